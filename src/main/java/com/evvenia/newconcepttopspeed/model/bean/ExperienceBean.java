/*
 * Holds a result code and a nested data object whose only value is the experience total. getData()
 * is null when the answer has no data object.
 */
package com.evvenia.newconcepttopspeed.model.bean;

/** A user's total experience. */
public class ExperienceBean {
    private int result;
    private DataDTO data;

    public int getResult() {
        return result;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int experience;

        public int getExperience() {
            return experience;
        }
    }
}
