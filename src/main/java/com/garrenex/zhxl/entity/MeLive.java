/*
 * Carries ten String fields with no parsing or checks, so times such as injuredTime stay as text;
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * @ClassName MeLive
 * @description 实时上报事故POJO对象
 **/
@Data
public class MeLive {

    private String id;
    private String dataCode;
    private String picUrl;
    private String serId;
    private String bpmStatus;
    private String injuredTime;
    private String wounded;
    private String injuredParts;
    private String code;
    private String content;

}
