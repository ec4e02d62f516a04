package com.raltaro.wisdomcity.entity.jpush;

import lombok.Data;

/**
 * Number of unread push messages.
 */
@Data
public class UnReadBean {
    private int unReadNum;
}
