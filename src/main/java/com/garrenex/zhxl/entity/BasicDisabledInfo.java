package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, nested ones
 * included. These methods walk the whole nested tree, so an instance that can reach itself through
 * these fields makes them recurse until StackOverflowError.
 */
@Data
public class BasicDisabledInfo {
    private String workerSocialInsurance;//务工人员参加社会保险情况
    /**
     * Each nested field is another full BasicDisabledInfo. The type does not limit which of its
     * fields get filled, and null nested fields are allowed and compare equal to each other.
     */
    private BasicDisabledInfo workSocial;
    private String notVisitReason;//未能外出看病的主要原因
    private BasicDisabledInfo healingNotvisit;
    private String socialAssistance;//社会帮助情况
    private BasicDisabledInfo socialAssis;
    private String familyDoctorService;//家庭医生服务情况
    private String otherDisease;//其它疾病
    private String visitInTwoweek;//2周内是否就医
    private BasicDisabledInfo healingInfo;
    private String notGetReason;//未能享受待遇的原因
    private BasicDisabledInfo healingNotget;
    private String wordStatus;
    private String eduLevel;//文化程度
    private String commonSchool;//普通学校
    private String specialSchool;//特殊教育学校
    private String notschoolReason;//未上学原因
    private BasicDisabledInfo eduInfo;
    private ListDetail accessiableRemould;//无障碍改造
    private String jobStatus;//就业状况
    private String villageJobForm;//农村就业形式
    private String livingSource;//生活来源
    private String noJobReason;//没有就业的主要原因
    private BasicDisabledInfo jobInfo;
    /**
     * Because this holds the same type as the outer object, comparing two records also compares
     * their whole basic-info subtree.
     */
    private BasicDisabledInfo basicInfo;//残疾人基本信息
    private String id;
    private String name;//姓名
    private String idCard;//证件号码
    private String hukouKind;//户籍分类
    private String marriage;//婚姻
    private String guarder;//监护人
    private String tel;//联系电话
    private String phone;//电话
    private String ifWelfareLiving;//是否在福利机构生活
    private String ifHouseholds;
    private String housemasterName;//户主姓名
    private String housemasterCitizenid;//户主身份证号
    private String personalName;
    private String writer;//填报人
    /**
     * Dates and times are plain Strings here, so no format is enforced and any ordering by them is
     * textual.
     */
    private String writerTime;//填报时间
    private String idNo;
    private String personalId;
    private String address;//地址
    private String areaCode;//区域编码
    private String gender;//性别
    private String nation;//民族
    private String birthday;//出生日期
    private String idtKink;
    private String idLevel;
    private String lowInsCard;//低保证号
    private String isLowOrEdge;//是否低保或低保边缘
    private String geography;//地域
    private String subsidyDiff;
    private String subsidyHigh;
    private String stopReason;
    private String welfare;//福利情况
    private String specialSituation;//特殊情况
    private String remark;//备注
    private String livePhoto;//生活照
    private String inchPhoto;//一寸照
    private ListDetail healingGet;
    private ListDetail healingNeed;//康复需求
    private ListDetail socialCompensation;//社会保障
    private ListDetail accessiableRemouldReq;//无障碍改造需求
    private String noSportReason;//未参加文体活动的原因
    private BasicDisabledInfo sportReason;
    private String jionComSports_act;//是否参加社区文体活动
    private BasicDisabledInfo sportAct;
    private String townIncomeStatus;
    private String townHouseStatus;//城镇住房情况
    private String poolriserStatus;
    private String villageHouseStatus;//农村住房情况
    private BasicDisabledInfo ecoHouse;
    private ListDetail jobHelp;//就业援助
    private String residentEndtInsurance;//居民养老保险
    private String enjoyEndtSubsidStatus;//是否享受养老保险补贴
    private String residentMedicalInsurance;//居民医疗保险
    private String enjoyMedicalSubsidStatus;//是否享受医疗保险补贴
    private String enjoyFosterServiceStatus;//是否享受托养服务
    private String fosterServiceRequire;//托养服务需求
    private BasicDisabledInfo socialInsurance;//社会保险
    private ListDetail jobRequirement;//就业需求
    /**
     * Counts are stored as Strings and nothing here checks that they are numeric. Code that adds
     * them up must handle null, empty or non-numeric text.
     */
    private String totalCount;//总数
    private String checkCount;
    private String fwCount;
    private String qtCount;
    private String xwbCount;
    private String xsdCount;
    private String inspectionYear;//检查年度
    private String inspectionQuarter;//检查季度
    private String extinguisherCount;//灭火器数量
    private String indicatorCount;//指示标志数量
    private String secureChannelCount;//安全通道数量
    private String emergencyLampCount;//应急灯数量
    private String safeIndicatorCount;//安全指示标志数量
    private String inspectionAgency;//检查机构
    private String inspectionDate;//检查日期
    private String inspectionPerson;//检查人员
    private String inspectionPersonSign;//检查人员签名
    private String placeName;//场所名称
    private String fireplugCount;//消防栓数量
    private String placeAddress;//场所地址
    private String question;//问题
    private String partySign;//是否是党员
    private String censorateSign;//纪委监察
    private String comId;//社区ID
    private String status;//状态
    private String contradictoryContent;//矛盾纠纷内容
    private String upUser;//上报人
    private String upTime;//上报时间
    private String gdsj;//归档时间
    private String ifGd;//是否归档
    private String gdbm;//归档部门
    private String gdr;//归档人
    private String subtype;
    private String cuser;//创建人
    private String ctime;//创建时间
    private String remarks;//备注
    private String orgCode;//组织代码
    private String dissolveDeadline;//化解期限
    private String ifDissolve;//是否化解
    private String interestedParties;//利害关系人
    private String contradictionType;//矛盾纠纷类别
    private String dissolveDep;//化解单位
    private String dissolvePersonTel;//化解责任人联系方式
    private String personId;//人员ID
    private String sfsId;
}
