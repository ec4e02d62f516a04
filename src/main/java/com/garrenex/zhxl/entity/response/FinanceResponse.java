/*
 * Carries a list of FinanceInfo entries under body.financeList, inside the NewBaseResponse
 * envelope.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.FinanceInfo;

import java.util.List;

import lombok.Data;

@Data
public class FinanceResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private List<FinanceInfo> financeList;
    }
}
