/*
 * Response carrying a single BasicDisabledInfo object as data, with the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.BasicDisabledInfo;

import lombok.Data;

@Data
public class BasicDisabledInfoResponse extends BaseResponse {


    private BasicDisabledInfo data;

}
