/*
 * Carries title, content, time, result, type, period, name and status values; Lombok supplies
 * accessors and a no-argument constructor, and each explicit constructor fills only the fields it
 * lists, leaving every other string null and icon 0.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NotarizationGuide {

    /**
     * icon is a primitive int, so any constructor that skips it leaves it 0, not null.
     */
    private int icon;
    private String title;
    private String content;
    //时间
    private String time;
    private String result;
    //类型
    private String type;
    private String startTime;
    private String endTime;
    private String name;
    private String status;

    public NotarizationGuide(int icon, String title, String content, String time) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public NotarizationGuide(String title, String time) {
        this.title = title;
        this.time = time;
    }

    /**
     * Sets only title, content and result, so time and status read null afterwards.
     */
    public NotarizationGuide(String title, String content, String result) {
        this.title = title;
        this.content = content;
        this.result = result;
    }

    public NotarizationGuide(String title, String content, String result, String time, String status) {
        this.title = title;
        this.content = content;
        this.result = result;
        this.time = time;
        this.status = status;
    }

    /**
     * The only constructor that sets type, startTime, endTime and name; title and content stay
     * null.
     */
    public NotarizationGuide(String time, String result, String type, String startTime, String endTime, String name, String status) {
        this.time = time;
        this.result = result;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.status = status;
    }


}
