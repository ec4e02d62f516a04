/*
 * Response type with a list of Business entries added to BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Business;

import java.util.List;

import lombok.Data;

@Data
public class BusinessResponse extends BaseResponse{
    private List<Business> data;
}
