/*
 * Standalone response with msg, flag and string data that declares all three itself rather than
 * extending BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class Base1Response {
    private String msg;
    private boolean flag;
    private String data;
}
