package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

/** One page of a user's word book, newest first; total counts every word in it. */
public class MyWordBean {
    private int result;
    private int total;
    private List<DataDTO> data;

    public int getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String word;
        private String pron;
        private String def;
        private String audio;

        public String getWord() {
            return word;
        }

        public String getPron() {
            return pron;
        }

        public String getDef() {
            return def;
        }

        public String getAudio() {
            return audio;
        }
    }
}
