/*
 * Flat string record for one address entry with location, ordering, state and audit fields; Lombok
 * @Data supplies accessors, equals and hashCode.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class AddressList {



    private String pid;
    private String neiId;//社区id
    private String addressType;
    private String addressName;
    private String addressNameNo;
    private String addressOrder;
    private String addressState;
    private String id;//ID
    private String householdNo;//门牌号
    private String departname;
    private String gridName;
    private String unitName;//单元
    private String buildingName;//楼栋名称
    private String status;//状态
    private String createTime;//创建时间
    private String icNum;
    private String zhNum;
    private String createUser;
    private String NeiName;

    /**
     * Takes the place of the Lombok-generated toString, so only addressName prints; addressName
     * must be set, since calling toString on a null field throws NullPointerException.
     */
    @Override
    public String toString() {
        return addressName.toString();
    }
}
