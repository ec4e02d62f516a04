package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * A person living in a room / unit, with the flags of the groups he belongs to.
 */
@Data
public class PersonList {
    private String pAge;
    private String sex;
    private String jcTime;
    private String ifAz;
    private String ifCz;
    private String ifGz;
    private String ifJz;
    private String ifLd;
    private String ifSf;
    private String ifXd;
    private String ifZa;
    private String isDisability;
    private String lowInsured;
}
