/*
 * Flat Lombok data holder whose fields, including scount, countAll and countDis, are all Strings
 * rather than numeric types.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SmallPlaceWbj {

    private String id;
    private String departname ;
    private String chargeman ;
    private String scount ;
    private String grid_name ;
    private String wname ;
    private String countAll ;
    private String countDis ;
    private String type ;
}
