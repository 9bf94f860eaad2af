// Stand-in for com.zaldenix.mse.SentenceResult (speech evaluator SDK, not served by any
// registry): the server's score of a read sentence, per word, and the recording's URL there.
package com.zaldenix.mse;

import java.util.List;

public class SentenceResult {
    public static class Word {
        public final String content;
        public final int score;

        public Word(String content, int score) {
            this.content = content;
            this.score = score;
        }
    }

    private final int totalScore;
    private final List<Word> words;
    private final String url;

    public SentenceResult(int totalScore, List<Word> words, String url) {
        this.totalScore = totalScore;
        this.words = words;
        this.url = url;
    }

    /** 0-100. */
    public int getTotalScore() {
        return totalScore;
    }

    public List<Word> getWords() {
        return words;
    }

    public String getURL() {
        return url;
    }
}
