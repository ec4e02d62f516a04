/*
 * Holds one score row; Lombok generates accessors and a constructor taking all four fields in
 * declaration order.
 */
package com.garrenex.zhxl.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MyScore {
    private int rank_url;
    private String ranknum;
    private String name;
    private String grade;
}
