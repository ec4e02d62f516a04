/*
 * A BaseResponse whose data field holds the list of UnitedFrontWg entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontWg;

import java.util.List;

import lombok.Data;

@Data
public class UnitedFrontWgResponse extends BaseResponse {
    private List<UnitedFrontWg> data;
}
