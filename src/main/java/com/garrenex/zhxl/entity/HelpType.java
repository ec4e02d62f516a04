/*
 * Holds a help type as an id and its name, both Strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class HelpType {
    /**
     * 编号
     */
    private String id;
    /**
     * 类型名称
     */
    private String typeName;
}
