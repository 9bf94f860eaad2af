/*
 * path holds the link as a string, and NetWorkManager.redirect(String) can map it under the server
 * property.
 */
package com.evvenia.newconcepttopspeed.model.bean;

/**
 * The PDF of a lesson's text: result 1 and the link to open.
 */
public class exportpdfBean {
    private int result;
    private String path;

    public int getResult() {
        return result;
    }

    public String getPath() {
        return path;
    }
}
