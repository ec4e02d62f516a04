/*
 * Lombok data holders for a survey item with an id, a name and a nested list of option beans.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

/**
 * 问卷调查列表
 */
@Data
public class Question {

    private String id;
    private String itemName;
    private List<OptionsListBean> optionsList;

    @Data
    public static class OptionsListBean {

        private String id;
        private String context;
        private String itemId;
    }
}
