/*
 * Lombok @Data dictionary entry that a pickerview picker can show, reading its label from name; it
 * is Serializable and built empty, from name and code, or from the full record fields.
 */
package com.garrenex.zhxl.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictInfo implements Serializable,IPickerViewData {
    private String id;
    private String text;
    private String pid;
    private String operType;
    private String groupCode;
    private String tableName;
    private String code;
    private String name;

    public DictInfo(String name,String code){
        this.name = name;
        this.code = code;
    }

    public DictInfo() {}

    // sortOrder is accepted but not stored
    public DictInfo(String id, String text, int sortOrder, String operType, String pid, String groupCode, String tableName, String code) {
        this.id = id;
        this.text = text;
        this.operType = operType;
        this.pid = pid;
        this.groupCode = groupCode;
        this.tableName = tableName;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        // Only the two-argument constructor or setName fills name, so entries from the
        // eight-argument constructor show null here.
        return this.name;
    }
}
