package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 待审批列表
 */
@Data
public class WaitCheck {
    private String id; // 唯一码
    /**
     * Dates and times are kept as plain strings, and no format is checked here.
     */
    private String sqtime; // 申请时间
    private String bkdate; // 补卡日期
    private String bktime; // 补卡时间
    private String userId; // 申请人
    private String nickname;  // 申请人姓名
    private String bksm; // 补卡说明
    private String sprname; // 审批人
    private String statusName; // 状态——通过或驳回或待审

}
