/*
 * Lombok @Data bean holding an id and a role name.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class RoleList {
    private String id;
    private String roleName;

    public RoleList() {}

    public RoleList(String roleName) {
        this.roleName = roleName;
    }
    /**
     * Replaces Lombok's toString, returning roleName alone, which is null when unset.
     */
    @Override
    public String toString() {
        return roleName;
    }
}
