/*
 * Lombok-generated accessors, equals and hashCode hold a grid id and name.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ListGrid {
    private String gridId;
    private String gridName;
}
