/*
 * Holds a list of lessons, each with voaId, English and Chinese titles and a picture. The id is a
 * string under the key voaId, with the case exactly as written.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class UkBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String voaId;
        private String title;
        private String titleCn;
        private String pic;

        public String getVoaId() {
            return voaId;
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
