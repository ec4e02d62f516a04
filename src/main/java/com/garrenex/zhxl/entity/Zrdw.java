/*
 * Holds eight string values as a plain mutable bean with hand-written getter and setter pairs, and
 * every field stays null until its setter is called.
 */
package com.garrenex.zhxl.entity;

public class Zrdw {
    private String dl;
    private String xl;
    private String zl;
    private String zzbm;
    private String pttxsj;
    private String ptwcsj;
    private String yntxsj;
    private String ynwcsj;

    public String getDl() {
        return dl;
    }

    /**
     * Each setter stores its argument as given, including null or empty strings, with no parsing
     * or format check.
     */
    public void setDl(String dl) {
        this.dl = dl;
    }

    public String getXl() {
        return xl;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getZzbm() {
        return zzbm;
    }

    public void setZzbm(String zzbm) {
        this.zzbm = zzbm;
    }

    public String getPttxsj() {
        return pttxsj;
    }

    public void setPttxsj(String pttxsj) {
        this.pttxsj = pttxsj;
    }

    public String getPtwcsj() {
        return ptwcsj;
    }

    public void setPtwcsj(String ptwcsj) {
        this.ptwcsj = ptwcsj;
    }

    public String getYntxsj() {
        return yntxsj;
    }

    public void setYntxsj(String yntxsj) {
        this.yntxsj = yntxsj;
    }

    public String getYnwcsj() {
        return ynwcsj;
    }

    public void setYnwcsj(String ynwcsj) {
        this.ynwcsj = ynwcsj;
    }
}
