/*
 * Groups one unit's room list under its name and number, with an expand flag.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class BuildingList {
    /**
     * "unitName":"1单元",
     * "unitNo":"1",
     * "roomList":[
     */
    private String unitName;
    private String unitNo;
    private List<RoomList> roomList;
   private boolean isExpand;

}
