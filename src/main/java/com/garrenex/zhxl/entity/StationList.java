/*
 * Flat Serializable record of one stop on a line, with every field held as a String.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationList implements Serializable {
    /*lineId	线路号
    lineNum	线路名称
    orderData	这个站在线路中的序号
    sId	站点标识如0102030405*/

    private String lineId;
    /**
     * A String here, unlike the int field of the same name in StationInfo.
     */
    private String distanceToSp;
    private String lineNum;
    private String orderData;
    private String sId;
    private String sn;
    private String nameenall;
    private String nameenhead;
}
