/*
 * Lombok @Data holder of five String fields; Serializable so Java serialization can write it.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisabledDetailInfo implements Serializable {
    private String xm;
    private String ybrgx;
    private String csny;
    private String stzk;
    private String dwzw;
}
