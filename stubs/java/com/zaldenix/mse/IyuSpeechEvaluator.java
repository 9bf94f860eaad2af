// Stand-in for com.zaldenix.mse.IyuSpeechEvaluator (speech evaluator SDK, not served by any
// registry): records the microphone through AudioRecord (16-bit mono) until stopEvaluating(),
// keeps the PCM and the transformer's files, and posts the recording with its sentence to the
// evaluation URL, whose answer becomes the SentenceResult. Listener calls come on the main thread.
package com.zaldenix.mse;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldenix.mse.mp3trans.Mp3Transformer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IyuSpeechEvaluator {
    /** At most a minute is recorded. */
    private static final int MAX_SECONDS = 60;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OkHttpClient client = new OkHttpClient();
    private String url;
    private int sampleRate = 16000;
    private String pcmFilePath;
    private Mp3Transformer transformer;
    private volatile boolean evaluating;
    private volatile boolean stopped;
    private volatile boolean cancelled;

    public void setOKHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setPcmFilePath(String pcmFilePath) {
        this.pcmFilePath = pcmFilePath;
    }

    public void setRawAudioTransformer(Mp3Transformer transformer) {
        this.transformer = transformer;
    }

    public int getPcmEncodingBit() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    public int getChannelCount() {
        return AudioFormat.CHANNEL_IN_MONO;
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    /** Ends the recording; the evaluation then runs. */
    public void stopEvaluating() {
        stopped = true;
    }

    /** Ends the recording and drops it. */
    public void cancel() {
        cancelled = true;
    }

    public void startEvaluating(SpeechWordMeta meta, EvaluatorListener listener) {
        if (evaluating) {
            return;
        }
        evaluating = true;
        stopped = false;
        cancelled = false;
        new Thread(() -> {
            try {
                run(meta, listener);
            } finally {
                evaluating = false;
            }
        }).start();
    }

    private void run(SpeechWordMeta meta, EvaluatorListener listener) {
        int size = Math.max(AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
                sampleRate / 5);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
        } catch (RuntimeException e) {
            error(listener, IyuSpeechError.RECORD, "无法录音");
            return;
        }
        main.post(listener::onBeginOfSpeech);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buffer = new byte[size];
        long start = System.currentTimeMillis();
        try {
            while (!stopped && !cancelled && pcm.size() < sampleRate * 2 * MAX_SECONDS) {
                int n = record.read(buffer, 0, buffer.length);
                if (n < 0) {
                    error(listener, IyuSpeechError.RECORD, "录音失败");
                    return;
                }
                pcm.write(buffer, 0, n);
                double energy = 0;
                for (int i = 0; i + 1 < n; i += 2) {
                    short s = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
                    energy += (double) s * s;
                }
                int volume = n < 2 ? 0 : (int) Math.min(30, Math.sqrt(energy / (n / 2)) / 1000);
                main.post(() -> listener.onVolumeChanged(volume));
                // Keeps to the clock where the source answers faster than real time.
                long due = pcm.size() * 1000L / (sampleRate * 2L) - (System.currentTimeMillis() - start);
                if (due > 0) {
                    Thread.sleep(due);
                }
            }
        } catch (InterruptedException e) {
            cancelled = true;
        } finally {
            record.stop();
            record.release();
        }
        if (cancelled) {
            return;
        }
        byte[] audio = pcm.toByteArray();
        double seconds = audio.length / (2.0 * sampleRate);
        main.post(() -> listener.onEndOfSpeech(seconds));
        try {
            if (pcmFilePath != null) {
                try (FileOutputStream out = new FileOutputStream(pcmFilePath)) {
                    out.write(audio);
                }
            }
            if (transformer != null) {
                transformer.transform(audio, sampleRate);
            }
            SentenceResult result = evaluate(meta, audio);
            evaluating = false; // a new reading may start as soon as this one's score is shown
            main.post(() -> listener.onResultAccepted(result));
        } catch (Exception e) {
            error(listener, IyuSpeechError.NETWORK, "评测失败，请稍后重试");
        }
    }

    private SentenceResult evaluate(SpeechWordMeta meta, byte[] audio) throws Exception {
        FormBody body = new FormBody.Builder()
                .add("sentence", meta.meta.sentence)
                .add("topic", meta.meta.topic)
                .add("type", String.valueOf(meta.meta.type))
                .add("voaid", String.valueOf(meta.meta.voaid))
                .add("paraId", String.valueOf(meta.meta.paraId))
                .add("idIndex", String.valueOf(meta.meta.indexId))
                .add("appId", String.valueOf(meta.appId))
                .add("userId", meta.userId)
                .add("rate", String.valueOf(sampleRate))
                .add("audio", Base64.encodeToString(audio, Base64.NO_WRAP))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!"1".equals(answer.get("result").getAsString())) {
                throw new IllegalStateException("result " + answer.get("result"));
            }
            JsonObject data = answer.getAsJsonObject("data");
            List<SentenceResult.Word> words = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("words")) {
                JsonObject w = e.getAsJsonObject();
                words.add(new SentenceResult.Word(w.get("content").getAsString(), w.get("score").getAsInt()));
            }
            return new SentenceResult(data.get("total_score").getAsInt(), words, data.get("URL").getAsString());
        }
    }

    private void error(EvaluatorListener listener, int code, String message) {
        evaluating = false;
        main.post(() -> listener.onError(new IyuSpeechError(code, message)));
    }
}
