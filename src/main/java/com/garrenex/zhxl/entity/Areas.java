/*
 * Serializable location record: region, street, community and neighbourhood names, ids and HTML
 * forms; Lombok skips the hand-written getter.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Areas implements Serializable {
    private Integer id;
    private String neiName;
    private String comName;
    private String streetName;
    private String region;
    private String neiId;
    private String comId;
    private String streetId;
    private String regionId;
    private String sortLetters;
    private String neiNameHtml;
    private String fullAddressHtml;
    private String fullAddress;
    private String buildingName;

    // Always built from region, street and community; the stored field is ignored.
    public String getFullAddress() {
        // Joined with single spaces; a null part prints as "null", so "A", null, "C" gives "A null
        // C".
        return region + " " + streetName + " " + comName;
    }
}
