/*
 * Response type carrying one CallPoliceDetaily object as its data field.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CallPoliceDetaily;

import lombok.Data;

@Data
public class CallPoliceDetailyResponse extends BaseResponse{
    private CallPoliceDetaily data;
}
