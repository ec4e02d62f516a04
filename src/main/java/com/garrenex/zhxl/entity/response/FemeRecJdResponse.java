/*
 * Adds a list of FemeRecJd entries to BaseResponse, with a setter generated by Lombok.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.FemeRecJd;

import java.util.List;

import lombok.Data;

@Data
public class FemeRecJdResponse extends BaseResponse {

    private List<FemeRecJd> data;

    public List<FemeRecJd> getData() {
        return data;
    }
}
