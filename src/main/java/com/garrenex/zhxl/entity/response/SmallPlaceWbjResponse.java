/*
 * A BaseResponse whose data field holds the list of SmallPlaceWbj entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SmallPlaceWbj;

import java.util.List;

import lombok.Data;

@Data
public class SmallPlaceWbjResponse extends BaseResponse {
    private List<SmallPlaceWbj> data;
}
