/*
 * Serializable record of string fields; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Participation implements Serializable {

    private String companyCode;
    private String orgCode;
    private String zt;
    private String isRev;
    private String companyName;
    private String orgName;
    private String canEdit;
    private String roleName;
    private String roleId;

}
