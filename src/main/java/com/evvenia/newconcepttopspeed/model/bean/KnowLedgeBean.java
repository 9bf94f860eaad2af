/*
 * Holds three lists of lesson notes, filled from the JSON keys voaAnnotation, voaStructure and
 * voaDiffculty. Field names act as the keys, so their spelling must stay exactly as written.
 * Structure and difficulty entries have the same shape, an English and a Chinese description plus
 * a note, but are separate classes and cannot stand in for each other. Annotation entries pair
 * annoN with a note.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class KnowLedgeBean {
    /**
     * Each of the three lists is null when its key is absent, so check it before iterating.
     */
    private List<VoaAnnotationDTO> voaAnnotation;
    private List<VoaStructureDTO> voaStructure;
    private List<VoaDiffcultyDTO> voaDiffculty;

    public List<VoaAnnotationDTO> getVoaAnnotation() {
        return voaAnnotation;
    }

    public List<VoaStructureDTO> getVoaStructure() {
        return voaStructure;
    }

    public List<VoaDiffcultyDTO> getVoaDiffculty() {
        return voaDiffculty;
    }

    public static class VoaAnnotationDTO {
        private String annoN;
        private String note;

        public String getAnnoN() {
            return annoN;
        }

        public String getNote() {
            return note;
        }
    }

    public static class VoaStructureDTO {
        private String descEn;
        private String descCh;
        private String note;

        public String getDescCh() {
            return descCh;
        }

        public String getDescEn() {
            return descEn;
        }

        public String getNote() {
            return note;
        }
    }

    public static class VoaDiffcultyDTO {
        private String descEn;
        private String descCh;
        private String note;

        public String getDescEn() {
            return descEn;
        }

        public String getDescCh() {
            return descCh;
        }

        public String getNote() {
            return note;
        }
    }
}
