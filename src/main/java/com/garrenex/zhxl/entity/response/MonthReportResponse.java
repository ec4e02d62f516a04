/*
 * Response whose data field is a list of MonthReport entries, with Lombok accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.MonthReport;

import java.util.List;

import lombok.Data;

@Data
public class MonthReportResponse extends BaseResponse {
    private List<MonthReport> data;
}
