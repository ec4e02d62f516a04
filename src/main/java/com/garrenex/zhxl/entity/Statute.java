/*
 * Firm record shown in a lettered list, overriding ListViewWithLetter's hooks to give firmName as
 * the display name, no icon URL and the fixed type code 2.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Statute extends ListViewWithLetter implements Serializable {

    private String id;
    private String firmCode;
    private String firmName;
    private String legalPerson;
    private String director;
    private String firmInitials;
    private String phoneNo;
    private String fax;
    private String address;
    private String introduction;
    private String longitude;
    private String latitude;
    /**
     * Primitive int, so an unset sequence number reads as 0, not null.
     */
    private int seqNumber;
    private String firmState;
    private String isHelp;
    private String roomId;
    private String pinyin;

    @Override
    public String getName() {
        return firmName;
    }

    @Override
    public String getIconUrl() {
        // Always null, so list code reading this must cope with a missing icon.
        return null;
    }

    /**
     * Type code of statute entries in the lettered list.
     */
    @Override
    public int getType() {
        return 2;
    }

}
