/*
 * Plain holder of a scored sentence's text, score string and url.
 */
package com.zaldenix.headlinelibrary.data.model;

/**
 * One evaluated sentence of a user.
 */
public class RecordEvaluate {
    public String sentence;
    public String score;
    public String url;
}
