/*
 * Wraps a single DictInfoData object, not a list, as the payload of a BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DictInfoData;

import lombok.Data;

/**
 * 字典表
 */
@Data
public class DictInfoResponse extends BaseResponse {

    private DictInfoData data;

    public DictInfoData getData() {
        return data;
    }
}
