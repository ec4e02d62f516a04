/*
 * Serializable Lombok data holder for a department, with its name, order, initials, state, an
 * up-department id and creator and updater audit fields, all stored as strings.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class DeptInfo implements Serializable {

    private String id;
    private String createDate;
    private String departName;
    private String createName;
    private String createBy;
    private String updateName;
    private String updateBy;
    private String updateDate;
    private String departOrder;
    private String departInitials;
    private String departState;
    private String upDepartId;
}
