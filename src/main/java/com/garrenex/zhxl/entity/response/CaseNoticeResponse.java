/*
 * Response type carrying a list of CaseNotice entries in data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CaseNotice;

import java.util.List;

import lombok.Data;

@Data
public class CaseNoticeResponse extends BaseResponse{
    private List<CaseNotice> data;
}
