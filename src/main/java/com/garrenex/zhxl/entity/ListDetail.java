/*
 * Flat record of one entry's identifier, address, department name and several count and request
 * fields, all kept as Strings with Lombok @Data accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ListDetail {
    private String id;
    private String address;
    private String departname;
    /**
     * Counts are text, so parse them before comparing or summing.
     */
    private String allcount;
    private String dcount;
    private String hcount;
    private String sqcount;
    private String dbcount;
    private String accessiableRemould;
    private String healingGet;
    private String healingNeed;
    private String socialCompensation;
    private String accessiableRemouldReq;
    private String jobHelp;
    private String jobRequirement;
}
