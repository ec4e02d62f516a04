/*
 * Holds a department id, name and one count, all Strings, with Lombok accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UnitedFrontLead {

    private String id;
    private String departname;
    private String countTj;
}
