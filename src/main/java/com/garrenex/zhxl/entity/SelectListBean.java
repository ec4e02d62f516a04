/*
 * Holds a list of item records, each a flat set of string and int fields with plain getters and
 * setters that implements SelectableItem so it can be passed wherever that interface is expected.
 * The outer bean only wraps the list: nothing is derived, checked or converted, and each value
 * comes back exactly as it was last set.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

public class SelectListBean {

    /**
     * Stays null until setItemList is called, and the getter hands back this same list reference,
     * so changes made through it show up here.
     */
    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Field names are used as they stand and match their getter and setter names; the int fields
     * JB and ORDY_BY read as 0 until set, while the String fields read as null.
     */
    public static class ItemListBean implements SelectableItem{
        private String ZD_ID;
        private int JB;
        private String SHOW_ON_NEWS;

        private String BIANMA;
        private String NAME;
        private int ORDY_BY;
        private String PARENT_ID;
        private String P_BM;

        public String getZD_ID() {
            return ZD_ID;
        }

        public void setZD_ID(String ZD_ID) {
            this.ZD_ID = ZD_ID;
        }

        public int getJB() {
            return JB;
        }

        public void setJB(int JB) {
            this.JB = JB;

        }

        public String getSHOW_ON_NEWS() {
            return SHOW_ON_NEWS;
        }

        public void setSHOW_ON_NEWS(String SHOW_ON_NEWS) {
            this.SHOW_ON_NEWS = SHOW_ON_NEWS;
        }



        public String getBIANMA() {
            return BIANMA;
        }

        public void setBIANMA(String BIANMA) {
            this.BIANMA = BIANMA;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public int getORDY_BY() {
            return ORDY_BY;
        }

        public void setORDY_BY(int ORDY_BY) {
            this.ORDY_BY = ORDY_BY;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getP_BM() {
            return P_BM;
        }

        public void setP_BM(String P_BM) {
            this.P_BM = P_BM;
        }


        @Override
        public boolean isSelected() {
            return false;
        }

        @Override
        public void setSelected(boolean selected) {

        }
    }
}
