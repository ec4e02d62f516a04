/*
 * Response type carrying a single CarInfo object in its data field.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CarInfo;

import lombok.Data;

@Data
public class CarInfoResponse extends BaseResponse{
    private CarInfo data;
}
