/*
 * Response whose data field is a list of LxrList entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.LxrList;

import java.util.List;

import lombok.Data;

@Data
public class LxrListResponse extends BaseResponse {
    private List<LxrList> data;
}
