/*
 * Response type whose data field is a single String value.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class CheckAuthResponse extends BaseResponse{
    private String data;
}
