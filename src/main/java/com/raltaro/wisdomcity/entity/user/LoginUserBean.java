package com.raltaro.wisdomcity.entity.user;

import lombok.Data;

/**
 * The logged-in user; refGovUser / refEpUser / refPartyUser are his accounts in the linked systems.
 */
@Data
public class LoginUserBean {
    private String userId;
    private String phone;
    private String cardId;
    private String govEnabled;
    private String refGovUser;
    private String refEpUser;
    private String refPartyUser;
}
