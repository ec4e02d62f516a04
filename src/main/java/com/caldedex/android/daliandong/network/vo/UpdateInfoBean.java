package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * The newest app version: its version code, change text and download path.
 */
@Data
public class UpdateInfoBean {
    private int CODE;
    private String CONTENT;
    private String PATH;
}
