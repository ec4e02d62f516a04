/*
 * Holds the id, name, sex and nation strings of one record. Lombok's @Data skips its own getters
 * because these are written out, but it still generates setters, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UnitedFrontWg {

    private String id;
    private String name;
    private String sex;
    private String nation;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }
}
