package com.raltaro.wisdomcity.entity.common;

import lombok.Data;

/**
 * OAuth tokens returned by login.
 */
@Data
public class Token {
    private String access_token;
    private String refresh_token;
}
