/*
 * Holds a result code and a list of articles, each with a title, creation time, newsfrom, image
 * URL and link. All are strings, and times stay in whatever format the server sends.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class OfficialAccountBean {
    private int result;
    private List<DataDTO> data;

    public int getResult() {
        return result;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String title;
        private String createTime;
        private String newsfrom;
        private String imageUrl;
        /**
         * A full URL string. NetWorkManager.redirect(String) maps such a URL to the server that
         * newconcept.server names, when that property is set.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNewsfrom() {
            return newsfrom;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
