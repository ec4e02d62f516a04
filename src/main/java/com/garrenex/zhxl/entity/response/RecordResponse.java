/*
 * Response whose data payload is a list of RecordData entries, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.RecordData;

import java.util.List;

import lombok.Data;

@Data
public class RecordResponse extends BaseResponse {
    private List<RecordData> data;
}
