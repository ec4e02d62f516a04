/*
 * Wraps a single HomePageList object as the data field on top of BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class HomePageResponse extends BaseResponse {
    private HomePageList data;

}
