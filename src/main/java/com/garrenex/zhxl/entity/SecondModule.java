/*
 * Plain data holder for a module record, with every field a string; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class SecondModule {
    private String id;
    private String moduleName;
    private String iconUrl;
    private String parentId;
    private String firstShow;
    private String moduleAbstract;
    private String moduleCode;
    private String isReg;
    private String isReal;



}
