/*
 * Lombok bean for one show room entry with its URL, icon, name and street.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class StreetShowRoomsList {

    private String showRoomUrl;
    private String showRoomIcon;
    private String showRoomName;
    private String streetName;


}
