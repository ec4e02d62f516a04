/*
 * Wraps a list of entries of eleven string fields each, where four codes come paired with a _NAME
 * twin. The holder stores and returns the list exactly as given, and every field goes in and out
 * through a plain setter and getter with no checks.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

public class ResumeIntentionListBean {

    /**
     * Null until setResumeintentionList is called; the getter returns this same reference rather
     * than a copy, so edits to the returned list change the holder.
     */
    private List<ResumeintentionListBean> resumeintentionList;

    public List<ResumeintentionListBean> getResumeintentionList() {
        return resumeintentionList;
    }

    public void setResumeintentionList(List<ResumeintentionListBean> resumeintentionList) {
        this.resumeintentionList = resumeintentionList;
    }

    /**
     * The entries implement Serializable while the outer holder does not.
     */
    public static class ResumeintentionListBean implements Serializable {

        private String HYXZ;
        private String GZDD;
        /**
         * SALARY is a string, so no numeric format or range is enforced here.
         */
        private String SALARY;
        /**
         * RESUME_ID is only a copied string; nothing in this class ties an entry to any other
         * object in memory.
         */
        private String RESUME_ID;
        private String ID;
        private String JOB;
        private String GZXZ;
        /**
         * HYXZ, GZDD, SALARY and GZXZ each have a _NAME twin; each of the eight is set on its own,
         * and nothing keeps a pair consistent.
         */
        private String HYXZ_NAME;
        private String GZDD_NAME;
        private String SALARY_NAME;
        private String GZXZ_NAME;

        public String getHYXZ_NAME() {
            return HYXZ_NAME;
        }

        public void setHYXZ_NAME(String HYXZ_NAME) {
            this.HYXZ_NAME = HYXZ_NAME;
        }

        public String getGZDD_NAME() {
            return GZDD_NAME;
        }

        public void setGZDD_NAME(String GZDD_NAME) {
            this.GZDD_NAME = GZDD_NAME;
        }

        public String getSALARY_NAME() {
            return SALARY_NAME;
        }

        public void setSALARY_NAME(String SALARY_NAME) {
            this.SALARY_NAME = SALARY_NAME;
        }

        public String getGZXZ_NAME() {
            return GZXZ_NAME;
        }

        public void setGZXZ_NAME(String GZXZ_NAME) {
            this.GZXZ_NAME = GZXZ_NAME;
        }

        public String getHYXZ() {
            return HYXZ;
        }

        public void setHYXZ(String HYXZ) {
            this.HYXZ = HYXZ;
        }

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

        public String getGZXZ() {
            return GZXZ;
        }

        public void setGZXZ(String GZXZ) {
            this.GZXZ = GZXZ;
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

        public String getJOB() {
            return JOB;
        }

        public void setJOB(String JOB) {
            this.JOB = JOB;
        }
    }
}
