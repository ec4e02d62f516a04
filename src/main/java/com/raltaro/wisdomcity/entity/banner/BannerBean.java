package com.raltaro.wisdomcity.entity.banner;

import lombok.Data;

/**
 * A home-page banner or notice (told apart by groupCode); toType says whether toUrl is an app
 * package or a web page, neId is the notice id.
 */
@Data
public class BannerBean {
    private String groupCode;
    private String imagePath;
    private String neId;
    private String neTitle;
    private String toType;
    private String toUrl;
}
