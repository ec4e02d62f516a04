/*
 * Lombok @Data bean for one statistics row; every field, counts included, is a String.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Statistics {
    private String icon;
    private String name;
    private String count;
    private String time;

    private String nickname;
    private String tcount;
    private String ranknum;
}
