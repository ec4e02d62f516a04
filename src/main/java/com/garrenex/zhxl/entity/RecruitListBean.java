/*
 * Models a response envelope with a numeric status, an exception text and a body whose only
 * content is a list of job entries, each a set of strings plus one list of strings. Callers read
 * it outside-in: getBody(), then getJobList(), then each entry's getters. Every accessor only
 * reads or writes one field, so a missing body, list or value reaches the caller as null,
 * unchanged. Accessor names copy the upper-case field names exactly, so getDESCRIPTION maps to
 * DESCRIPTION.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * RecruitListBean
 * </p>
 */

public class RecruitListBean {

    /**
     * A primitive int, so it reads 0 when never set; no value is checked or interpreted here.
     */
    private int status;
    private String exception;
    /**
     * Null until setBody is called, so code that chains into getJobList must check it first.
     */
    private BodyBean body;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it and its entries
     * implement Serializable, and serializing a body also needs the list implementation it holds
     * to be serializable.
     */
    public static class BodyBean implements Serializable {
        private List<JobListBean> jobList;



        /**
         * Returns the stored list reference, not a copy, so changes made through it are seen by
         * this body.
         */
        public List<JobListBean> getJobList() {
            return jobList;
        }

        public void setJobList(List<JobListBean> jobList) {
            this.jobList = jobList;
        }

        /**
         * One job entry; every field is set independently, and no accessor trims, converts or
         * validates its value.
         */
        public static class JobListBean implements Serializable{

            private String DESCRIPTION;
            private String CREATE_TIME;
            private String ID;
            private String ENTERPRISE_ID;
            private String ENTERPRISE_NAME;
            private String ENTERPRISE_LOGO;
            private String NAME;
            /**
             * Stored and returned as the same list reference, like jobList.
             */
            private List<String> zwldArray;

            /**
             * Unlike the entry in RecruitPositionListBean, these five values have no companion
             * _NAME fields here.
             */
            private String GZDD;
            private String SALARY;
            private String XL;
            private String GZXZ;
            private String GZJY;

            public String getGZDD() {
                return GZDD;
            }

            public void setGZDD(String GZDD) {
                this.GZDD = GZDD;
            }

            public String getSALARY() {
                return SALARY;
            }

            public void setSALARY(String SALARY) {
                this.SALARY = SALARY;
            }

            public String getGZJY() {
                return GZJY;
            }

            public void setGZJY(String GZJY) {
                this.GZJY = GZJY;
            }

            public String getXL() {
                return XL;
            }

            public void setXL(String XL) {
                this.XL = XL;
            }

            public String getGZXZ() {
                return GZXZ;
            }

            public void setGZXZ(String GZXZ) {
                this.GZXZ = GZXZ;
            }

            public String getDESCRIPTION() {
                return DESCRIPTION;
            }

            public void setDESCRIPTION(String DESCRIPTION) {
                this.DESCRIPTION = DESCRIPTION;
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

            public String getENTERPRISE_ID() {
                return ENTERPRISE_ID;
            }

            public void setENTERPRISE_ID(String ENTERPRISE_ID) {
                this.ENTERPRISE_ID = ENTERPRISE_ID;
            }

            public String getENTERPRISE_NAME() {
                return ENTERPRISE_NAME;
            }

            public void setENTERPRISE_NAME(String ENTERPRISE_NAME) {
                this.ENTERPRISE_NAME = ENTERPRISE_NAME;
            }

            public String getENTERPRISE_LOGO() {
                return ENTERPRISE_LOGO;
            }

            public void setENTERPRISE_LOGO(String ENTERPRISE_LOGO) {
                this.ENTERPRISE_LOGO = ENTERPRISE_LOGO;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public List<String> getZwldArray() {
                return zwldArray;
            }

            public void setZwldArray(List<String> zwldArray) {
                this.zwldArray = zwldArray;
            }
        }
    }
}
