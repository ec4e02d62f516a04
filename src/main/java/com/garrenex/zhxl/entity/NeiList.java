/*
 * Mutable holder of four string fields with Lombok-generated accessors, equals and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class NeiList {
    private String id;
    private String nei_name;
    private String sortLetters;
    private String neiNameHtml;
}
