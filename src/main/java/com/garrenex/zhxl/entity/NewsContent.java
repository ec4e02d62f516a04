/*
 * Wraps a single string; Lombok @Data generates its getter, setter, equals and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class NewsContent {
    private String data;
}
