package com.garrenex.zhxl.entity.response;

import java.util.List;

import lombok.Data;

@Data
public class NewNewsResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private List<NewsListBean> newsList;

        @Data
        public static class NewsListBean {
            private String title;
            private String source;
            private String create_time;
            private String show_type;
            private String link_url;
            private String android_share_url;
            private String picture1;
            private String picture2;
            private String picture3;
            /** set by the app for the headline item put on top of the list, not sent by the server */
            private boolean isTTNews;

            public boolean getIsTTNews() {
                return isTTNews;
            }

            public void setIsTTNews(boolean isTTNews) {
                this.isTTNews = isTTNews;
            }
        }
    }
}
