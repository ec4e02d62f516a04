/*
 * Response whose data payload is a list of Detail records, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Detail;

import java.util.List;

import lombok.Data;

@Data
public class PersonDetailResponse extends BaseResponse{
    private List<Detail> data;
}
