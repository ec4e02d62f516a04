/*
 * Response whose data is a list of Leave records, with the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Leave;

import java.util.List;

import lombok.Data;

@Data
public class AuditLeaveResponse extends BaseResponse {
    private List<Leave> data;
}
