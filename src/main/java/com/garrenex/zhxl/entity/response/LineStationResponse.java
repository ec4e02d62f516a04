/*
 * Response carrying a single LineStation object, not a list, as data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.LineStation;

import lombok.Data;

@Data
public class LineStationResponse extends BaseResponse {
    private LineStation data;
}
