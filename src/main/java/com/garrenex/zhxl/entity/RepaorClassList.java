/*
 * Holds one repair category record with all fields as strings and Lombok accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

//报修分类列表
@Data
public class RepaorClassList {
    private String classCode;
    private String classInitials;
    private String createName;
    private String createBy;
    private String createDate;
    private String updateName;
    private String updateBy;
    private String updateDate;
    private String parentId;
    private String id;
    private String className;
    private String seqNumber;
    /**
     * Lombok keeps this hand-written toString, so the object prints as just its className, or null
     * when className is unset.
     */
    @Override
    public String toString(){
        return this.className;
    }
}
