/*
 * Lombok @Data pair of a title and a date, both kept as plain Strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class DetailInfo {
    private String title;
    private String date;
}
