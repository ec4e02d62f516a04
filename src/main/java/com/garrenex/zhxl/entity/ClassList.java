package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates accessors, and equals and hashCode compare every field, not only the id.
 */
@Data
public class ClassList  {
    //父id
    private String parentId;
    //创建人名称
    private String createName;
    //创建人登录名称
    private String createBy;
    //更新人登录名称
    private String updateBy;
    //更新日期
    private String updateDate;
    //部门code
    private String departId;
    //类别编码
    private String classCode;
    //类别简称
    private String classInitials;
    //主键
    private String id;
    //栏目名称
    private String className;
}
