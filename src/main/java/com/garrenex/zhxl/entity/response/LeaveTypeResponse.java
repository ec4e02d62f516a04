/*
 * Response whose data field is a list of LeaveType entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.LeaveType;

import java.util.List;

import lombok.Data;

@Data
public class LeaveTypeResponse extends BaseResponse {
    private List<LeaveType> data;
}
