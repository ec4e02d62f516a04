/*
 * Serializable option entry carrying parent, group, table and code fields, usable directly as a
 * picker item through its text label.
 */
package com.garrenex.zhxl.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

import lombok.Data;

@Data
public class Options implements Serializable, IPickerViewData {

    private String id;

    private String text;

    private String pid;

    private String operType;

    private String groupCode;

    private String tableName;

    private String code;


    /**
     * The picker library calls this to get the label it shows, which is the text field.
     */
    @Override
    public String getPickerViewText() {
        return text;
    }
}
