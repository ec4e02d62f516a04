/*
 * Response whose data field is a list of Justice entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Justice;

import java.util.List;

import lombok.Data;

@Data
public class JusticeResponse extends BaseResponse {
    private List<Justice> data;
}
