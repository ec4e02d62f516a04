/*
 * Wraps one LineListInfoData in its data field, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class LineListInfo {

    private LineListInfoData data;
}
