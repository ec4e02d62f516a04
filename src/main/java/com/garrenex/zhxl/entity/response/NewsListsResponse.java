/*
 * Response whose data payload is a list of NewsLists entries, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.NewsLists;

import java.util.List;

import lombok.Data;

@Data
public class NewsListsResponse extends BaseResponse {

    private List<NewsLists> data;

}
