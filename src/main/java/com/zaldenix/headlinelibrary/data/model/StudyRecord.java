/*
 * Plain field holder for one study session: lesson ids, start and end stamps as strings, test mode
 * and counters.
 */
package com.zaldenix.headlinelibrary.data.model;

/**
 * One study session of a headline, stamped with Constant.SDF.
 */
public class StudyRecord {
    public String lessonId;
    public String startTime;
    public String endTime;
    public String endFlag;
    public String lesson;
    public String testMode;
    public int uid;
    public int wordCount;
    public int paraId;
    public int total;
}
