/*
 * Serializable bean of fifteen string fields; each constructor fills a different subset and leaves
 * the other fields null, while Lombok's @Data adds the accessors.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Travel  implements Serializable {

    private String station;
    private String time;
    private String distance;
    private String arrive;
    private String wait;
    private String stationName;
    private String address;
    private String content;
    private String lineId;
    private String stationId;
    private String money;
    private String num;
    private String walk;
    private String lat;
    private String lon;

    public Travel(String station, String time, String arrive, String stationName, String address, String s) {
        this.station = station;
        this.time = time;
        this.arrive = arrive;
        this.stationName = stationName;
        this.address = address;
    }

    public Travel(String address, String content) {
        this.address = address;
        this.content = content;
    }

    /**
     * Argument order is time, distance, arrive, wait, stationName; station and address stay null
     * here.
     */
    public Travel(String time, String distance, String arrive, String wait, String stationName) {
        this.time = time;
        this.distance = distance;
        this.arrive = arrive;
        this.wait = wait;
        this.stationName = stationName;
    }

    public Travel() {

    }

    /**
     * Only station is set; every other field remains null until a setter fills it.
     */
    public Travel(String station) {
        this.station = station;
    }


}
