/*
 * Response carrying one BindMobile object as data, beside the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.BindMobile;

import lombok.Data;

@Data
public class BindMobileResponse extends BaseResponse {

    private BindMobile data;

}
