/*
 * Wraps one FemeRecInfo object as the payload of a BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.FemeRecInfo;

import lombok.Data;

@Data
public class FemeRecInfoResponse extends BaseResponse {

    private FemeRecInfo data;

    public FemeRecInfo getData() {
        return data;
    }
}
