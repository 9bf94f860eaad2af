/*
 * Gson target for the uidLogin answer; the fields are read only through getters.
 */
package com.evnetix.rewardgold.model.bean;

/**
 * The user-info answer (protocol 20001); result 201 when the user exists. money is in fen,
 * expireTime in seconds.
 */
public class UidBean {
    private int result;
    private String message;
    private String username;
    private String vipStatus;
    /**
     * Fen: 1234 means 12.34 yuan.
     */
    private int money;
    private int amount;
    private int goldCoin;
    /**
     * Seconds, so multiply by 1000 before using it as Java milliseconds, for example 1700000000
     * becomes 1700000000000.
     */
    private long expireTime;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return username;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public int getMoney() {
        return money;
    }

    public int getAmount() {
        return amount;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
