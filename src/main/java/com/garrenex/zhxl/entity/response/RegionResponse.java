/*
 * Response whose data payload is a list of Region entries, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Region;

import java.util.List;

import lombok.Data;

@Data
public class RegionResponse extends BaseResponse {
    private List<Region> data;
}
