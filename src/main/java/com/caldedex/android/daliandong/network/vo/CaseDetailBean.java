package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * A case as its detail page shows it: the three levels of its cause, its nature, where it was found (address, place
 * name and position), its description and the unit it belongs to.
 */
@Data
public class CaseDetailBean {
    private String id;
    private String orgId;
    private String primary;
    private String second;
    private String child;
    private String property;
    private String address;
    private String describe;
    private String location;
    private double lng;
    private double lat;
}
