/*
 * Wraps one list field with a plain getter and setter, adding no copying, validation or defaults.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

public class ComQuaListBean {

    /**
     * Stays null until the setter is called; the getter hands back this same reference.
     */
    private List<EnterprisequaListBean> enterprisequaList;

    public List<EnterprisequaListBean> getEnterprisequaList() {
        return enterprisequaList;
    }

    public void setEnterprisequaList(List<EnterprisequaListBean> enterprisequaList) {
        this.enterprisequaList = enterprisequaList;
    }
}
