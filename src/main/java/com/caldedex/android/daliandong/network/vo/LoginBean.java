package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * The signed-in patrol user: record id, account (userId), name and the session cookie.
 */
@Data
public class LoginBean {
    private String id;
    private String userId;
    private String name;
    private String cookie;
}
