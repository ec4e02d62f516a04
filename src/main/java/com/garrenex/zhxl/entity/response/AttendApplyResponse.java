/*
 * Response carrying a list of AttendApply entries as data, plus the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.AttendApply;

import java.util.List;

import lombok.Data;

@Data
public class AttendApplyResponse extends BaseResponse {

    private List<AttendApply> data;
}
