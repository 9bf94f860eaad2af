/*
 * Gson target for the GoldExchange answer, holding only a result code and a message.
 */
package com.evnetix.rewardgold.model.bean;

/**
 * The answer of the gold exchange.
 */
public class GoldExchangeBean {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
