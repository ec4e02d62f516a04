package com.raltaro.wisdomcity.entity.common;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A tile of the home "more" menu: icon resource, title, image url and description.
 */
@Data
@AllArgsConstructor
public class Home {
    private int resId;
    private String title;
    private String imageUrl;
    private String des;
}
