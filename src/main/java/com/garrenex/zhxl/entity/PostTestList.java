package com.garrenex.zhxl.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A row of the united-front overview: a title and its count.
 */
@Data
@AllArgsConstructor
public class PostTestList {
    private String name;
    private String num;
}
