/*
 * Wraps a list of records of sixteen string fields each, with plain getters and setters. Three
 * codes, GZJY, XL and SALARY, come paired with a _NAME twin. The holder stores and returns the
 * list as given, and no field is parsed, checked or converted.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

public class ResumesBean {

    /**
     * Null until setResumeList is called; the getter returns this same list object, so changes
     * made through it show in the holder.
     */
    private List<ResumeListBean> resumeList;

    public List<ResumeListBean> getResumeList() {
        return resumeList;
    }

    public void setResumeList(List<ResumeListBean> resumeList) {
        this.resumeList = resumeList;
    }

    /**
     * Unlike the entry types of the other resume holders, this one does not implement
     * Serializable, so it cannot go through Java serialization as it stands.
     */
    public static class ResumeListBean {

        private String GZJY;
        private String SEX;
        private String PHONE;
        private String ZZMM;
        private String REAL_NAME;
        private String HEAD_ICON;
        private String SALARY;
        private String XL;
        private String ID;
        /**
         * CREATE_TIME is a plain string with no parsing or format check.
         */
        private String CREATE_TIME;
        private String JOB;
        /**
         * AGE is stored as a string with no range check, and nothing here derives it from any
         * date.
         */
        private String AGE;
        /**
         * ID and APPUSER_ID are separate strings; the class does not relate one to the other.
         */
        private String APPUSER_ID;
        private String GZJY_NAME;
        private String XL_NAME;
        /**
         * Each _NAME field is set on its own, and nothing keeps it in step with its code field.
         */
        private String SALARY_NAME;

        public String getSALARY_NAME() {
            return SALARY_NAME;
        }

        public void setSALARY_NAME(String SALARY_NAME) {
            this.SALARY_NAME = SALARY_NAME;
        }

        public String getXL_NAME() {
            return XL_NAME;
        }

        public void setXL_NAME(String XL_NAME) {
            this.XL_NAME = XL_NAME;
        }

        public String getGZJY_NAME() {
            return GZJY_NAME;
        }

        public void setGZJY_NAME(String GZJY_NAME) {
            this.GZJY_NAME = GZJY_NAME;
        }

        public String getAPPUSER_ID() {
            return APPUSER_ID;
        }

        public void setAPPUSER_ID(String APPUSER_ID) {
            this.APPUSER_ID = APPUSER_ID;
        }

        public String getGZJY() {
            return GZJY;
        }

        public void setGZJY(String GZJY) {
            this.GZJY = GZJY;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getZZMM() {
            return ZZMM;
        }

        public void setZZMM(String ZZMM) {
            this.ZZMM = ZZMM;
        }

        public String getREAL_NAME() {
            return REAL_NAME;
        }

        public void setREAL_NAME(String REAL_NAME) {
            this.REAL_NAME = REAL_NAME;
        }

        public String getHEAD_ICON() {
            return HEAD_ICON;
        }

        public void setHEAD_ICON(String HEAD_ICON) {
            this.HEAD_ICON = HEAD_ICON;
        }

        public String getSALARY() {
            return SALARY;
        }

        public void setSALARY(String SALARY) {
            this.SALARY = SALARY;
        }

        public String getXL() {
            return XL;
        }

        public void setXL(String XL) {
            this.XL = XL;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getJOB() {
            return JOB;
        }

        public void setJOB(String JOB) {
            this.JOB = JOB;
        }

        public String getAGE() {
            return AGE;
        }

        public void setAGE(String AGE) {
            this.AGE = AGE;
        }
    }
}
