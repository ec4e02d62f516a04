/*
 * Stores a list of entries, each with string fields and its own nested list of items holding
 * ZS_PIC, TRAINING_ID and ID. Data goes from the holder to its entries and from each entry to its
 * items, each level kept and handed back by plain setters and getters with no checks or copying.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

public class ResumeTrainListBean {

    /**
     * Null until setResumetrainingList is called; the getter returns this same list, so edits
     * through it change the holder.
     */
    private List<ResumetrainingListBean> resumetrainingList;

    public List<ResumetrainingListBean> getResumetrainingList() {
        return resumetrainingList;
    }

    public void setResumetrainingList(List<ResumetrainingListBean> resumetrainingList) {
        this.resumetrainingList = resumetrainingList;
    }

    public static class ResumetrainingListBean implements Serializable {

        private String START_TIME;
        private String END_TIME;
        /**
         * SCORE is kept as a string, so no number parsing or range check happens here.
         */
        private String SCORE;
        private String QDZZ;
        private String RESUME_ID;
        private String ID;
        private String NAME;
        /**
         * Entries and nested items both implement Serializable, but serializing an entry also
         * needs this list's own class to be serializable; a null list serializes fine.
         */
        private List<ZsListBean> zsList;

        public String getSTART_TIME() {
            return START_TIME;
        }

        public void setSTART_TIME(String START_TIME) {
            this.START_TIME = START_TIME;
        }

        public String getEND_TIME() {
            return END_TIME;
        }

        public void setEND_TIME(String END_TIME) {
            this.END_TIME = END_TIME;
        }

        public String getSCORE() {
            return SCORE;
        }

        public void setSCORE(String SCORE) {
            this.SCORE = SCORE;
        }

        public String getQDZZ() {
            return QDZZ;
        }

        public void setQDZZ(String QDZZ) {
            this.QDZZ = QDZZ;
        }

        public String getRESUME_ID() {
            return RESUME_ID;
        }

        public void setRESUME_ID(String RESUME_ID) {
            this.RESUME_ID = RESUME_ID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public List<ZsListBean> getZsList() {
            return zsList;
        }

        public void setZsList(List<ZsListBean> zsList) {
            this.zsList = zsList;
        }

        public static class ZsListBean implements Serializable{

            private String ZS_PIC;
            /**
             * TRAINING_ID is set separately, and nothing checks that it matches the ID of the
             * entry holding this item.
             */
            private String TRAINING_ID;
            private String ID;

            public String getZS_PIC() {
                return ZS_PIC;
            }

            public void setZS_PIC(String ZS_PIC) {
                this.ZS_PIC = ZS_PIC;
            }

            public String getTRAINING_ID() {
                return TRAINING_ID;
            }

            public void setTRAINING_ID(String TRAINING_ID) {
                this.TRAINING_ID = TRAINING_ID;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }
        }
    }
}
