/*
 * Wraps the news advert reply. body.adinfoList holds entries with title, picture and link_url,
 * inside the NewBaseResponse envelope.
 */
package com.garrenex.zhxl.entity.response;

import java.util.List;

import lombok.Data;

@Data
public class NewsAdBean extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private List<AdinfoListBean> adinfoList;

        @Data
        public static class AdinfoListBean {
            private String title;
            private String picture;
            private String link_url;
        }
    }
}
