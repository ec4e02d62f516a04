/*
 * Plain data holder whose Lombok @Data annotation generates getters, setters, equals, hashCode and
 * toString for every field; every value is kept as a string, and placeList lets one instance carry
 * nested instances of the same type.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class FemeRecWbj {
    private String id;
    private String departname;
    private String comCount;
    private String countTj;
    private String countNotTj;
    private String sbCount;
    private String dtjCount;
    private String playDate;
    private String player;
    private String playEquipment;
    private String operationSituation;
    private String filmQuality;
    private String filmName;
    private String filmCategory;
    private String wycount;
    private String monthCount;
    private String needCount;
    private String content;
    private String cTime;
    private String date;
    private String address;
    private String organizer;
    private String participant;
    private String workContent;
    private String experience;
    private String code;
    private String committeeName;
    private String contactName;
    private String num;
    private String name;
    private String placeName;
    private String inspectionDate;
    private String type;
    private String tbTime;
    /**
     * Nested list of the same type, so one record can hold child records; Lombok's generated
     * equals, hashCode and toString also compare and print this list.
     */
    private List<FemeRecWbj> placeList;
    private String nocheckCount;//未检查
    private String totalCount;
    private String comId;
    private String wgId;
    private String ccount;
}
