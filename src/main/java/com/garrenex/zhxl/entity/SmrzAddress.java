/*
 * Lombok data holder of three String fields; isReal is text, not boolean.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SmrzAddress {
    private String isReal;
    private String idNo;
    private String nickname;

}
