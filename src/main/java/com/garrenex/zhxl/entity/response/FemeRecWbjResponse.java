/*
 * Adds a list of FemeRecWbj entries as the BaseResponse payload, exposed through getData.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.List;

import lombok.Data;

@Data
public class FemeRecWbjResponse extends BaseResponse {

    private List<FemeRecWbj> data;

    public List<FemeRecWbj> getData() {
        return data;
    }
}
