/*
 * Response carrying one AttendStatic object, not a list, as its data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.AttendStatic;

import lombok.Data;

@Data
public class AttendStaticResponse extends BaseResponse {

    private AttendStatic data;

}
