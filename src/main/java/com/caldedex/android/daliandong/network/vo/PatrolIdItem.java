package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * A patrol item type to choose from: its code is sent when a point is added, its title is shown.
 */
@Data
public class PatrolIdItem {
    public String code;
    private String title;
}
