/*
 * A BaseResponse whose data field holds one UnitedFrontDetailSeven object, not a list.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontDetailSeven;

import lombok.Data;

@Data
public class UnitedFrontDetailSevenResponse extends BaseResponse {
    private UnitedFrontDetailSeven data;
}
