/*
 * Wraps the banner reply. NewBaseResponse supplies the envelope, body holds bannerList, and each
 * item in the list carries id, title, picture and link_url.
 */
package com.garrenex.zhxl.entity.response;

import java.util.List;

import lombok.Data;

@Data
public class BannersBean extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private List<BannerListBean> bannerList;

        @Data
        public static class BannerListBean {
            private String id;
            private String title;
            private String picture;
            private String link_url;
        }
    }
}
