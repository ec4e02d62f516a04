/*
 * One uploaded repair picture: its URL and sequence number, both strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

//报修时上传得的一个图片片段
@Data
public class RepairPicList {
    private String pic_url;
    private String seq_number;
}
