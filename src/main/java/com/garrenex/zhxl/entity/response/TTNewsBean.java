package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * The headline news item.
 */
@Data
public class TTNewsBean extends NewBaseResponse {
    private NewNewsResponse.BodyBean.NewsListBean body;
}
