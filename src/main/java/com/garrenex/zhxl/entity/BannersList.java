/*
 * One banner entry: an id, a title and an image string.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class BannersList {
    private String id;
    private String title;
    private String img;
}
