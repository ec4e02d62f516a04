/*
 * One survey question with its option list; Lombok @Data supplies accessors.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class SurveyOptions {
    private String id;//题id
    private String itemName;//题目
    private List<SurveyOptionsList> optionsList;//选项
    private String selectedItems;
}
