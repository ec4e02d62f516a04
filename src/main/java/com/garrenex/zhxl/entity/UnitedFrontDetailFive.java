package com.garrenex.zhxl.entity;

import lombok.Data;

/**
* 庙宇具体表单
*/

@Data
public class UnitedFrontDetailFive {
	 /**
     * 地址
     */
    private String address;
    /**
     * id
     */
    private String id;

    /**
     * 时间
     */
    private String date;
    /**
     * 企业ID
     */
    private String comId;
    /**
     * 状态
     */
    private String status;
    /**
     * 所属街道/社区委员会
     */
    private String writeStreetCommunity;
    /**
     * 女正信徒数
     */
    private String formalBelieverWoman;
    /**
     * 联系方式
     */
    private String tel;
    /**
     * 民族
     */
    private String nation;
    /**
     * 上传人
     */
    private String upUser;
    /**
     * 上传时间
     */
    private String upTime;
    /**
     * 挂单时间
     */
    private String gdsj;
    /**
     * 是否挂单
     */
    private String ifGd;
    /**
     * 挂单部门
     */
    private String gdbm;
    /**
     * 挂单人
     */
    private String gdr;
    /**
     * 场所名称
     */
    private String placeName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建人
     */
    private String cuser;
    /**
     * 创建时间
     */
    private String ctime;
    /**
     * 备注名称
     */
    private String remarks;
    /**
     * 组织架构
     */
    private String orgCode;
    /**
     * 男正信徒数
     */
    private String formalBelieverMan;
    /**
     * 场所类别
     */
    private String placeCategory;
    /**
     * 一般信徒数
     */
    private String commonBelieverSum;
    /**
     * 负责人姓名
     */
    private String personDuty;
    /**
     * 正信徒数
     */
    private String formalBelieverSum;
    /**
     * 教堂面积
     */
    private String conclaveArea;
    /**
     * 网格
     */
    private String wgId;
}
