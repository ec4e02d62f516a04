/*
 * A BaseResponse whose data field holds one UnitedFrontDetailEight object, not a list.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontDetailEight;

import lombok.Data;

@Data
public class UnitedFrontDetailEightResponse extends BaseResponse {
    private UnitedFrontDetailEight data;
}
