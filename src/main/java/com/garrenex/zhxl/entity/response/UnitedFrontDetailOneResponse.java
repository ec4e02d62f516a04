/*
 * A BaseResponse whose data field holds one UnitedFrontDetailOne object.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontDetailOne;

import lombok.Data;

@Data
public class UnitedFrontDetailOneResponse extends BaseResponse {
    private UnitedFrontDetailOne data;
}
