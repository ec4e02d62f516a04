/*
 * A BaseResponse whose data field holds the list of ResList entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ResList;

import java.util.List;

import lombok.Data;

@Data
public class ResListResponse extends BaseResponse {
    private List<ResList> data;
}
