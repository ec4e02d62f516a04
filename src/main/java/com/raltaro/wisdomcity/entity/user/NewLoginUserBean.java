package com.raltaro.wisdomcity.entity.user;

import lombok.Data;

/**
 * The user as returned by the WeChat binding.
 */
@Data
public class NewLoginUserBean {
    private String openId;
}
