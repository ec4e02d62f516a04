/*
 * Pairs an organization id and grid name with a count held as a string.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UnitedFrontCommunity {
    /* 组织id */
    private String id;
    /* 组织名 */
    private String gridName;
    /* 数量统计 */
    private String ccount;
}
