/*
 * Response whose data field is a list of Lawyer entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Lawyer;

import java.util.List;

import lombok.Data;

@Data
public class LawyerResponse extends BaseResponse {
    private List<Lawyer> data;
}
