/*
 * Holds a success flag, a message and one nested JOBSENDBean record. Every accessor is written out
 * by hand, and there is no equals, hashCode or toString, so instances compare by identity.
 */
package com.garrenex.zhxl.entity;

public class DeliverResultBean {

    private boolean success;
    private String message;
    /**
     * Null until setJOBSEND is called, so callers should check it before reading the nested
     * fields.
     */
    private JOBSENDBean JOBSEND;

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

    public JOBSENDBean getJOBSEND() {
        return JOBSEND;
    }

    public void setJOBSEND(JOBSENDBean JOBSEND) {
        this.JOBSEND = JOBSEND;
    }

    /**
     * Static nested, so it can be created without an outer instance. Its eight string fields keep
     * their upper-case, underscore names in the accessors, such as getIS_ACCEPT.
     */
    public static class JOBSENDBean {

        private String STATUS;
        private String IS_ACCEPT;
        private String APPUSER_ID;
        /**
         * The send time is kept as raw text with no format enforced here, so parsing is left to
         * the reader.
         */
        private String SEND_TIME;
        private String RESUME_ID;
        private String ENTERPRISE_ID;
        private String ID;
        private String JOB_ID;

        public String getJOB_ID() {
            return JOB_ID;
        }

        public void setJOB_ID(String JOB_ID) {
            this.JOB_ID = JOB_ID;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getIS_ACCEPT() {
            return IS_ACCEPT;
        }

        public void setIS_ACCEPT(String IS_ACCEPT) {
            this.IS_ACCEPT = IS_ACCEPT;
        }

        public String getAPPUSER_ID() {
            return APPUSER_ID;
        }

        public void setAPPUSER_ID(String APPUSER_ID) {
            this.APPUSER_ID = APPUSER_ID;
        }

        public String getSEND_TIME() {
            return SEND_TIME;
        }

        public void setSEND_TIME(String SEND_TIME) {
            this.SEND_TIME = SEND_TIME;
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

        public String getENTERPRISE_ID() {
            return ENTERPRISE_ID;
        }

        public void setENTERPRISE_ID(String ENTERPRISE_ID) {
            this.ENTERPRISE_ID = ENTERPRISE_ID;
        }
    }
}
