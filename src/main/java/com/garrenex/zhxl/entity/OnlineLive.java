/*
 * Holds a place with online, free and status strings plus an int pic; Lombok adds a five-argument
 * constructor taking pic last.
 */
package com.garrenex.zhxl.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OnlineLive {

    private String place;
    private String online;
    private String free;
    private String status;
    private int pic;

    /**
     * Leaves pic at 0.
     */
    public OnlineLive(String place, String online, String free, String status) {
        this.place = place;
        this.online = online;
        this.free = free;
        this.status = status;
    }
}
