/*
 * Wraps one job record: the outer bean holds a nested JOBBean of string fields, a collection flag
 * and a list of strings. The accessors are hand-written, so each field is read and replaced only
 * through its own getter and setter, with no checks. Both classes implement Serializable, so the
 * whole graph can be written out as long as the held list is serializable too.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

public class JobInfoBean implements Serializable {


    /**
     * The getter and setter keep the upper-case name, so JavaBean introspection reports this
     * property as JOB, not job.
     */
    private JOBBean JOB;

    public JOBBean getJOB() {
        return JOB;
    }

    public void setJOB(JOBBean JOB) {
        this.JOB = JOB;
    }

    //判断截取后的职务是否收藏
    private String is_collection;

    /**
     * The flag is held as a String, not a boolean, so callers compare text and must allow for null
     * when it was never set.
     */
    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    //职位释义
    private List<String> zwldArray;
    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by this bean.
     */
    public List<String> getZwldArray() {
        return zwldArray;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this bean.
     */
    public void setZwldArray(List<String> zwldArray) {
        this.zwldArray = zwldArray;
    }



    /**
     * It is static so it can be created without an enclosing JobInfoBean, which reflection-based
     * deserializers need. It must be Serializable because JobInfoBean holds one in a field.
     */
    public static class JOBBean implements Serializable{

        /**
         * Every field is a String, CREATE_TIME and ID included, so the setters do no parsing or
         * validation.
         */
        private String GZDD;
        private String SALARY;
        private String GZJY;
        private String XL;
        private String GZXZ;
        private String DESCRIPTION;
        private String CREATE_TIME;
        private String ID;
        private String ENTERPRISE_ID;
        private String NAME;
        /**
         * SALARY, GZJY, XL and GZXZ each have a _NAME counterpart stored separately, and setting
         * one never updates the other.
         */
        private String SALARY_NAME;
        private String GZJY_NAME;
        private String XL_NAME;
        private String GZXZ_NAME;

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

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getSALARY_NAME() {
            return SALARY_NAME;
        }

        public void setSALARY_NAME(String SALARY_NAME) {
            this.SALARY_NAME = SALARY_NAME;
        }

        public String getGZJY_NAME() {
            return GZJY_NAME;
        }

        public void setGZJY_NAME(String GZJY_NAME) {
            this.GZJY_NAME = GZJY_NAME;
        }

        public String getXL_NAME() {
            return XL_NAME;
        }

        public void setXL_NAME(String XL_NAME) {
            this.XL_NAME = XL_NAME;
        }

        public String getGZXZ_NAME() {
            return GZXZ_NAME;
        }

        public void setGZXZ_NAME(String GZXZ_NAME) {
            this.GZXZ_NAME = GZXZ_NAME;
        }
    }
}
