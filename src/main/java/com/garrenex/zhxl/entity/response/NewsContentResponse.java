/*
 * Response whose data payload is a list of NewsContent items, with Lombok-generated accessors,
 * equals and toString.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.NewsContent;

import java.util.List;

import lombok.Data;

@Data
public class NewsContentResponse extends BaseResponse {
    private List<NewsContent> data;
}
