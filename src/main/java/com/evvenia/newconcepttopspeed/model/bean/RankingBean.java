/*
 * Combines two views of one lesson's ranking. The my* fields give the asker's own place, score,
 * count, name and picture. data gives a page of other users with the same facts per user.
 * RankingModel.getRanking picks the page through its start and total.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

/**
 * A lesson's ranking and the asker's own place (myranking 0: not ranked).
 */
public class RankingBean {
    private int result;
    /**
     * A missing key also leaves 0, so "not ranked" and "no value sent" look the same here.
     */
    private int myranking;
    private int myscores;
    private int mycount;
    private String myname;
    private String myimgSrc;
    private List<DataDTO> data;

    public int getResult() {
        return result;
    }

    public int getMyranking() {
        return myranking;
    }

    public int getMyscores() {
        return myscores;
    }

    public int getMycount() {
        return mycount;
    }

    public String getMyname() {
        return myname;
    }

    public String getMyimgSrc() {
        return myimgSrc;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * uid is an int here, but EvaModel.getPublish takes the user id as a string, so convert it
         * with String.valueOf when passing it between them.
         */
        private int uid;
        private String name;
        private String imgSrc;
        private int ranking;
        private int scores;
        private int count;

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public int getRanking() {
            return ranking;
        }

        public int getScores() {
            return scores;
        }

        public int getCount() {
            return count;
        }
    }
}
