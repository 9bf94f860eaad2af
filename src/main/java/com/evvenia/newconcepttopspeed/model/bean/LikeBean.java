/*
 * Echoes the favourite request's type, voaId and timing beside the result code. All the echoed
 * values arrive as strings.
 */
package com.evvenia.newconcepttopspeed.model.bean;

/**
 * The answer to a favourite "insert" or "del": result 1 = done.
 */
public class LikeBean {
    private int result;
    private String type;
    private String voaId;
    private String timing;

    public int getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public String getVoaId() {
        return voaId;
    }

    public String getTiming() {
        return timing;
    }
}
