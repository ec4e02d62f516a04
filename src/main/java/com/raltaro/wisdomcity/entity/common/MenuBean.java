/*
 * Lombok data holder: a menu's text, description and resource code.
 */
package com.raltaro.wisdomcity.entity.common;

import lombok.Data;

@Data
public class MenuBean {
    private String text;
    private String des;
    private String resourceCode;
}
