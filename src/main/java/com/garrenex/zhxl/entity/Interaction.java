/*
 * A Lombok bean that holds a time, title, content text and an int icon.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Interaction {
    private String time;
    private String title;
    private String content;
    private int icon;

}
