/*
 * Response whose data field is a list of ComplaintDetail entries, with Lombok accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ComplaintDetail;

import java.util.List;

import lombok.Data;

@Data
public class MyComplaintDetailResponse extends BaseResponse {
    private List<ComplaintDetail> data;
}
