/*
 * A BaseResponse whose data field holds the list of Section entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Section;

import java.util.List;

import lombok.Data;

@Data
public class SectionResponse extends BaseResponse {
    private List<Section> data;
}
