/*
 * Response whose data payload is a single PersonInfo object, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.PersonInfo;

import lombok.Data;

@Data
public class PersonInfoResponse extends BaseResponse{
    private PersonInfo data;
}
