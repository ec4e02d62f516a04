/*
 * Holds integer counts per category plus two totals; primitive ints default to zero when unset.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UnitedFrontCom {
    private int other;
    private int zangzu;
    private int minorityTotal;
    private int personToal;
    private int chaoxianzu;
    private int manzu;
    private int weiwuerzu;
    private int xibozu;
    private int huizu;

}
