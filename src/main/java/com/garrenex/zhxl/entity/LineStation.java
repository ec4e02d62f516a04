/*
 * Serializable pair of station and line lists, with Lombok-generated accessors and equality.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LineStation implements Serializable {
    private List<StationList> stationList;
    private List<LineList> lineList;
}
