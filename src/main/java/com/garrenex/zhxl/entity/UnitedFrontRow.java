/*
 * Holds one row of id, departname and ccount, all as strings; Lombok's @Data adds the setters,
 * equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UnitedFrontRow {

    private String id;
    private String departname;
    private String ccount;

    public String getId() {
        return id;
    }

    public String getDepartname() {
        return departname;
    }

    public String getCcount() {
        return ccount;
    }
}
