/*
 * Wraps a single CommunityForm; FormListResponse carries a list of the same type.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CommunityForm;

import lombok.Data;

@Data
public class FormDetailResponse extends BaseResponse {

    private CommunityForm data;

    public CommunityForm getData() {
        return data;
    }
}
