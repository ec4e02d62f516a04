/*
 * Lombok data holder of a menu list; each AddListBean carries code, name and icon url.
 */
package com.raltaro.wisdomcity.entity.menu;

import java.util.List;

import lombok.Data;

/**
 * The user's menu entries.
 */
@Data
public class MoreMenuBean {
    private List<AddListBean> addList;

    @Data
    public static class AddListBean {
        private String muCode;
        private String muName;
        private String iconUrl;
    }
}
