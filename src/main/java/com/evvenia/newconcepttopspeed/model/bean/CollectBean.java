/*
 * Maps a result code and a list of favourite lessons from JSON by field name. Each entry has the
 * lesson id as a string, a picture, and English and Chinese content.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

/** A user's favourite lessons of one kind ("concept" or "conceptChild"). */
public class CollectBean {
    /**
     * A missing key leaves 0 here and null in data, so check data before looping over it.
     */
    private int result;
    private List<DataDTO> data;

    public int getResult() {
        return result;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String voaid;
        private String pic;
        private String content;
        private String contentcn;

        public String getVoaid() {
            return voaid;
        }

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public String getContentcn() {
            return contentcn;
        }
    }
}
