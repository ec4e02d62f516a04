/*
 * Five string fields; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Adress {
    private String text;
    private String seq;
    private String groupCode;
    private String pid;
    private String code;
}
