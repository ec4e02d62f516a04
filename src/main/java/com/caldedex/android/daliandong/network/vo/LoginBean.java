package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * The signed-in patrol user: record id, account (userId), name, the session cookie, role and unit (orgId).
 */
@Data
public class LoginBean {
    private String id;
    private String userId;
    private String name;
    private String cookie;
    private String role;
    private String orgId;
}
