/*
 * Response whose data field is a list of MeLive entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.MeLive;

import java.util.List;

import lombok.Data;

@Data
public class MeLiveResponse extends BaseResponse {
    private List<MeLive> data;
}
