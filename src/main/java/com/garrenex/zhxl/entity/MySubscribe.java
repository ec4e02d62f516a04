/*
 * Mutable holder of two string fields; Lombok @Data generates its accessors, equals and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class MySubscribe {
    private String title;
    private String time;
}
