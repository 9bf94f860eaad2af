/*
 * Gson target for one getEarning page: a result code plus a list of entries, each holding an srid
 * kind code, a score and a time, all kept as strings.
 */
package com.evnetix.rewardgold.model.bean;

import java.util.List;

/**
 * One page of gold ("rewards") or cash ("exchange") records.
 */
public class EarningBean {
    private int result;
    /**
     * null when the JSON has no data field, because Gson leaves the field unset.
     */
    private List<DataDTO> data;

    public int getResult() {
        return result;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /** 300 exchange, 305 video, 309 listening time, 311-315 other tasks. */
        private String srid;
        /**
         * A string, so arithmetic on it needs parsing first.
         */
        private String score;
        /** "yyyy-MM-dd HH:mm:ss". */
        private String time;

        public String getSrid() {
            return srid;
        }

        public String getScore() {
            return score;
        }

        public String getTime() {
            return time;
        }
    }
}
