/*
 * Carries a HomeList list on BaseResponse, which getData returns as stored.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.HomeList;

import java.util.List;

import lombok.Data;

@Data
public class HomeListResponse extends BaseResponse {

    private List<HomeList> data;

    public List<HomeList> getData() {
        return data;
    }

}
