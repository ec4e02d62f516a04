/*
 * Response type holding a list of BuildingList entries on top of BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.BuildingList;

import java.util.List;

import lombok.Data;

@Data
public class BuildingListResponse extends BaseResponse{
   private List<BuildingList> data;
}
