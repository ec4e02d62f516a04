/*
 * Holds one DisabledInfo as the BaseResponse payload, the single-item form of
 * FormOfListDisabledResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DisabledInfo;

import lombok.Data;

@Data
public class FormOfDisabledResponse extends BaseResponse {

    private DisabledInfo data;

    public DisabledInfo getData() {
        return data;
    }
}
