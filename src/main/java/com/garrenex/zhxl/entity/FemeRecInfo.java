package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so renaming a
 * field renames its accessors and changes equality.
 */
@Data
public class FemeRecInfo {
    private String id;
    private String applicantSign;//申请单位或个人签字
    private String rdate;//申请时间
    private String activeAddress;//活动地址
    private String activeDate;//活动日期
    private String activeForms;//活动形式
    private String activeTheme;//活动主题
    private String joinPerson;//参加人员
    private String activePhoto;//活动照片
    private String record;//备案状态
    private String status;//初审状态
    private String remark;//备注
    /**
     * Times and dates are kept as plain strings, so no format is checked here and equals compares
     * them as text.
     */
    private String ctime;//创建时间
    private String cuser;//申报人
    /**
     * This is separate from remark, with its own getRemarks and setRemarks accessors.
     */
    private String remarks;//备注字段
    private String orgCode;//组织代码
    private String comId;//所属社区ID
    private String upUser;//操作人
    private String upTime;//操作时间
    private String ifGd;//是否归档
    private String gdbm;//归档编码
    private String gdsj;//归档时间
    private String gdr;//归档人
    private String date;
    private String code;
    private String contactTypeAno;//免于备案理由
    private String contactTypeAsk;//其他情况说明
    private String contactTypeRoom;//活动场所
    private String committeeNumber;//居委会编号
    private String committeeWorkDuties;//居委会工作职务
    private String contactPolitical;//联系人政治面貌
    private String contactWorkDuties;//联系人工作职务
    private String contactAddressZip;//联系人单位或住址邮编
    private String cncMassesOpinion;//居委会/社区群众处意见
    private String committeeName;//居委会名称
    private String proDdb;//省_定点帮扶
    private String committeeTel;//居委会_联系电话
    private String cityDdb;//市_定点帮扶
    private String areaDdb;//区_定点帮扶
    private String proRd;//省_居委会所在地
    private String cityRd;//市_居委会所在地
    private String areaRd;//区_居委会所在地
    private String proZx;//省_驻休主管部门
    private String cityZx;//市_驻休主管部门
    private String areaZx;//区_驻休主管部门
    private String contactName;
    private String contactSex;
    private String contactAge;
    private String contactTel;
    private String opinionHandle;//初审人员处理意见
    private String committeeSign;//居委会盖章/社区备案指导科盖印

}
