/*
 * Lombok bean for one module's code, name, icon and String-valued visibility flags.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class AppOfenModule {
    private String id;
    /**
     * 模块编码
     */
    private String moduleCode;
    /**
     * 模块名称
     */
    private String moduleName;
    /**
     * 模块icon地址
     */
    private String iconUrl;
    /**
     * 第一次登陆是否展示
     */
    private String firstShow;
    /**
     * 注册用户是否可用
     */
    private String isReg;
    /**
     * 实名认证用户是否可用
     */
    private String isReal;
    /**
     * 公民是否可见
     */
    private String isCitizen;
    /**
     * 政府人员是否可见
     */
    private String isGov;
    /**
     * 被指定的公民是否可见
     */
    private String isOfCitizen;
    //是否手动删除过
    private boolean isSelected;

    /**
     * Hand-written accessors are kept because Lombok skips generating methods that already exist;
     * a new instance starts unselected (false).
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
