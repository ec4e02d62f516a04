package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Number of attendance records waiting for the user's check, as text.
 */
@Data
public class WaitCheckCountResponse extends BaseResponse {
    private String data;
}
