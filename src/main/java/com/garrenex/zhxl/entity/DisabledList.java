/*
 * Lombok @Data holder for four string fields. Getters, setters, equals, hashCode and toString are
 * generated at compile time.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class DisabledList {
    /**
     * 名称
     */
    private String name;
    /**
     * 登记号
     */
    private String idNo;
    /**
     * 证号
     */
    private String idCard;
    /**
     * 残疾类别
     */
    private String rType;
}
