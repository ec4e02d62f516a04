/*
 * Holds an organisation's code, name and role, with @Data accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Company {

    private String id;
    private String departname;
    private String orgCode;
    private String roleName;
    /**
     * Primitive int, so it starts at 0 and cannot be null.
     */
    private int isCheck;
}
