/*
 * Two strings, open and url; Lombok @Data generates accessors, equality and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class MsgResponse {
    private String open;
    private String url;
}
