/*
 * Lombok-generated accessors hold a file's id, name, URL and type.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ListFile {
    private String id;
    private String fileName;
    private String fileUrl;
    private String fileType;
}
