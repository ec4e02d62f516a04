/*
 * Wraps one EnterpriseBean together with an is_follow string for an enterprise detail view. Both
 * are plain fields with no checks.
 */
package com.garrenex.zhxl.entity;

/**
 * 企业详情的Bean
 */
public class EnterpriseInfoBean {

    private EnterpriseBean enterprise;
    /**
     * Kept as text, and its allowed values are not fixed in this class.
     */
    private String is_follow;

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
