/*
 * The answer to a word-book change: the result code and the word it concerns.
 */
package com.evvenia.newconcepttopspeed.model.bean;

public class joinWordBean {
    /** 1: the word book was changed. */
    private int result;
    private String word;

    public int getResult() {
        return result;
    }

    public String getWord() {
        return word;
    }
}
