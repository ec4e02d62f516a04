/*
 * A BaseResponse whose data field holds the list of UnitedFrontRow entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontRow;

import java.util.List;

import lombok.Data;

@Data
public class UnitedFrontRowResponse extends BaseResponse {
    private List<UnitedFrontRow> data;
}
