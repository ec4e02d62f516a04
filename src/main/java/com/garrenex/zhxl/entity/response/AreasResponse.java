/*
 * Response whose data field holds a list of Areas, beside the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Areas;

import java.util.List;

import lombok.Data;

@Data
public class AreasResponse extends BaseResponse {

    private List<Areas> data;
}
