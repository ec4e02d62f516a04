/*
 * Standalone msg, flag and string data response that is not derived from BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class BaseMacResponse {

    private String msg;
    private boolean flag;
    private String data;
}
