/*
 * Plain leave-type record with id, text and image source; Lombok @Data generates its accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 请假类型实体类
 */
@Data
public class LeaveType {
    private  String   id;
    private  String text;
    private  String   imgSrc;
}
