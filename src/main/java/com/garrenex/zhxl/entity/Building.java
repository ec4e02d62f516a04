/*
 * Pairs a building identifier with its name; Lombok generates accessors and equality.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Building {
    private String buildingId;
    private String buildingName;
}
