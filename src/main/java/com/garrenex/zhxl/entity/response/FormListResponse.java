/*
 * Carries a list of CommunityForm items on BaseResponse, the list form of FormDetailResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CommunityForm;

import java.util.List;

import lombok.Data;

@Data
public class FormListResponse extends BaseResponse {

    private List<CommunityForm> data;

    public List<CommunityForm> getData() {
        return data;
    }
}
