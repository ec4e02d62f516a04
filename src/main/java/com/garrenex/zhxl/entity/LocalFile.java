/*
 * Serializable file record with name, path and byte size, accessors from Lombok.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class LocalFile implements Serializable {
    private String fileName;
    private String filePath;
    private long fileSize;

}
