/*
 * A BaseResponse whose data field holds the list of SmallPlaceWgy entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SmallPlaceWgy;

import java.util.List;

import lombok.Data;

@Data
public class SmallPlaceWgyResponse extends BaseResponse {
    private List<SmallPlaceWgy> data;
}
