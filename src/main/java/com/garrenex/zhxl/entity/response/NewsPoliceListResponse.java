/*
 * Response whose data payload is a list of NewsPoliceList entries, with Lombok-generated accessors
 * and equals.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.NewsPoliceList;

import java.util.List;

import lombok.Data;

@Data
public class NewsPoliceListResponse extends BaseResponse {
    private List<NewsPoliceList> data;
}
