/*
 * Response whose data field is a list of JxHelpContent entries, on BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.JxHelpContent;

import java.util.List;

import lombok.Data;

@Data
public class JxHelpContentResponse extends BaseResponse {
    private List<JxHelpContent> data;
}
