/*
 * A BaseResponse whose data field holds the list of SuggestInfo entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SuggestInfo;

import java.util.List;

import lombok.Data;

@Data
public class SuggestResponse extends BaseResponse {
    private List<SuggestInfo> data;
}
