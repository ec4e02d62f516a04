/*
 * Lombok data holder: an id and departname with nested ListGrid entries.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SmallPlaceJd {

    private String id;
    private String departname ;
    private List<ListGrid> listGrid;



}
