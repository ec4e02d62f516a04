/*
 * A BaseResponse whose data field holds the list of Survey entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Survey;

import java.util.List;

import lombok.Data;

@Data
public class SurveyListResponse extends BaseResponse {
    private List<Survey> data;
}
