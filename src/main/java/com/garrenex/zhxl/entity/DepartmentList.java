package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class DepartmentList {
  /*部门id*/
    private String      id;
  /*部门名称*/
    private String      departname;
  /*部门编号*/
    private String      orgCode;
  /*部门等级*/
    private String      orgType;
  /*下级部门*/
    private List<ChildList>  childList;

    // Shown as the department name, e.g. in list pickers
    @Override
    public String toString() {
        // Only the name is shown, and this returns null when departname is null.
        return departname;
    }
}
