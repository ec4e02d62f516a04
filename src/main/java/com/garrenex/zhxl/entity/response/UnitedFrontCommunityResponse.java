/*
 * A BaseResponse whose data field holds the list of UnitedFrontCommunity entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontCommunity;

import java.util.List;

import lombok.Data;

@Data
public class UnitedFrontCommunityResponse extends BaseResponse {
    private List<UnitedFrontCommunity> data;
}
