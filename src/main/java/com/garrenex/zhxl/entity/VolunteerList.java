/*
 * Entry with a title, a time and an int icon, filled through its three-argument constructor; @Data
 * still adds setters.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class VolunteerList {

    private String title;
    private String time;
    private int icon;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getIcon() {
        return icon;
    }

    public VolunteerList(String title, String time, int icon) {
        this.title = title;
        this.time = time;
        this.icon = icon;
    }
}
