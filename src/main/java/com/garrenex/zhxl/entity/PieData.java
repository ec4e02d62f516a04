package com.garrenex.zhxl.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One labelled slice of PieChartOne.
 */
@Data
@AllArgsConstructor
public class PieData {
    private String name;
    private float value;
}
