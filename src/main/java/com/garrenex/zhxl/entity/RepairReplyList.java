/*
 * One reply: a flag, the replier's user id and text, all strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

//回复列表
@Data
public class RepairReplyList {
    private  String is_bak;
    private  String user_id;
    private  String content;
}
