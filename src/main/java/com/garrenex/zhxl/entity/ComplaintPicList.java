/*
 * Holds one picture's path and its order number. The order is a string, so sorting by it compares
 * text unless it is parsed first.
 */
package com.garrenex.zhxl.entity;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class ComplaintPicList {
    private String pic_url;//圖片路徑
    private String seq_number;//圖片順序
    public String getPic_url() {
        return pic_url;
    }

    public String getSeq_number() {
        return seq_number;
    }
}
