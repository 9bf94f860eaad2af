/*
 * Describes one sentence to record and derives its PCM, WAV and MP3 paths in one directory from
 * type, voaid, paraID and indexID, with methods that delete each file.
 */
package com.zaldenix.headlinelibrary.manager.evaluate;

import java.io.File;

/**
 * One sentence to read aloud and score, with the files its recording is kept in.
 */
public class ReadEvaluateItem {
    public String sentence;
    public String type;
    public int voaid;
    public String paraID;
    public String indexID;
    private final File dir;

    /** The recordings go into dir, named after the type, lesson and sentence. */
    public ReadEvaluateItem(File dir, String type, int voaid, String paraID, String indexID, String sentence) {
        this.dir = dir;
        this.type = type;
        this.voaid = voaid;
        this.paraID = paraID;
        this.indexID = indexID;
        this.sentence = sentence;
    }

    private String path(String extension) {
        // Type "news", voaid 12, paraID "3", indexID "1" give news_12_3_1.wav in dir; the public
        // fields are read on each call, so changing them moves the paths.
        return new File(dir, type + "_" + voaid + "_" + paraID + "_" + indexID + "." + extension).getPath();
    }

    public String getRecordPCMPath() {
        return path("pcm");
    }

    public String getRecordWavPath() {
        return path("wav");
    }

    public String getRecordMp3Path() {
        return path("mp3");
    }

    public void clearRecordPCM() {
        // The result of delete is ignored, so a missing file changes nothing.
        new File(getRecordPCMPath()).delete();
    }

    public void clearRecordWAV() {
        new File(getRecordWavPath()).delete();
    }

    public void clearRecordMP3() {
        new File(getRecordMp3Path()).delete();
    }
}
