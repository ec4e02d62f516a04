/*
 * Carries a FemeRecList list on BaseResponse; getData returns the stored list without copying it.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.FemeRecList;

import java.util.List;

import lombok.Data;

@Data
public class FemeRecListResponse extends BaseResponse {

    private List<FemeRecList> data;

    public List<FemeRecList> getData() {
        return data;
    }
}
