/*
 * Response whose data payload is a list of NeiList entries, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.NeiList;

import java.util.List;

import lombok.Data;

@Data
public class NeiListResponse extends BaseResponse {

    private List<NeiList> data;
}
