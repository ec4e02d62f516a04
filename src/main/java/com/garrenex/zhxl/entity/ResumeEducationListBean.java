/*
 * Holds a list of entries of eight string fields each, with plain getters and setters; nothing is
 * parsed, checked or converted on the way in or out.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

public class ResumeEducationListBean {

    /**
     * Stays null until setResumeeducationList is called, and the getter returns this same list
     * object, so changes made through it show in the holder.
     */
    private List<ResumeeducationListBean> resumeeducationList;

    public List<ResumeeducationListBean> getResumeeducationList() {
        return resumeeducationList;
    }

    public void setResumeeducationList(List<ResumeeducationListBean> resumeeducationList) {
        this.resumeeducationList = resumeeducationList;
    }

    /**
     * Only the entries implement Serializable, not the outer holder, so an entry can go through
     * Java serialization on its own.
     */
    public static class ResumeeducationListBean implements Serializable {

        private String SCHOOL_NAME;
        /**
         * START_TIME and END_TIME are plain strings with no parsing or order check, so nothing
         * stops an end that comes before the start.
         */
        private String START_TIME;
        private String END_TIME;
        private String XL;
        private String RESUME_ID;
        private String ID;
        private String ZY;
        /**
         * XL and XL_NAME are set separately, and nothing here keeps the pair in step.
         */
        private String XL_NAME;

        public String getSCHOOL_NAME() {
            return SCHOOL_NAME;
        }

        public void setSCHOOL_NAME(String SCHOOL_NAME) {
            this.SCHOOL_NAME = SCHOOL_NAME;
        }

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

        public String getXL() {
            return XL;
        }

        public void setXL(String XL) {
            this.XL = XL;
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

        public String getZY() {
            return ZY;
        }

        public void setZY(String ZY) {
            this.ZY = ZY;
        }

        public String getXL_NAME() {
            return XL_NAME;
        }

        public void setXL_NAME(String XL_NAME) {
            this.XL_NAME = XL_NAME;
        }
    }
}
