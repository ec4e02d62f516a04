package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UnitedFrontDetailEight
{

    /** 姓名 */
    private String name;

    /** 主键 */
    private String id;

    /** 所在企业id */
    private String comId;

    /** 状态 */
    private String status;

    /** 联系方式 */
    private String tel;

    /** 上报人 */
    private String upUser;

    /** 上报时间 */
    private String upTime;

    /** 工单生成时间 */
    private String gdsj;

    /** 是否填写工单的标志*/
    private String ifGd;

    /** 工单编码*/
    private String gdbm;

    /** 工单处理人*/
    private String gdr;

    /** 证件号码*/
    private String idNumber;

    /** 是否认领*/
    private String claimSign;

    /** 所在社区*/
    private String community;

    /** 是否填写押送信息*/
    private String writeSign;

    /** 申请金额*/
    private String moneySum;

    /** 申请事由*/
    private String remark;

    /** 所在街道*/
    private String street;

    /** 性别*/
    private String sex;

    /** 创建人*/
    private String cuser;

    /** 创建时间*/
    private String ctime;

    /** 所属组织机构编码*/
    private String orgCode;

    /** 是否填写街道审核*/
    private String streetWriterSign;

    /** 街道审核金额*/
    private String writeStreet;

    /** 街道审核 */
    private String streetWriterQq;

    /** 补领（最终可领取的金额）*/
    private String receiveMoney;

    /** 街道审核联系人联系方式*/
    private String streetWriterTel;

    /** 人员Id*/
    private String personId;

}
