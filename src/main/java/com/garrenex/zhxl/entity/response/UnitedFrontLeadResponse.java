/*
 * A BaseResponse whose data field holds the list of UnitedFrontLead entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UnitedFrontLead;

import java.util.List;

import lombok.Data;

@Data
public class UnitedFrontLeadResponse extends BaseResponse {
    private List<UnitedFrontLead> data;
}
