// Stand-in for com.zaldenix.mse.SpeechMeta (speech evaluator SDK, not served by any registry):
// which sentence of which lesson is read.
package com.zaldenix.mse;

public class SpeechMeta {
    final String topic;
    final String sentence;
    final int type;
    final int voaid;
    final int paraId;
    final int indexId;

    public SpeechMeta(String topic, String sentence, int type, int voaid, int paraId, int indexId) {
        this.topic = topic;
        this.sentence = sentence;
        this.type = type;
        this.voaid = voaid;
        this.paraId = paraId;
        this.indexId = indexId;
    }
}
