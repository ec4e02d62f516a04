/*
 * Lombok data holder of String fields, pairing comId with comName and gridId with gridName.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SmallPlaceWgy {

    private String id;
    private String comId ;
    private String comName ;
    private String gridId ;

    private String gridName ;
    private String areaLoc ;
    private String name ;
    private String chargeman ;
    private String type ;
    private String lxdh ;
    private String gnxzdw ;
    private String remark ;
    private String interestedParties ;
    private String contradictionType ;
    private String departname ;



}
