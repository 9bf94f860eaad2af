/*
 * Wraps one IyuSpeechEvaluator to score a recorded reading of a single sentence and relays its
 * callbacks to one app-level listener. The singleton is created eagerly and sets up the evaluator
 * with the shared HTTP client, a 16000 Hz sample rate and an endpoint chosen by
 * retrieveEvaluateUrl. startEvaluate points the evaluator and the Mp3Transformer at the item's
 * PCM, WAV and MP3 paths and starts it with the inner EvaluatorListenerImpl. That listener clears
 * some of the item's recording files on error or on a result, then forwards each event to the
 * OnEvaluateListener given to setEvaluateListener. Every evaluation shares the same evaluator,
 * transformer and current item.
 */
package com.zaldenix.headlinelibrary.manager.evaluate;

import android.media.AudioFormat;
import android.text.TextUtils;

import com.zaldenix.headlinelibrary.HeadlineType;
import com.zaldenix.headlinelibrary.IHeadlineManager;
import com.zaldenix.headlinelibrary.data.DataManager;
import com.zaldenix.module.commonvar.CommonVars;
import com.zaldenix.mse.EvaluatorListener;
import com.zaldenix.mse.IyuSpeechError;
import com.zaldenix.mse.IyuSpeechEvaluator;
import com.zaldenix.mse.SentenceResult;
import com.zaldenix.mse.SpeechMeta;
import com.zaldenix.mse.SpeechWordMeta;
import com.zaldenix.mse.mp3trans.Mp3Transformer;

public class IyuIseManager {
    private static final int SAMPLE_RATE = 16000;

    private static IyuIseManager sInstance;

    public static IyuIseManager getInstance() {
        return sInstance;
    }

    static {
        // The static initializer builds the instance, so getInstance does not return null, and the
        // constructor runs on first use of the class, which reaches DataManager.getInstance().
        sInstance = new IyuIseManager();
    }

    /**
     * Tracks whether the evaluator currently points at the Japanese endpoint; startEvaluate flips
     * it when the item type changes and resets the URL only then.
     */
    private boolean evalJP;
    /**
     * When non-empty, this overrides both built-in endpoints whatever evalJP is.
     */
    private String extraEvaluateUrl;
    private EvaluatorListenerImpl defEvaluatorListener;
    private Mp3Transformer mMp3Transformer;
    private IyuSpeechEvaluator mSpeechEvaluator;
    private OnEvaluateListener mEvaluateListener;

    private IyuIseManager() {
        evalJP = false;
        extraEvaluateUrl = "";
        defEvaluatorListener = new EvaluatorListenerImpl();
        mMp3Transformer = new Mp3Transformer();
        mSpeechEvaluator = new IyuSpeechEvaluator();

        mSpeechEvaluator.setOKHttpClient(DataManager.getInstance().okHttpClient());
        mSpeechEvaluator.setUrl(retrieveEvaluateUrl());
        mSpeechEvaluator.setSampleRate(SAMPLE_RATE);
    }

    /**
     * A null or empty extraEvaluateUrl falls back to one of two paths under CommonVars.domain,
     * chosen by evalJP; any other value is returned unchanged.
     */
    private String retrieveEvaluateUrl() {
        if (TextUtils.isEmpty(extraEvaluateUrl)) {
            if (evalJP) {
                return "http://ai." + CommonVars.domain + "/jtest/";
            } else {
                return "http://ai." + CommonVars.domain + "/test/eval/";
            }
        } else {
            return extraEvaluateUrl;
        }
    }

    public void resetEvaluatorUrl() {
        mSpeechEvaluator.setUrl(retrieveEvaluateUrl());
    }

    /**
     * Stores the override and applies it at once; passing null or an empty string brings back the
     * built-in endpoint choice.
     */
    public void setExtraEvaluateUrl(String url) {
        extraEvaluateUrl = url;
        resetEvaluatorUrl();
    }

    public void setEvaluateListener(OnEvaluateListener listener) {
        mEvaluateListener = listener;
    }

