/*
 * Lombok data holder for a reply, with string fields and a list of ReplyPic entries.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class ReplyList{
     private String content;
     private String id;
     private String isRegUser;
     private String pId;
     private String headPicUrl;
    private String createDate;
    private String replyContent;
    /**
     * Starts null until set.
     */
    private List<ReplyPic> replyPic;
}
