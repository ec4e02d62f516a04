package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * A function tile of the main page.
 */
@Data
public class ReportItemBean {
    private String description;
    private String shortcutIcon;
}
