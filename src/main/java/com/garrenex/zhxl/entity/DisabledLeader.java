/*
 * Lombok @Data holder of three count values kept as Strings plus a ListDetail list.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class DisabledLeader {
    private String dcount;
    private String hount;
    private String allcount;
    private List<ListDetail> listDetail;
}
