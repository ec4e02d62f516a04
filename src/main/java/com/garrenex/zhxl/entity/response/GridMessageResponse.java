/*
 * Carries a GridMessage list on BaseResponse, with getData written by hand and setData generated
 * by Lombok.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.GridMessage;

import java.util.List;

import lombok.Data;

/**
 * 获取网格员信息
 */
@Data
public class GridMessageResponse extends BaseResponse {

    private List<GridMessage> data;

    public List<GridMessage> getData() {
        return data;
    }
}
