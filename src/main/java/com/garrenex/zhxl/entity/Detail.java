/*
 * Lombok @Data holder for a profile record; every scalar value, age and birthday included, is kept
 * as a String.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class Detail {
    private String address;
    private String name;
    private String id;
    private String introduction;
    private String doctorState;
    private String idNo;
    private String birthday;
    private String mobilePhone;
    private String sex;
    private String age;
    private String headPicUrl;
    private String classNames;
    /**
     * Nested CertList entries; Lombok adds no initializer, so this stays null until set.
     */
    private List<CertList> certList;
}
