/*
 * message holds the server's text beside the result code. Both stay 0 and null when their keys are
 * missing.
 */
package com.evvenia.newconcepttopspeed.model.bean;

/**
 * The answer to publishing a reading to the ranking: result 1 = published.
 */
public class PublishBean {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
