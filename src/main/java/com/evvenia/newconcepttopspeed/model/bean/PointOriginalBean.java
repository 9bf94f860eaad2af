/*
 * Holds a lesson's text as sentences under the JSON key voatext. Each sentence carries its
 * paragraph and index ids, start and end times, and English and Chinese text. The fields match
 * UkOriginalBean.DataDTO, but that class reads them from a different key.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class PointOriginalBean {
    private List<VoatextDTO> voatext;

    public List<VoatextDTO> getVoatext() {
        return voatext;
    }

    public static class VoatextDTO {
        private String paraId;
        private String idIndex;
        /**
         * Times are doubles, so fractions survive. Example: a sentence from 12.5 to 15.0 lasts
         * 2.5.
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
