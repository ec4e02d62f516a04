/*
 * A BaseResponse whose data field holds one SmallPlaceInfo object, not a list.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SmallPlaceInfo;

import lombok.Data;

@Data
public class SmallPlaceInfoResponse extends BaseResponse {
    private SmallPlaceInfo data;
}
