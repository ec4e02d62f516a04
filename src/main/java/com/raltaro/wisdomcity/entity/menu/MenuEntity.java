package com.raltaro.wisdomcity.entity.menu;

import lombok.Data;

/** greenDAO entity (table MENU_ENTITY, see MenuEntityDao): a menu entry of the home screen as the server lists it, kept locally. */
@Data
public class MenuEntity {
    private Long id;
    private String muCode;
    private String muName;
    private String muUrl;
    private String isLink;
    private String iconUrl;
}
