/*
 * A BaseResponse whose data field holds the list of UnitedFrontCommunitySix entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontCommunitySix;

import java.util.List;

import lombok.Data;

@Data
public class UnitedFrontCommunitySixResponse extends BaseResponse {
    private List<UnitedFrontCommunitySix> data;
}
