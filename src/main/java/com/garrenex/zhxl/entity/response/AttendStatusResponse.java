/*
 * Response carrying a single AttendStatus object as data, with the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.AttendStatus;

import lombok.Data;

@Data
public class AttendStatusResponse extends BaseResponse {

    private AttendStatus data;
}
