package com.caldedex.android.daliandong.network.vo;

import com.garrenex.zhxl.entity.response.BaseResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A reply of the patrol server: flag and msg, and its data when the server agreed.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PatrolResponse<T> extends BaseResponse {
    private T data;
}
