package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * A thing at a position, as listed by the patrol adapters (a patrol point, a case, a small place): its id, title,
 * position and whether it is checked.
 */
@Data
public class PatrolItemTypeHolder {
    private String id;
    private String title;
    private String itemLng;
    private String itemLat;
    private boolean selected;
}
