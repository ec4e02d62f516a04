package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 残疾人管理
 */
@Data
public class DisabledInfo implements Serializable {
    private String id;//编号
    /**
     * Dates, times and income are all plain strings, and nothing here parses or checks their
     * format.
     */
    private String tbsj;//填报时间
    private String tbr;//填报人
    private String jd;//街道
    private String sq;//社区
    private String xm;//姓名
    private String xb;//性别
    private String mz;//民族
    private String csny;//出生年月
    private String cjlb;//残疾类别
    private String whcd;//文化程度
    private String zzmm;//政治面貌
    private String yhtc;//优惠特称
    private String hyzk;//婚育状况
    private String hkxz;//户口性质
    private String sfzh;//身份证号
    private String cjrzh;//残疾人证号
    private String jtdz;//家庭地址
    private String lxdh;//联系电话
    private String ldnl;//劳动能力
    private String jyxs;//教育形式
    private String zf;
    private String cczk;
    private String nsr;//年收入
    private String zyshly;//主要生活来源
    private String lsjj;
    private String sfwb;//是否五保
    private String jzgy;
    private String db;
    private String jtzz;//家庭住址
    private String lxfs;//联系方式
    private String sfrq;
    private String bjdw;//备检单位
    private String jyqk;//接受职业培训情况
    private String remark1;//助残情况
    private String sfz;
    private String remark2;//社区联系人
    private String create_time;//创建时间
    /**
     * This list has no initializer, so it is null until set. Serializing a filled list needs
     * DisabledDetailInfo to be Serializable.
     */
    private List<DisabledDetailInfo> jtcy;//家庭成员
    private String sqmc;//社区名称
    private String wgy;//网格员
    private String xcDate;//巡查日期
    private String xcksTime;//开始时间
    private String xcjsTime;//结束时间
    private String zfrh;
    private String ljfl;
    private String shza;
    private String pc;//批次
    private String tbsx;//填报时限
    /**
     * Separate from xcDate: Lombok gives each field its own accessor (getXc_date and getXcDate),
     * so setting one leaves the other unchanged. The same holds for xcks_time and xcjs_time.
     */
    private String xc_date;//巡查时间
    private String xcks_time;//开始时间
    private String xcjs_time;//结束时间
    private String szdzb;//是否在重点帮扶对象底账内
    private String tbrq;//填报日期
    private String csrq;//残疾人出生日期
    private String rdsj;//残疾人认定时间
    private String xl;//学历
    private String zp;//残疾人照片
    private String jkzk;//健康状况
    private String dwzw;
    private String dabc;
    private String dzyx;//电子邮箱
    private String gddh;
    private String sjhm;//手机号码
    private String qq;//qq
    private String wx;//微信
    private String grjl;//个人简历
    private String bzcf;//处分情况备注
    private String create_user;
    private String wgy_id;//网格员id
    private String wgId;//网格ID
    /**
     * This is distinct from wgId, and nothing here keeps the two in step.
     */
    private String wg_id;//所属网格
    private String gridName;//网格名称
}
