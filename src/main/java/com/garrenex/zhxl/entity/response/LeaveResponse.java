/*
 * Response whose data field is a list of Leave entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Leave;

import java.util.List;

import lombok.Data;

@Data
public class LeaveResponse extends BaseResponse {
    private List<Leave> data;
}
