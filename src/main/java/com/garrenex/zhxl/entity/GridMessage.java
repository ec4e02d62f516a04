/*
 * Five text fields, among them imgUrl and lxdh, all plain Strings with Lombok accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 网格员信息
 */
@Data
public class GridMessage {
    private String dutyN;
    private String imgUrl;
    private String name;
    private String lxdh;
    private String zrqy;
}
