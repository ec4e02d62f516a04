/*
 * Wraps a profile (resume) response as a success flag, a message and one nested RESUMEBean record.
 * The outer class only stores and returns these three values; RESUMEBean holds the profile fields
 * as strings, each with a plain getter and setter and no checks. Nothing links the flag, the
 * message and the record, so a caller must read each one itself.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

//用户个人资料(简历)信息
public class ResumeBaseInfoBean {

    /**
     * Defaults to false, and RESUME stays null until its setter runs, so check both before reading
     * any profile field.
     */
    private boolean success;
    private String message;
    private RESUMEBean RESUME;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Accessor names keep the uppercase field spelling, such as getRESUME and getAPPUSER_ID, so
     * renaming a field also changes its bean property name.
     */
    public RESUMEBean getRESUME() {
        return RESUME;
    }

    public void setRESUME(RESUMEBean RESUME) {
        this.RESUME = RESUME;
    }

    /**
     * Static nested class that is Serializable on its own, unlike the enclosing class; every field
     * is a String, including BIRTHDAY and CREATE_TIME, which are stored as given and never parsed
     * here.
     */
    public static class RESUMEBean implements Serializable {

        private String BAK;

        private String HYZK;

        private String APPUSER_ID;


        private String GZJY;

        private String IDCARD;

        private String GRPJ;

        private String SEX;

        private String PHONE;

        /**
         * HKGJ and HKGJ_NAME are independent fields; setting one leaves the other unchanged, and
         * the same holds for ZZMM and GZJY with their _NAME fields.
         */
        private String HKGJ;

        private String ZCSX;

        private String ZZMM;

        private String EMAIL;

        private String REAL_NAME;

        private String HEAD_ICON;

        private String CREATE_TIME;

        private String ID;

        private String BIRTHDAY;

        private String HKGJ_NAME;

        private String ZZMM_NAME;

        private String GZJY_NAME;

        /**
         * Getters return the stored reference and setters store the argument as given, so null or
         * empty values pass through unchanged.
         */
        public String getBAK() {
            return BAK;
        }

        public void setBAK(String BAK) {
            this.BAK = BAK;
        }

        public String getHYZK() {
            return HYZK;
        }

        public void setHYZK(String HYZK) {
            this.HYZK = HYZK;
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

        public String getIDCARD() {
            return IDCARD;
        }

        public void setIDCARD(String IDCARD) {
            this.IDCARD = IDCARD;
        }

        public String getGRPJ() {
            return GRPJ;
        }

        public void setGRPJ(String GRPJ) {
            this.GRPJ = GRPJ;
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

        public String getHKGJ() {
            return HKGJ;
        }

        public void setHKGJ(String HKGJ) {
            this.HKGJ = HKGJ;
        }

        public String getZCSX() {
            return ZCSX;
        }

        public void setZCSX(String ZCSX) {
            this.ZCSX = ZCSX;
        }

        public String getZZMM() {
            return ZZMM;
        }

        public void setZZMM(String ZZMM) {
            this.ZZMM = ZZMM;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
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

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBIRTHDAY() {
            return BIRTHDAY;
        }

        public void setBIRTHDAY(String BIRTHDAY) {
            this.BIRTHDAY = BIRTHDAY;
        }

        public String getHKGJ_NAME() {
            return HKGJ_NAME;
        }

        public void setHKGJ_NAME(String HKGJ_NAME) {
            this.HKGJ_NAME = HKGJ_NAME;
        }

        public String getZZMM_NAME() {
            return ZZMM_NAME;
        }

        public void setZZMM_NAME(String ZZMM_NAME) {
            this.ZZMM_NAME = ZZMM_NAME;
        }

        public String getGZJY_NAME() {
            return GZJY_NAME;
        }

        public void setGZJY_NAME(String GZJY_NAME) {
            this.GZJY_NAME = GZJY_NAME;
        }
    }
}
