/*
 * Response type carrying one CommunityOfficeHome object as its data field.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CommunityOfficeHome;

import lombok.Data;

@Data
public class CommunityHomeResponse extends BaseResponse {
    private CommunityOfficeHome data;
}
