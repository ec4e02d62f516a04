/*
 * Plain string address record; Lombok @Data generates accessors, equals and hashCode.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Address {
    private String id;
    private String neiName;
    private String unitName;
    private String buildingName;
    private String householdNo;

}
