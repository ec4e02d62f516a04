package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

/**
 * Detail of a complaint; the two detail services spell some keys differently (bpmStatus / bpm_status,
 * departname / depart_name), so both spellings are kept.
 */
@Data
public class ComplaintDetail {
    private String title;
    private String content;
    private String address;
    private String departname;
    private String depart_name;
    private String bpmStatus;
    private String bpm_status;
    private String replyContent;
    private List<PicList> picList;
    private List<ReplyList> replyList;
    private List<ReplyPicList> replyPicList;
}
