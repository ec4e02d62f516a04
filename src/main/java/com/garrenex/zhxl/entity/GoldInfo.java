/*
 * Both quote values stay Strings as received, so no parsing happens here.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 金价行情
 */
@Data
public class GoldInfo {
    private String latestpri;
    private String changea;
}
