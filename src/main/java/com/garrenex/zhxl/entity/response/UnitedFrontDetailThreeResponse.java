/*
 * A BaseResponse whose data field holds one UnitedFrontDetailThree object, not a list.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontDetailThree;

import lombok.Data;

@Data
public class UnitedFrontDetailThreeResponse extends BaseResponse {
    private UnitedFrontDetailThree data;
}
