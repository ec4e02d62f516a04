/*
 * Response whose data field is a list of HospList entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.HospList;

import java.util.List;

import lombok.Data;

@Data
public class HospListResponse extends BaseResponse {
    private List<HospList> data;
}
