/*
 * Unlike most answers here, result is a string, so compare it with "1", not 1. URL is upper case
 * to match its key.
 */
package com.evvenia.newconcepttopspeed.model.bean;

/**
 * The merged recordings: result "1" and the merge's URL.
 */
public class MergeBean {
    private String result;
    private String URL;
    private String message;

    public String getResult() {
        return result;
    }

    public String getURL() {
        return URL;
    }

    public String getMessage() {
        return message;
    }
}
