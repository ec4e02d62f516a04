/*
 * Adds a DisabledInfo list to BaseResponse; FormOfDisabledResponse wraps just one such item.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DisabledInfo;

import java.util.List;

import lombok.Data;

@Data
public class FormOfListDisabledResponse extends BaseResponse {

    private List<DisabledInfo> data;

    public List<DisabledInfo> getData() {
        return data;
    }
}
