/*
 * Carries RepaorClassList entries in data, using the BaseResponse envelope rather than a body.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.RepaorClassList;

import java.util.List;

import lombok.Data;

@Data
public class RepaorClassListResponse extends BaseResponse {
    private List<RepaorClassList> data;
}
