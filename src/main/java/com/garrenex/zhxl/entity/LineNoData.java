/*
 * Carries a single String in its data field, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class LineNoData {

    private String data;
}
