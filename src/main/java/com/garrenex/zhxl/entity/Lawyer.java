/*
 * Lombok @Data bean for one lawyer's profile; every field, age and birthday included, is a String,
 * so no format or range is enforced.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Lawyer {
    private String id;
    private String firmId;
    private String code;
    private String name;
    private String sex;
    private String age;
    private String birthday;
    private String duty;
    private String mobilePhone;
    private String introduction;
    private String expertise;
    private String headPicUrl;
}
