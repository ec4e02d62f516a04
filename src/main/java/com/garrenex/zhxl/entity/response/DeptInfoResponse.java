/*
 * Carries a DeptInfo list on top of BaseResponse, read via getData and set via Lombok.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DeptInfo;

import java.util.List;

import lombok.Data;

@Data
public class DeptInfoResponse extends BaseResponse {
    private List<DeptInfo> data;

    public List<DeptInfo> getData() {
        return data;
    }
}
