/*
 * Response type carrying a list of Community entries in data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Community;

import java.util.List;

import lombok.Data;

@Data
public class CommunityResponse extends BaseResponse{
    private List<Community> data;
}
