/*
 * Holds a department id and name plus four separate count fields, all Strings, with
 * Lombok-generated accessors and equality.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UnitedFrontLeadSix {

    private String id;
    private String departname;
    private String countAllGq;
    private String countAllQj;
    private String countYearGq;
    private String countYearQj;
}
