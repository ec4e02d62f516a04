/*
 * Plain bean wrapping a list of ListBean rows, each holding six string fields, with hand-written
 * getters and setters instead of Lombok-generated ones.
 */
package com.garrenex.zhxl.entity.response;

import java.util.List;

public class ChatInfoBean {


    /**
     * Stays null until setList is called, and getList hands back the stored reference itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Field names stay upper-case, and because getPARAM_VALUE and the other accessors begin
         * with two capitals, JavaBeans-derived property names keep that exact upper-case spelling.
         */
        private String PARAM_VALUE;
        private String DESCRIPTION;
        private String ID;
        private String SYS;
        private String REMARK;
        private String PARAM_KEY;

        public String getPARAM_VALUE() {
            return PARAM_VALUE;
        }

        public void setPARAM_VALUE(String PARAM_VALUE) {
            this.PARAM_VALUE = PARAM_VALUE;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getSYS() {
            return SYS;
        }

        public void setSYS(String SYS) {
            this.SYS = SYS;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getPARAM_KEY() {
            return PARAM_KEY;
        }

        public void setPARAM_KEY(String PARAM_KEY) {
            this.PARAM_KEY = PARAM_KEY;
        }
    }
}
