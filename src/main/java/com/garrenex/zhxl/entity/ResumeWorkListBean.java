/*
 * Wraps a list of entries of ten string fields each, with plain getters and setters. The holder
 * keeps and returns the list as given, and no field is parsed, checked or converted.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

public class ResumeWorkListBean {

    /**
     * Null until setResumeworkList is called; the getter hands back this same reference, so edits
     * through it change the holder.
     */
    private List<ResumeworkListBean> resumeworkList;

    public List<ResumeworkListBean> getResumeworkList() {
        return resumeworkList;
    }

    public void setResumeworkList(List<ResumeworkListBean> resumeworkList) {
        this.resumeworkList = resumeworkList;
    }

    /**
     * Only the entries implement Serializable; the outer holder does not.
     */
    public static class ResumeworkListBean implements Serializable {

        /**
         * START_TIME and END_TIME stay strings, so their format and order are never checked here.
         */
        private String START_TIME;
        private String END_TIME;
        private String HYXZ;
        /**
         * Unlike HYXZ, SALARY has no _NAME twin in this class.
         */
        private String SALARY;
        private String RESUME_ID;
        private String ID;
        private String COMPANY_NAME;
        private String WORK_CONTENT;
        private String ZW;
        /**
         * HYXZ_NAME is set on its own, and nothing keeps it consistent with HYXZ.
         */
        private String HYXZ_NAME;

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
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

        public String getSALARY() {
            return SALARY;
        }

        public void setSALARY(String SALARY) {
            this.SALARY = SALARY;
        }

        public String getHYXZ() {
            return HYXZ;
        }

        public void setHYXZ(String HYXZ) {
            this.HYXZ = HYXZ;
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

        public String getWORK_CONTENT() {
            return WORK_CONTENT;
        }

        public void setWORK_CONTENT(String WORK_CONTENT) {
            this.WORK_CONTENT = WORK_CONTENT;
        }

        public String getZW() {
            return ZW;
        }

        public void setZW(String ZW) {
            this.ZW = ZW;
        }

        public String getHYXZ_NAME() {
            return HYXZ_NAME;
        }

        public void setHYXZ_NAME(String HYXZ_NAME) {
            this.HYXZ_NAME = HYXZ_NAME;
        }
    }
}
