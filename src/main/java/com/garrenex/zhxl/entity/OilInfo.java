/*
 * Holds price and trade figures as strings, so callers must parse them before any arithmetic;
 * Lombok generates accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class OilInfo {

    private String closePrice;
    private String openPrice;
    private String maxPrice;
    private String minPrice;
    private String tradeNum;
    private String diff;
    private String cTime;
    private String nowPrice;
    private String stockNum;
}
