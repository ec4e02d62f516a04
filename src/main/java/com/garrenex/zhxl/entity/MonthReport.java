/*
 * Holds a report's id, title, file name, path and creation time; @Data supplies accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class MonthReport {
    private String id;
    private String title;
    private String fileName;
    private String filePath;
    private String createTime;
}
