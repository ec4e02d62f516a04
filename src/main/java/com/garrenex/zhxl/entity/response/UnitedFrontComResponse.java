/*
 * A BaseResponse whose data field holds one UnitedFrontCom object, not a list.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontCom;

import lombok.Data;

@Data
public class UnitedFrontComResponse extends BaseResponse {
    private UnitedFrontCom data;
}
