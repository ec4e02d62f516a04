/*
 * Plain data holder for one line's attributes, every field a String, with getters, setters,
 * equals, hashCode and toString generated by Lombok @Data.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class LineList implements Serializable {

    private String lineId;
    private String descData;
    private String direction;
    private String endSn;
    private String firstTime;
    private String lastTime;
    private String lineNo;
    private String name;
    /**
     * Stored as text, like the times and station count; parse before doing arithmetic.
     */
    private String price;
    private String shortDesc;
    private String shortPolicy;
    private String startSn;
    private String state;
    private String stationNum;
    private String type;
    private String version;
    private String nameenall;
    private String nameenhead;
}
