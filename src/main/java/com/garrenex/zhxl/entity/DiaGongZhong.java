/*
 * Lombok @Data item of text content plus a checked flag, which the sole constructor leaves false.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class DiaGongZhong {
    private String content;
    private boolean checked;

    public DiaGongZhong(String content) {
        this.content = content;
    }
}
