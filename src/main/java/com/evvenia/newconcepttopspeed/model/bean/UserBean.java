/*
 * One shape serves three answers: login, user info and a paid order. This is why BuyModel's
 * getUserInfo and orderPaid both report through UserCallback. data holds the account: its id,
 * name, VIP status and date, balance, iyubi, experience, picture and course list.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

/** A user as the login, user-info and paid-order answers give it. */
public class UserBean {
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
        private int uid;
        private String username;
        private int vipStatus;
        /**
         * The VIP date is a string, so it must be parsed before comparing it with a date.
         */
        private String vipDate;
        /** In fen (1/100 yuan). */
        private int money;
        private int iyubi;
        private int experience;
        private String image;
        /**
         * Compare the boxed Integers with equals or after unboxing. == compares references, and
         * outside the small cached range it can be false: 1000 == 1000 on two Integers may be
         * false.
         */
        private List<Integer> courses;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public String getVipDate() {
            return vipDate;
        }

        public int getMoney() {
            return money;
        }

        public int getIyubi() {
            return iyubi;
        }

        public int getExperience() {
            return experience;
        }

        public String getImage() {
            return image;
        }

        public List<Integer> getCourses() {
            return courses;
        }
    }
}
