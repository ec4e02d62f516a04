/*
 * A BaseResponse whose data field holds the list of SurveyOptions entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SurveyOptions;

import java.util.List;

import lombok.Data;

@Data
public class SurveyOptionsResponse extends BaseResponse {
    private List<SurveyOptions> data;
}
