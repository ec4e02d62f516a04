/*
 * A BaseResponse whose data field holds the list of Trace entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Trace;

import java.util.List;

import lombok.Data;

@Data
public class TraceResponse extends BaseResponse {
    private List<Trace> data;
}
