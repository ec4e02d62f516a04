/*
 * Wraps a single avatar payload string in its data field.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Avatar {
    private String data;
}
