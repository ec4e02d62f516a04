/*
 * Holds one repair order as string fields plus lists of pictures, replies and flow entries;
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

//一个报单片段
@Data
public class RepairData {
    private String content;
    private String name;
    private String id;
    private List<RepairPicList> picList;
    private List<RepairReplyList> replyList;
    private String mobileNo;
    private String userId;
    private String classId;
    private String serviceTime;
    /**
     * Flow entries reuse the ComplaintFlowList type.
     */
    private List<ComplaintFlowList> flowList;
    private String status;
    private String bpmStatus;
    private String refuseReason;
    private String proName;
    private String neiName;
}
