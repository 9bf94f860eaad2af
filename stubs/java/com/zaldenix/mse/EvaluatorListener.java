// Stand-in for com.zaldenix.mse.EvaluatorListener (speech evaluator SDK, not served by any
// registry): what an evaluation reports, on the main thread.
package com.zaldenix.mse;

public interface EvaluatorListener {
    void onError(IyuSpeechError error);

    void onResultAccepted(SentenceResult result);

    void onBeginOfSpeech();

    void onEndOfSpeech(double recordingDuration);

    void onVolumeChanged(int volume);
}
