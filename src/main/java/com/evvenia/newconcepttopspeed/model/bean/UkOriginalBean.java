/*
 * Holds a lesson's sentences under the key data. Each has paragraph and index ids, start and end
 * times, and English and Chinese text. The shape matches PointOriginalBean.VoatextDTO, which sits
 * under voatext instead.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class UkOriginalBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String paraId;
        private String idIndex;
        /**
         * Times are doubles. Example: a sentence from 3.2 to 7.8 lasts 4.6.
         */
        private double timing;
        private double endTiming;
        private String sentence;
        private String sentenceCn;

        public String getParaId() {
            return paraId;
        }

        public String getIdIndex() {
            return idIndex;
        }

        public double getTiming() {
            return timing;
        }

        public double getEndTiming() {
            return endTiming;
        }

        public String getSentence() {
            return sentence;
        }

        public String getSentenceCn() {
            return sentenceCn;
        }
    }
}
