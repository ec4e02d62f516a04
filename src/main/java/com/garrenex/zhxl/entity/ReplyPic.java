/*
 * Lombok data holder pairing a picture URL with a string sequence number.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ReplyPic {
    private String picUrl;
    private String seqNumber;
}
