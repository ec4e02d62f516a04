/*
 * Lombok bean for one station entry, holding its order, coordinates and distance as strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class StopList {

    private String order;
    private String stationId;
    private String stationName;
    private String lat;
    private String lng;
    private String slng;
    private String slat;
    private String distance;

}
