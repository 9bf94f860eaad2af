/*
 * Holds a lesson's word list, each entry with its word, pronunciation, definition and audio.
 * MyWordBean reuses DataDTO for word-book pages, so renaming a field here changes how both answers
 * map.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class ExpressionsBean {
    private List<DataDTO> data;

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
