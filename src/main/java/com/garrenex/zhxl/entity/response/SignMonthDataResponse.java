/*
 * Unlike SignDataResponse, the SignData list sits one level deeper, under data.list, so readers
 * call getData().getList().
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SignData;

import java.util.List;

import lombok.Data;

/**
 * The user's check-ins of one month.
 */
@Data
public class SignMonthDataResponse extends BaseResponse {
    private DataBean data;

    @Data
    public static class DataBean {
        private List<SignData> list;
    }
}
