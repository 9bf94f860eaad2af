/*
 * Holds a list of lessons, each with an id, English and Chinese titles and a picture. UkBean's
 * entries use the key voaId, but here the key is id, so the two cannot share a DTO.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class PointBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String title;
        private String titleCn;
        private String pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleCn() {
            return titleCn;
        }

        public String getPic() {
            return pic;
        }
    }
}
