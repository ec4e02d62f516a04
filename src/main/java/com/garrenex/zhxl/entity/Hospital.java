/*
 * Holds one hospital record as plain fields and presents it to list code through the
 * ListViewWithLetter methods. getName answers with hospName, getId and getPinyin with their own
 * fields, getIconUrl with null and getType with 1. Lombok's @Data adds setters, equals, hashCode
 * and toString, and the hand-written getters take the place of the ones Lombok would generate, so
 * each one returns its field unchanged.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Hospital extends ListViewWithLetter implements Serializable {


    private String address;
    private String id;
    private String createDate;
    private String createName;
    private String createBy;
    private String updateName;
    private String updateBy;
    private String updateDate;
    private String phoneNo;
    private String fax;
    /**
     * Coordinates are kept as text, so any numeric use has to parse them and deal with null or
     * malformed values.
     */
    private String longitude;
    private String latitude;
    private String hospName;
    private String upHospId;
    private String regNumber;
    private String operNatureCode;
    private String operNature;
    private String legalPerson;
    private String director;
    /**
     * This is a primitive int, so an order that was never set reads as 0, not null.
     */
    private int hospOrder;
    private String hospState;
    private String hospInitials;
    private String isHelp;
    private String videoId;
    private String introduction;
    private String pinyin;


    public String getAddress() {
        return address;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }
    public String getCreateName() {
        return createName;
    }
    public String getCreateBy() {
        return createBy;
    }

    public String getUpdateName() {
        return updateName;
    }
    public String getUpdateBy() {
        return updateBy;
    }
    public String getUpdateDate() {
        return updateDate;
    }
    public String getPhoneNo() {
        return phoneNo;
    }
    public String getFax() {
        return fax;
    }
    public String getLongitude() {
        return longitude;
    }
    public String getLatitude() {
        return latitude;
    }
    public String getHospName() {
        return hospName;
    }
    public String getUpHospId() {
        return upHospId;
    }
    public String getRegNumber() {
        return regNumber;
    }
    public String getOperNatureCode() {
        return operNatureCode;
    }
    public String getOperNature() {
        return operNature;
    }
    public String getLegalPerson() {
        return legalPerson;
    }
    public String getDirector() {
        return director;
    }
    public int getHospOrder() {
        return hospOrder;
    }
    public String getHospState() {
        return hospState;
    }
    public String getHospInitials() {
        return hospInitials;
    }
    public String getIsHelp() {
        return isHelp;
    }
    public String getVideoId() {
        return videoId;
    }
    public String getIntroduction() {
        return introduction;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    /**
     * The name shown in the list is the hospital name, so changing hospName also changes what
     * getName returns.
     */
    @Override
    public String getName() {
        return this.hospName;
    }

    /**
     * Always null, because this class has no icon field to report.
     */
    @Override
    public String getIconUrl() {
        return null;
    }

    /**
     * Fixed at 1 for every Hospital, whatever its field values.
     */
    @Override
    public int getType() {
        return 1;
    }
}
