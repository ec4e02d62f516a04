/*
 * Person record held entirely as strings, birthday included; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Seeker {
    private String address;
    private String name;
    private String id;
    private String introduction;
    private String doctorState;
    private String idNo;
    private String birthday;
    private String mobilePhone;
    private String classNames;
    private String headPicUrl;
}
