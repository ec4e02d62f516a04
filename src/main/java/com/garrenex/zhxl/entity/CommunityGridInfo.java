/*
 * Carries grid statistics as Strings; Serializable lets instances go through Java serialization,
 * and @Data supplies the accessors.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 社区网格情况
 */
@Data
public class CommunityGridInfo implements Serializable {

    private String test01; //网格建档率
    private String test02; //实有房屋数
    private String test03; //应填实填质量
    private String test04; //关爱访视服务率
    private String name; //网格编号
}
