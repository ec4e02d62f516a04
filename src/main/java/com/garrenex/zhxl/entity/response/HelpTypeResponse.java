/*
 * Adds a list of HelpType entries as the payload of a BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.HelpType;

import java.util.List;

import lombok.Data;

@Data
public class HelpTypeResponse extends BaseResponse {

    private List<HelpType> data;

    public List<HelpType> getData() {
        return data;
    }
}
