/*
 * Ties a userId to a lineId and stationId; @Data supplies accessors and equality.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class MyCollection {

    private String id;
    private String userId;
    private String lineId;
    private String stationId;
}
