/*
 * Mutable record of string fields, a Building list and an expansion flag.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class PersonFirst {

    private String gridName;
    private String comName;
    private String floorNo;
    private String neiId;
    private String neiName;
    private List<Building> buildingList;
    /**
     * Lombok drops the leading "is" of a boolean field, so its accessors are isExpand() and
     * setExpand(boolean).
     */
    private boolean isExpand;
}
