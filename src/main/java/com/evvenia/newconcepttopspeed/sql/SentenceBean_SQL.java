/*
 * One row of the sentence table that DataBase stores: a sentence's text and translation, its start
 * and end timing, and its lesson titles. voaid, paraId and idIndex together identify the row.
 */
package com.evvenia.newconcepttopspeed.sql;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** One sentence of a downloaded lesson; a lesson's rows share voaid. */
@Entity(primaryKeys = {"voaid", "paraId", "idIndex"})
public class SentenceBean_SQL {
    public int voaid;
    public int lesson;
    public String type;
    // paraId and idIndex start as empty strings because they are part of the primary key and must
    // not be null. voaid is an int and so can never be null.
    @NonNull
    public String paraId = "";
    @NonNull
    public String idIndex = "";
    public String titleCn;
    public String titleEn;
    public double endTiming;
    public String sentenceCn;
    public double timing;
    public String sentence;

    public SentenceBean_SQL() {
    }

    // Only some fields have getters. paraId, idIndex, timing and endTiming are read through the
    // public fields.
    public int getVoaid() {
        return voaid;
    }

    public int getLesson() {
        return lesson;
    }

    public String getType() {
        return type;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getSentenceCn() {
        return sentenceCn;
    }

    public String getSentence() {
        return sentence;
    }
}
