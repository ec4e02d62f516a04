/*
 * Lombok data holder for a department with an id, codes, a type and a list of RoleList entries.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class ChildList {
    private String id;
    private String departname;
    private String orgCode;

    private String orgType;

    private List<RoleList> roleList;

    public ChildList() {}

    public ChildList(String departname) {
        this.departname = departname;
    }

    /**
     * Lombok keeps this explicit toString. It returns only departname, so it returns null after
     * the no-arg constructor.
     */
    @Override
    public String toString() {
        return departname;
    }
}
