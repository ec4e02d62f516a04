/*
 * Holds a title, a time and the int codes pic and type; because a constructor is written out,
 * Lombok @Data adds no no-arg constructor.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Meeting {
    private String title;
    private String time;
    private int pic;
    private int type;

    public Meeting(String title, String time, int pic,int type) {
        this.title = title;
        this.time = time;
        this.pic = pic;
        this.type=type;
    }
}
