/*
 * Standalone status and exception pair that does not extend BaseResponse; Lombok generates its
 * accessors.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class NewBaseResponse {
    private int status;
    private String exception;
}
