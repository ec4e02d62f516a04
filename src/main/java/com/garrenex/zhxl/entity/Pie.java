package com.garrenex.zhxl.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One slice of PieChart: its count and colour.
 */
@Data
@AllArgsConstructor
public class Pie {
    private int value;
    private int color;
}
