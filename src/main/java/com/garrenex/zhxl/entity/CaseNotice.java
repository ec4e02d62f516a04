/*
 * Lombok data holder with two String fields and two int counters that start at zero.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class CaseNotice {
    private String id,code;
    private int readCount,yjCount;
}
