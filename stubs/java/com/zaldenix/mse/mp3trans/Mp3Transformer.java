// Stand-in for com.zaldenix.mse.mp3trans.Mp3Transformer (speech evaluator SDK, not served by any
// registry): keeps a recording as a file to play. It writes a WAV file to wavFilePath and the same
// WAV to mp3FilePath (no MP3 encoder here); players read it by its content.
package com.zaldenix.mse.mp3trans;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Mp3Transformer {
    public String wavFilePath;
    public String mp3FilePath;

    /** Writes 16-bit mono PCM at the rate to both paths. */
    public void transform(byte[] pcm, int sampleRate) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(pcm.length).put(pcm);
        for (String path : new String[]{wavFilePath, mp3FilePath}) {
            if (path != null) {
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(b.array());
                }
            }
        }
    }
}
