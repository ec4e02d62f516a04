/*
 * Carries a list of ApplyFor entries as data, beside the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ApplyFor;

import java.util.List;

import lombok.Data;

@Data
public class ApplyForResponse extends BaseResponse {

    private List<ApplyFor> data;
}
