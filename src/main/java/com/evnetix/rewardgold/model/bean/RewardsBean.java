/*
 * Gson target shared by getRewards and getGoldNum. A field missing from the JSON keeps its
 * default, so goldCoins reads 0 when an answer leaves it out.
 */
package com.evnetix.rewardgold.model.bean;

/**
 * The answer of the reward calls: the message to show and, for the video, the gold it pays.
 */
public class RewardsBean {
    private int result;
    private String message;
    private int goldCoins;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getGoldCoins() {
        return goldCoins;
    }
}
