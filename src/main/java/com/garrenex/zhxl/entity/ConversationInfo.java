/*
 * Wraps a list of ReplyList entries; Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class ConversationInfo {

    private List<ReplyList> data;
}
