/*
 * A BaseResponse whose data field holds the list of WaitCheck entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.WaitCheck;

import java.util.List;

import lombok.Data;

@Data
public class WaitCheckResponse extends BaseResponse {
    private List<WaitCheck> data;
}
