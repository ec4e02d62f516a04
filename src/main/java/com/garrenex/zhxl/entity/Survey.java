package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Survey {
    private String id;//问卷id
    private String titlePicUrl;//问卷主图
    private String introduction;//简介
    private String title;//标题
    private String createDate;//创建时间
    /**
     * Status and creation time are raw strings with no checking here.
     */
    private String listState;//问卷状态
}
