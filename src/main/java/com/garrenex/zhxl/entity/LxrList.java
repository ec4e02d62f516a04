/*
 * Lombok data class holding one contact's name, mobile number, duty, id and comName.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class LxrList {
    private String name;
    private String mobileNo;
    private String duty;
    private String id;
    private String comName;

}
