/*
 * Carries the detail of one complaint, with every value a string except the picture, reply and
 * flow lists. Lombok supplies the setters, toString and equals/hashCode over every field, lists
 * included, so two instances are equal only when their lists hold equal elements in the same
 * order.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
public class ComplaintDataList {
    private String content;//内容
    private String name;//用户名
    private String id;//id
    private String className;//分類
    private List<ComplaintPicList> picList;//問題圖片
    private List<ComplaintReplyList> replyList;//處理意見
    private String refuseReason;//拒絕原因
    /**
     * status and bpmStatus are separate fields; only status carries the code legend, and nothing
     * here keeps the two in step.
     */
    private String status;//-1草稿、0:跳过；1:提交流程；1:运行中；2:已完结；2:驳回申请者
    private String bpmStatus;
    private String title;
    private String mobileNo;//手機號碼
    private String pid;//產權id
    private String dataType;
    private String createDate;
    private List<ComplaintFlowList> flowList;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Returns the stored list itself, so it is null until set, and changes made through it affect
     * this object.
     */
    public List<ComplaintPicList> getPicList() {
        return picList;
    }

    public List<ComplaintReplyList> getReplyList() {
        return replyList;
    }


    public String getRefuseReason() {
        return refuseReason;
    }

    public String getStatus() {
        return status;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPid() {
        return pid;
    }

    public String getDataType() {
        return dataType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<ComplaintFlowList> getFlowList() {
        return flowList;
    }


}
