/*
 * Response whose data field is a list of Hospital entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Hospital;

import java.util.List;

import lombok.Data;

@Data
public class HospitalResponse extends BaseResponse {
    private List<Hospital> data;
}
