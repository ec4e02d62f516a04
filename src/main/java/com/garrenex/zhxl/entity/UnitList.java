/*
 * Groups one organisation's ID and name with its list of people.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class UnitList {
    private String unitId;//机构ID
    private String unitName;//机构名称
    private List<PersonList> personList;//人员列表
}
