/*
 * Response whose data payload is a list of Remainder entries, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Remainder;

import java.util.List;

import lombok.Data;

@Data
public class RemainderResponse extends BaseResponse {
    private List<Remainder> data;
}
