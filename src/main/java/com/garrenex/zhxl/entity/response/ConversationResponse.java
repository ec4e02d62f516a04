/*
 * Response type carrying a list of ReplyList entries in its data field.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ReplyList;

import java.util.List;

import lombok.Data;

@Data
public class ConversationResponse extends BaseResponse{
    private List<ReplyList> data;
}
