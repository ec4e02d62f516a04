/*
 * Lombok data holder for one picture entry: id, URL fields and sequence number.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class PicList {

    private String id;
    private String pic_url;
    private String seq_number;
    private String picUrl;
}
