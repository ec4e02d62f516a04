/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for this record of String
 * fields, none of which is parsed, checked or derived from another.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class SmallPlaceInfo {
    private String comId;
    private String comName;
    private String gridId;
    private String gridName;
    private String areaLoc;
    private String name;
    private String chargeman;
    private String type;
    private String wname;
    private String wphone;
    private String lxdh;
    private String gnxzdw;
    private String remark;
    private String address;
    private String jdCharge;
    private String jdChargePhone;
}
