/*
 * Serializable holder for one file path; Lombok generates its getter and setter.
 */
package com.garrenex.zhxl.entity.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImageList implements Serializable {
    private String filePath;
}
