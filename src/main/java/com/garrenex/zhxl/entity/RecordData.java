/*
 * Holds one record as seventeen plain strings; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString, and nothing here parses or checks the dates, times or numbers.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * <p>
 * RecordData
 * </p>
 */
@Data
public class RecordData {

    private String id;
    private String state;
    private String serviceNo;
    private String className;
    private String bookingDate;
    private String startTime;
    private String endTime;
    private String resNickname;
    private String resMobileNo;
    private String idNo;
    private String userId;
    private String clientType;
    private String address;
    private String phoneNo;
    private String considered;
    private String evaLevel;
    private String content;
}
