/*
 * Holds a result code and a list of entries, each a description, a time and a score. All three are
 * kept as strings, so any parsing is left to the caller.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class MyLevelDetailBean {
    private int result;
    private List<DataDTO> data;

    public int getResult() {
        return result;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String desc;
        private String time;
        private String score;

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }

        public String getScore() {
            return score;
        }
    }
}
