// Stand-in for com.zaldenix.mse.SpeechWordMeta (speech evaluator SDK, not served by any
// registry): the sentence's meta with the app and user it is scored for.
package com.zaldenix.mse;

public class SpeechWordMeta {
    final SpeechMeta meta;
    final String appId;
    final String userId;
    final String wordId;

    public SpeechWordMeta(SpeechMeta meta, String appId, String userId, String wordId) {
        this.meta = meta;
        this.appId = appId;
        this.userId = userId;
        this.wordId = wordId;
    }
}
