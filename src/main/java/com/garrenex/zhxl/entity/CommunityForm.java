/*
 * Holds one resident record as flat String fields, one per form item, with Lombok generating
 * getters, setters, equals, hashCode and toString. Implementing Serializable lets the whole record
 * travel inside an Intent or Bundle, and because all 64 fields are Strings, default serialization
 * covers every one of them.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One person (resident) record of the community forms; passed between screens in intents.
 */
@Data
public class CommunityForm implements Serializable {
    private String address;
    private String birthday;
    /**
     * Lombok builds accessors from snake-case names as they stand, such as getCreate_time or
     * setXcjs_time. Renaming a field therefore also renames its accessors for every caller.
     */
    private String create_time;
    private String ecoSource;
    private String eduBackground;
    private String empSituation;
    private String fiveInsurance;
    private String floorNo;
    private String hangUp;
    private String id;
    private String idNo;
    /**
     * The if and is fields are plain Strings, not booleans, so callers compare text values and an
     * absent value stays null.
     */
    private String ifAz;
    private String ifCz;
    private String ifGz;
    private String ifJz;
    private String ifLd;
    private String ifSf;
    private String ifXd;
    private String ifZa;
    private String isDisability;
    private String isQc;
    private String isZx;
    private String jtdz;
    private String jtzz;
    private String lowInsured;
    private String lxdh;
    private String lxfs;
    private String marDate;
    private String marStatus;
    private String medSecurity;
    private String mobileNo;
    private String name;
    private String nationality;
    private String neiId;
    private String onlySon;
    private String placeOrigin;
    private String polStatus;
    private String regResidence;
    private String relType;
    private String religion;
    private String remark;
    private String resType;
    private String roomNo;
    private String roomNoName;
    private String scrz;
    private String sex;
    private String sjhm;
    private String sq;
    private String sqmc;
    private String swsj;
    private String threeInsurance;
    private String unitNo;
    private String usedName;
    private String wgyName;
    private String whenCancel;
    private String whenCome;
    private String whenGo;
    private String workUnit;
    private String xcjs_time;
    private String xcks_time;
    private String xm;
    private String zhdh;
    private String zhsfzh;
    private String zhxm;
}
