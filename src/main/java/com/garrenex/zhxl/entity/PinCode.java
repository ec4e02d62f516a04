/*
 * Lombok data holder that wraps a single string in its data field.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class PinCode {

    private String data;

}
