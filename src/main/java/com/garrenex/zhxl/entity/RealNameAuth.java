/*
 * Holds a user's profile, login, address and audit data as String fields, with Lombok generating
 * getters, setters, toString, equals and hashCode from them.
 */
package com.garrenex.zhxl.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from every field below, so adding or removing a
 * field changes equality and printed text; records differing only in updateDate are unequal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RealNameAuth {
    /**
     * Each field is a String with no default, so unset values stay null and dates, counts and
     * flags stay text that callers must parse.
     */
    private String address;
    private String id;
    private String region;
    private String userName;
    private String password;
    private String oldMobile;//原手机号
    private String updateName;//更新人
    private String updateBy;//更新人id
    private String updateDate;//更新时间
    private String createDate;//创建时间
    private String createBy;//创建人id
    private String createName;//创建人
    private String lxSignTime;
    private String userPoint;
    private String lastSignTime;
    private String bindingMobile;//绑定手机号码
    private String neighborhoods;
    private String sysCompanyCode;
    private String lastLogonTime;
    private String fsmeetingUser;
    private String fsmeetingPass;
    private String sex;
    private String birthday;
    private String nickname;
    private String idNo;
    private String province;
    private String city;
    private String street;
    private String userState;
    private String walkNum;
    private String openid;
    private String community;
    private String signInType;//登录类型
    private String isReal;//实名认证
    private String roomNo;
    private String unitNo;
    private String openidQq;
    private String macAddress;
    private String email;
    private String mobileNo;
    private String isRevuser;
    private String floorNo;
    private String headPicUrl;
    private String sysOrgCode;
    private String bpmStatus;//BPM流程实例状态
}
