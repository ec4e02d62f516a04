/*
 * Lombok data holder carrying a single file URL string.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ReplyPicList {
    private  String fileUrl;
}
