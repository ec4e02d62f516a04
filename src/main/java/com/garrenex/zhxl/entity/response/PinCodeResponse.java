/*
 * Response whose data payload is a single PinCode object, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.PinCode;

import lombok.Data;

@Data
public class PinCodeResponse extends BaseResponse {
    private PinCode data;
}
