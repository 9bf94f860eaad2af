/*
 * Holds a lesson's exercises in three lists. Multiple-choice questions have four choices and an
 * answer. Difficulty and structure exercises add an answer to the English, Chinese and note fields
 * that KnowLedgeBean's entries have. A list whose key is absent stays null.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

public class PracticeBean {
    private List<MultipleChoiceDTO> multipleChoice;
    private List<VoaDiffcultyExerciseDTO> voaDiffcultyExercise;
    private List<VoaStructureExerciseDTO> voaStructureExercise;

    public List<MultipleChoiceDTO> getMultipleChoice() {
        return multipleChoice;
    }

    public List<VoaDiffcultyExerciseDTO> getVoaDiffcultyExercise() {
        return voaDiffcultyExercise;
    }

    public List<VoaStructureExerciseDTO> getVoaStructureExercise() {
        return voaStructureExercise;
    }

    public static class MultipleChoiceDTO {
        private String question;
        private String choiceA;
        private String choiceB;
        private String choiceC;
        private String choiceD;
        /**
         * The answer is kept exactly as the server sends it; matching it to one of the four
         * choices is left to the reader.
         */
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getChoiceA() {
            return choiceA;
        }

        public String getChoiceB() {
            return choiceB;
        }

        public String getChoiceC() {
            return choiceC;
        }

        public String getChoiceD() {
            return choiceD;
        }

        public String getAnswer() {
            return answer;
        }
    }

    /**
     * Differs from KnowLedgeBean.VoaDiffcultyDTO only by answer. The two are separate types, so
     * one cannot be passed where the other is expected.
     */
    public static class VoaDiffcultyExerciseDTO {
        private String descEn;
        private String descCh;
        private String note;

        public String getDescEn() {
            return descEn;
        }

        public String getDescCh() {
            return descCh;
        }
        /**
         * A field placed between getters maps by its name like any other, so its position does not
         * matter.
         */
        private String answer;

        public String getNote() {
            return note;
        }

        public String getAnswer() {
            return answer;
        }
    }

    public static class VoaStructureExerciseDTO {
        private String descEn;
        private String descCh;
        private String note;

        public String getDescCh() {
            return descCh;
        }
        /**
         * Same as above: answer maps by name even though it sits among the getters.
         */
        private String answer;

        public String getDescEn() {
            return descEn;
        }

        public String getNote() {
            return note;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
