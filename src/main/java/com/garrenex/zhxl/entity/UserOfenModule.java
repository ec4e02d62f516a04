/*
 * Describes one module entry with an id, code, name, icon URL, a firstShow value and five
 * is-prefixed String fields, plus a boolean selection marker.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UserOfenModule {

    private String id;
    private String moduleCode;
    private String moduleName;
    private String iconUrl;
    private String firstShow;
    private String isReg;
    private String isReal;
    private String isCitizen;
    private String isGov;
    private String isOfCitizen;
    /**
     * Unlike the String flags above, this is a primitive boolean, so it defaults to false and is
     * never null; because the name starts with "is", Lombok calls its setter setSelected.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getFirstShow() {
        return firstShow;
    }

    public String getIsReg() {
        return isReg;
    }

    public String getIsReal() {
        return isReal;
    }

    public String getIsCitizen() {
        return isCitizen;
    }

    public String getIsGov() {
        return isGov;
    }

    public String getIsOfCitizen() {
        return isOfCitizen;
    }


    /**
     * Uses the same name Lombok would generate for the boolean isSelected field, so Lombok adds no
     * getter of its own.
     */
    public boolean isSelected() {
        return isSelected;
    }
}
