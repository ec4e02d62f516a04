/*
 * Lombok data holder for one department record, with its parent link, contact details,
 * coordinates, ordering, state, code and audit fields, all kept as strings; equals, hashCode and
 * toString cover every field.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class Department {
    private String      id;//主键
    private String      parentId;//上级部门ID
    private String      departName;//部门名称
    private String      phoneNo;//电话号码
    private String      fax;//传真
    private String      address;//地址
    private String      description;//描述
    /**
     * Longitude and latitude are strings, so any numeric use has to parse them first.
     */
    private String      longitude;//经度
    private String      latitude;//纬度
    /**
     * Kept as text, so a plain string comparison puts "10" before "9".
     */
    private String      departOrder;//排序
    private String      departInitials;
    private String      createName;
    private String      createBy;//创建人ID
    private String      createDate;//创建日期
    private String      updateName;
    private String      updateBy;//更新人ID
    private String      updateDate;//更新日期
    private String      departState;//部门状态
    private String      departCode;//部门编码
}
