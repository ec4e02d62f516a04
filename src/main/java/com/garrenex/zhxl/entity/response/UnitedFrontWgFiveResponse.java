/*
 * A BaseResponse whose data field holds the list of UnitedFrontWgFive entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontWgFive;

import java.util.List;

import lombok.Data;

@Data
public class UnitedFrontWgFiveResponse extends BaseResponse {
    private List<UnitedFrontWgFive> data;
}
