/*
 * Keeps an organization's cumulative and current-year care and visit counts as strings, with
 * accessors generated by Lombok's @Data.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UnitedFrontCommunitySix {
    /* 组织id */
    private String id;
    /* 组织名 */
    private String gridName;
    /* 累计关切关怀 */
    private String countAllGq;
    /* 累计走访慰问 */
    private String countAllQj;
    /* 本年关切关怀 */
    private String countYearGq;
    /* 本年走访慰问 */
    private String countYearQj;

}
