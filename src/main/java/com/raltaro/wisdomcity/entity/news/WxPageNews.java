package com.raltaro.wisdomcity.entity.news;

import java.util.List;

import lombok.Data;

/**
 * A page of WeChat articles.
 */
@Data
public class WxPageNews {
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String url;
        /** layout of the row, set by the app: 0 first of several, 1 the others, 2 the only one */
        private int type;
    }
}
