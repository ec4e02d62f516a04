// Stand-in for lihangleo's chart library (com.lihang.chart, not served): one named value of a circle chart.
package com.lihang.chart.utils;

public class ChartCircleItem {
    private final String name;
    private final int value;

    public ChartCircleItem(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    public int getValue() { return value; }
}
