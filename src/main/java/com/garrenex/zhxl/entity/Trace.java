/*
 * Carries one notice record as nine string fields with snake_case names; Lombok's @Data supplies
 * the accessors and equality.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Trace {
    private String title;
    private String content;
    private String create_date;
    private String id;
    private String end_date;
    private String notice_type;
    private String type_id;
    private String noti_type_code;
    /**
     * Held as a String, so any count arrives as text and is never parsed here.
     */
    private String rcount;

}
