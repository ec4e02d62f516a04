/*
 * Response whose data payload is a list of MyResuce records, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.MyResuce;

import java.util.List;

import lombok.Data;

@Data
public class MyResuceResponse extends BaseResponse {
    private List<MyResuce> data;
}
