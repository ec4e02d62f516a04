/*
 * Extends BaseResponse with a single string value as its data field.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class BaseAvatarResponse extends BaseResponse {

    private String data;
}
