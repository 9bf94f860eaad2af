/*
 * The looked-up word comes back under the key key, not word as in ExpressionsBean entries.
 * Pronunciation, definition and audio sit beside it, and every value stays null when its key is
 * absent.
 */
package com.evvenia.newconcepttopspeed.model.bean;

/**
 * A word's meaning: result 1 = found, with its pronunciation, definition and audio.
 */
public class SearchWordBean {
    private int result;
    private String key;
    private String pron;
    private String def;
    private String audio;

    public int getResult() {
        return result;
    }

    public String getKey() {
        return key;
    }

    public String getPron() {
        return pron;
    }

    public String getDef() {
        return def;
    }

    public String getAudio() {
        return audio;
    }
}
