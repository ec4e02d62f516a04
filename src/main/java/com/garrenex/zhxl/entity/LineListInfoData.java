/*
 * Holds the stopList list, which Lombok's generated setter assigns by reference.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class LineListInfoData {

    private List<StopList> stopList;
}
