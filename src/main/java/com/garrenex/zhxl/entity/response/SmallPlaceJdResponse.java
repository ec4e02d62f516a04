/*
 * A BaseResponse whose data field holds the list of SmallPlaceJd entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SmallPlaceJd;

import java.util.List;

import lombok.Data;

@Data
public class SmallPlaceJdResponse extends BaseResponse {
    private List<SmallPlaceJd> data;
}
