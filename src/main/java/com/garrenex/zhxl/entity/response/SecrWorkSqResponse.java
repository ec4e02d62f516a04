/*
 * A BaseResponse whose data field holds the list of SecrWorkSq entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SecrWorkSq;

import java.util.List;

import lombok.Data;

@Data
public class SecrWorkSqResponse extends BaseResponse {
    private List<SecrWorkSq> data;
}
