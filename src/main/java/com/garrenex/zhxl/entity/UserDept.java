/*
 * Flat record of fourteen String fields: six identify a department (orgType, areaCode, roleId,
 * orgCode, deptId, departName), and total plus seven more values follow. Lombok's @Data adds
 * setters and makes equals and hashCode compare all fourteen fields, so two objects match only
 * when every field matches.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UserDept {
    private String orgType;
    private String areaCode;
    private String roleId;
    private String orgCode;
    private String deptId;
    private String departName;
    /**
     * total and the fields after it are Strings like the rest, so any arithmetic needs parsing by
     * the caller; nothing here rejects null or non-numeric text.
     */
    private String total;
    private String person;
    private String food;
    private String nonparty;
    private String flow;
    private String overseas;
    private String rsdt;
    private String religious;

    public String getOrgType() {
        return orgType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDepartName() {
        return departName;
    }

    public String getTotal() {
        return total;
    }

    public String getPerson() {
        return person;
    }

    public String getFood() {
        return food;
    }

    public String getNonparty() {
        return nonparty;
    }

    public String getFlow() {
        return flow;
    }

    public String getOverseas() {
        return overseas;
    }

    public String getRsdt() {
        return rsdt;
    }

    public String getReligious() {
        return religious;
    }
}
