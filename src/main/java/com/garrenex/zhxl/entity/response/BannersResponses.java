/*
 * Response holding a list of BannersList entries as data, alongside the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.BannersList;

import java.util.List;

import lombok.Data;

@Data
public class BannersResponses extends BaseResponse {

    private List<BannersList> data;
}
