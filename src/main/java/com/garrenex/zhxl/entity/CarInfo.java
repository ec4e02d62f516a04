/*
 * Holds four vehicle string fields; Lombok @Data generates their accessors and equality.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class CarInfo {
    private String lsnum;
    private String frameno;
    private String enginno;
    private String lstype;
}
