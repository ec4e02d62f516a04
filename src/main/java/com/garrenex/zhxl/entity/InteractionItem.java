/*
 * A Lombok bean that carries a single className string with generated accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class InteractionItem {
    private String className;
}
