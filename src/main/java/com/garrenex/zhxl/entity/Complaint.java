/*
 * Holds one complaint row as plain strings: title, content, date, id, responsible-user flag,
 * process status and assisting department. Lombok generates the setters, toString and field-based
 * equals/hashCode, while the getters are written by hand.
 */
package com.garrenex.zhxl.entity;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class Complaint {
    private String title;//标题
    private String content;//内容
    private String createDate;//时间
    private String id;//id
    /**
     * Kept as a string code, so callers compare against "0" or "1" rather than test a boolean.
     */
    private String isResUser;//0不是责任人 1是责任人
    private String bpmStatus;//-1草稿、0:跳过；1:提交流程；1:运行中；2:已完结；2:驳回申请者 9已经作废
    private String departName;//协办部门
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getIsResUser() {
        return isResUser;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }

    public String getDepartName() {
        return departName;
    }
}
