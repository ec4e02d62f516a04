/*
 * Response whose data payload is a single PlayRegInfo object, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.PlayRegInfo;

import lombok.Data;

@Data
public class PlayRegInfoResponse extends BaseResponse{
    private PlayRegInfo data;
}
