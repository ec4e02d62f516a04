/*
 * Response whose data payload is a single string, alongside the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class ApplyForListResponse extends BaseResponse {

    private String data;
}
