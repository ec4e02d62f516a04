/*
 * A BaseResponse whose data field holds one UnitedFrontDetailFive object, not a list.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontDetailFive;

import lombok.Data;

@Data
public class UnitedFrontDetailFiveResponse extends BaseResponse {
    private UnitedFrontDetailFive data;
}
