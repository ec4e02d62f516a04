/*
 * A BaseResponse whose data field holds the list of UnitedFrontLeadSix entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontLeadSix;

import java.util.List;

import lombok.Data;

@Data
public class UnitedFrontLeadSixResponse extends BaseResponse {
    private List<UnitedFrontLeadSix> data;
}
