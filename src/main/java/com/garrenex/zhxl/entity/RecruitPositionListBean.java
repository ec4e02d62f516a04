/*
 * Holds a list of job entries directly, without the status, exception and body wrapper that
 * RecruitListBean uses. For SALARY, GZJY, XL and GZXZ each entry also keeps a separate _NAME
 * field; the pair is set independently, so nothing here keeps them in step and a caller filling
 * one must fill the other itself. Accessors only read or write fields, so nulls and empty strings
 * pass through unchanged.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * RecruitPositionListBean
 * </p>
 * GZDD: 工作地点
 * SALARY: 薪资
 * GZJY: 工作经验
 * XL: 学历要求
 * GZXZ: 工作性质
 * DESCRIPTION: 岗位描述
 * ENTERPRISE_ID: 所属企业
 * NAME: 岗位名称
 * zwldArray: 岗位类别
 */

public class RecruitPositionListBean {


    /**
     * Null until setJobList is called; the getter returns the stored list reference, not a copy.
     */
    private List<JobListBean> jobList;

    public List<JobListBean> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobListBean> jobList) {
        this.jobList = jobList;
    }

    /**
     * Same fields as RecruitListBean.BodyBean.JobListBean plus the four _NAME fields, but the two
     * classes are unrelated types, so moving an entry between them means copying field by field.
     */
    public static class JobListBean implements Serializable {

        private String GZDD;
        private String SALARY;
        private String GZJY;
        private String XL;
        private String GZXZ;
        private String DESCRIPTION;
        private String CREATE_TIME;
        private String ID;
        private String ENTERPRISE_ID;
        private String ENTERPRISE_NAME;
        private String ENTERPRISE_LOGO;
        private String NAME;

        private String SALARY_NAME;            // SALARY 的工资描述
        private String GZJY_NAME;              // GZJY 的工作经验要求
        private String XL_NAME;                // XL 的学历要求
        private String GZXZ_NAME;              // GZXZ 的工作性质

        /**
         * Plain accessors: setting SALARY does not derive SALARY_NAME, and setting SALARY_NAME
         * does not change SALARY.
         */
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




        /**
         * An ordinary field despite sitting after the _NAME accessors; the list is stored and
         * returned as the same reference.
         */
        private List<String> zwldArray;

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
