/*
 * A BaseResponse whose data field holds the list of Zrdw entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Zrdw;

import java.util.List;

import lombok.Data;

@Data
public class ZrdwResponse extends BaseResponse {
    private List<Zrdw> data;
}
