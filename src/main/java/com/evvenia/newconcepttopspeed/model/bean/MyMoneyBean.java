/*
 * Pairs the balance with one page of records. The balance is an int, but each record's amount,
 * type and time are strings, so amounts must be parsed before summing.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

/** One page of a user's cash records; money is the balance in fen. */
public class MyMoneyBean {
    private int result;
    /**
     * Example: 1234 fen is 12.34 yuan.
     */
    private int money;
    private List<DataDTO> data;

    public int getResult() {
        return result;
    }

    public int getMoney() {
        return money;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /** In fen, signed. */
        private String score;
        private String type;
        private String time;

        public String getScore() {
            return score;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
