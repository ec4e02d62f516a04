/*
 * Pairs a user id with one handling opinion; Lombok adds setters, toString and equals/hashCode
 * over both fields.
 */
package com.garrenex.zhxl.entity;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class ComplaintReplyList {
    private String userId;//用戶
    private String content;//處理意見
    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }


}
