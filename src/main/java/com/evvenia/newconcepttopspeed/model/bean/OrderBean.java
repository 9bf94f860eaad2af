/*
 * result and message report whether the order was created. data carries the orderId that
 * BuyModel.orderPaid takes, so keep the id until payment is confirmed.
 */
package com.evvenia.newconcepttopspeed.model.bean;

/** A new, unpaid order: its id, what it buys and the amount to pay in yuan. */
public class OrderBean {
    private int result;
    private String message;
    private DataDTO data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String orderId;
        private String subject;
        /**
         * The price is a string in yuan, while UserBean's money is in fen. Example: "9.9" yuan
         * equals 990 fen.
         */
        private String price;

        public String getOrderId() {
            return orderId;
        }

        public String getSubject() {
            return subject;
        }

        public String getPrice() {
            return price;
        }
    }
}
