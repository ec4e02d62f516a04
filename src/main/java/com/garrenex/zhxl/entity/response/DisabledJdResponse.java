/*
 * Carries a ListDetail list on BaseResponse, the same payload shape as DisabledStreetResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ListDetail;

import java.util.List;

import lombok.Data;

@Data
public class DisabledJdResponse extends BaseResponse {

    private List<ListDetail> data;

    public List<ListDetail> getData() {
        return data;
    }
}
