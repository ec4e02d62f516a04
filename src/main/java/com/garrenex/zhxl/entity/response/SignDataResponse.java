/*
 * A BaseResponse whose data field holds the list of SignData entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SignData;

import java.util.List;

import lombok.Data;

@Data
public class SignDataResponse extends BaseResponse {
    private List<SignData> data;
}
