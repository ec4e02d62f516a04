/*
 * Holds one record as a mutable bean with no logic of its own: every field is a String except a
 * list of CpcNames, and Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

/**
 * Generated equals and hashCode cover every field, so two records sharing an id but differing in
 * any other value are unequal.
 */
@Data
public class PlayRegInfo {
    private String playDate;
    private String player;
    private String playEquipment;
    private String operationSituation;
    /**
     * Counts and rates are kept as text, so callers must parse them; null or non-numeric values
     * are not rejected here.
     */
    private String watchCount;
    private String watchRate;
    private String filmCategory;
    private String filmLength;
    private String filmQuality;
    private String playCount;
    private String filmName;
    private String content;	
    private String cncSum;
    private String attendanceCount;
    private String absentCount;
    private String sickLeaveCount;
    private String absenteeismCount;
    /**
     * Equality goes through the list's own equals, so the same names in a different order make
     * records unequal.
     */
    private List<CpcNames> cpcNames;
    private String id;
    private String committeeName;
    private String committeeNumber;
    private String committeeWorkDuties;
    private String committeeTel;
    private String sf;
    private String name;
    private String status;
    private String orgCode;
    private String inspectionQuater;
    private String inspectionYear;
    private String remark;
    private String ctime;
    private String cuser;
    private String extinguisherCount;;
    private String indicatorCount;
    private String secureChannelCount;
    private String emergencyLampCount;
    private String safeIndicatorCount;
    private String inspectionAgency;
    private String inspectionDate;
    private String inspectionPerson;
    private String inspectionPersonSign;
    private String tel;
    private String upUser;
    private String upTime;
    private String ifGd;
    private String gdbm;
    private String gdsj;
    private String gdr;
    private String placeName;
    private String fireplugCount;
    private String placeAddress;
    private String question;
    private String partySign;
    private String censorateSign;
}
