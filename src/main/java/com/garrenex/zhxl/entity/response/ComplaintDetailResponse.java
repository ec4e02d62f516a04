/*
 * Response type carrying one ComplaintDetail object as its data field.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ComplaintDetail;

import lombok.Data;

@Data
public class ComplaintDetailResponse extends BaseResponse{
    private ComplaintDetail data;
}
