/*
 * Pairs a rankdate string with a list of Statistics rows; Lombok generates the accessors.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class StatisticsData {
    private String rankdate;
    private List<Statistics> list;
}
