package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * Reply of a save call (e.g. adding a patrol point); the screens read nothing from it.
 */
@Data
public class BaseResponseBean {
}
