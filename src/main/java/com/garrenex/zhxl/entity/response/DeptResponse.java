/*
 * Adds a DeptBean list to BaseResponse; without @Data, getData and setData are the only accessors
 * declared here.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DeptBean;

import java.util.List;

public class DeptResponse extends BaseResponse {

    private List<DeptBean> data;

    public List<DeptBean> getData() {
        return data;
    }

    public void setData(List<DeptBean> data) {
        this.data = data;
    }
}