    public void startEvaluate(ReadEvaluateItem item, int type) {
        // Deletes files from an earlier attempt before their paths are reused for this recording.
        item.clearRecordPCM();
        item.clearRecordWAV();
        item.clearRecordMP3();

        mMp3Transformer.wavFilePath = item.getRecordWavPath();
        mMp3Transformer.mp3FilePath = item.getRecordMp3Path();
        mSpeechEvaluator.setPcmFilePath(item.getRecordPCMPath());
        mSpeechEvaluator.setRawAudioTransformer(mMp3Transformer);

        // The shared listener needs the item so that its error and result callbacks can clear that
        // item's files; each start replaces it.
        defEvaluatorListener.item = item;

        // Replaces parentheses, square brackets and hyphens with spaces and keeps the length, e.g.
        // "well-known (x)" becomes "well known  x ".
        String sentence = item.sentence.replaceAll("[\\(\\)\\[\\]\\-]", " ");
        // paraID and indexID must be numeric strings, because Integer.parseInt throws
        // NumberFormatException on null or non-digits.
        SpeechMeta speechMeta = new SpeechMeta(HeadlineType.getTopic(item.type), sentence, type,
            item.voaid, Integer.parseInt(item.paraID), Integer.parseInt(item.indexID));
        SpeechWordMeta speechWordMeta = new SpeechWordMeta(speechMeta, IHeadlineManager.appId,
            "0", "0");
        // Only the type "japanvideos" selects the Japanese endpoint, and setUrl runs only when the
        // kind changes, so a run of items of the same kind skips it.
        boolean isJapan = "japanvideos".equals(item.type);
        if (isJapan != evalJP){
            evalJP = isJapan;
            mSpeechEvaluator.setUrl(retrieveEvaluateUrl());
        }
        mSpeechEvaluator.startEvaluating(speechWordMeta, defEvaluatorListener);
    }

    public boolean isEvaluating() {
        return mSpeechEvaluator.isEvaluating();
    }

    public void stopEvaluating() {
        mSpeechEvaluator.stopEvaluating();
    }

    public void cancelEvaluate() {
        mSpeechEvaluator.cancel();
    }

    public int getPcmEncodingBit() {
        return mSpeechEvaluator.getPcmEncodingBit();
    }

    /**
     * Maps the evaluator's channel config to a count: only AudioFormat.CHANNEL_IN_MONO gives 1,
     * and every other value gives 2.
     */
    public int getChannelCount() {
        int config = mSpeechEvaluator.getChannelCount();
        switch (config) {
            case AudioFormat.CHANNEL_IN_MONO:
                return 1;
            default:
                return 2;
        }
    }

    public int getSampleRate() {
        return mSpeechEvaluator.getSampleRate();
    }

    /**
     * Bridges evaluator callbacks to mEvaluateListener; each callback checks for null because a
     * listener may never have been set.
     */
    private class EvaluatorListenerImpl implements EvaluatorListener {
        ReadEvaluateItem item;

        @Override
        public void onError(IyuSpeechError error) {
            if (item != null) {
                // On error the raw PCM file of the current item is discarded.
                item.clearRecordPCM();
            }
            if (mEvaluateListener != null) {
                mEvaluateListener.onError(error);
            }
        }

        @Override
        public void onResultAccepted(SentenceResult result) {
            if (item != null) {
                // On an accepted result this listener removes only the WAV file and leaves the PCM
                // and MP3 files alone.
                item.clearRecordWAV();
            }
            if (mEvaluateListener != null) {
                mEvaluateListener.onResultAccepted(result);
            }
        }

        @Override
        public void onBeginOfSpeech() {
            if (mEvaluateListener != null) {
                mEvaluateListener.onBeginOfSpeech();
            }
        }

        @Override
        public void onEndOfSpeech(double recordingDuration) {
            if (mEvaluateListener != null) {
                mEvaluateListener.onEndOfSpeech(recordingDuration);
            }
        }

        @Override
        public void onVolumeChanged(int volume) {
            if (mEvaluateListener != null) {
                mEvaluateListener.onVolumeChanged(volume);
            }
        }
    }

    /**
     * Callbacks that mirror EvaluatorListener, implemented by the app to receive progress and
     * results of an evaluation.
     */
    public interface OnEvaluateListener {
        void onError(IyuSpeechError error);

        void onResultAccepted(SentenceResult result);

        void onBeginOfSpeech();

        void onEndOfSpeech(double recordingDuration);

        void onVolumeChanged(int volume);
    }
}
