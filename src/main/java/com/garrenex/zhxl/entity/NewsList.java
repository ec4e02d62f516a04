/*
 * Pairs a url with a title; Lombok @Data generates its accessors and equality.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class NewsList {
    private String url;
    private String title;

}
