/*
 * Response carrying a single Login object, not a list, as data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Login;

import lombok.Data;

@Data
public class LoginResponse extends BaseResponse {
    private Login data;
}
