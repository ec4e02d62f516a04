/*
 * Adds a DisabledList list to BaseResponse, read through the explicit getData getter.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DisabledList;

import java.util.List;

import lombok.Data;

@Data
public class DisabledListResponse extends BaseResponse {

    private List<DisabledList> data;

    public List<DisabledList> getData() {
        return data;
    }
}
