package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * A patrol point with its title and position, as listed by the patrol adapters.
 */
@Data
public class PatrolItemTypeHolder {
    private String title;
    private String itemLng;
    private String itemLat;
    private boolean selected;
}
