/*
 * Adds a list of ApplyForMe entries as data to the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ApplyForMe;

import java.util.List;

import lombok.Data;

@Data
public class ApplyForMeResponse  extends BaseResponse{

    private List<ApplyForMe> data;
}
