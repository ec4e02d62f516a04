/*
 * Department record that fills a ListViewWithLetter by reporting departName as its name and a
 * fixed type.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Section extends ListViewWithLetter {
    private String id;
    private String netId;
    private String departCode;
    private String departName;
    private String parentId;
    private String description;
    private String phoneNo;
    private String fax;
    private String address;
    /**
     * Primitive int, so it reads 0 rather than null when unset.
     */
    private int departOrder;
    private String departInitials;
    private String departState;
    private String longitude;
    private String latitude;
    private String pinyin;//部门拼音
    private String iconUrl;//部门头像

    /**
     * Returns departName unchanged, so a null departName gives a null name.
     */
    @Override
    public String getName() {
        return departName;
    }

    /**
     * Every Section reports type 0, whatever its fields hold.
     */
    @Override
    public int getType() {
        return 0;
    }


}
