/*
 * Holds one subtitle line; the fields are package-private and only mode has a setter.
 */
package com.zaldenix.headlinelibrary.ui.content;

/**
 * One subtitle line: the foreign sentence, its Chinese, when it starts (ms) and its word count.
 */
public class ChForeignSubtitle {
    int mode;
    long mStartTime;
    String mForeignContent;
    String mChContent;
    int wordCount;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
