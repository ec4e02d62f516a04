/*
 * Shared msg and flag fields, with Lombok-generated accessors, that the typed responses extend to
 * add their data.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class BaseResponse {
    private String msg;
    private boolean flag;
}
