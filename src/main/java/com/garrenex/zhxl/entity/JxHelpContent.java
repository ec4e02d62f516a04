/*
 * Plain Lombok @Data bean holding an id, title, content and cTime, all as strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class JxHelpContent {
    private String id;
    private String title;
    private String content;
    private String cTime;
}
