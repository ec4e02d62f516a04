/*
 * Response whose data payload is one plain string, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class RegisterResponse extends BaseResponse{
    private String data;
}
