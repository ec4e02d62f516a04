package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * @desc:活动记录 扶残记录 街道情况
 */
@Data
public class FemeRecJd {
    /**
     * 主键
     */
    private String id;
    /**
     * 单位
     */
    private String departname;
    /**
     * 累计次数
     */
    private String totalCount;
    /**
     * 当月次数
     */
    private String monthCount;
    /**
     * 完成者名字
     */
    private String wgzName;
    /**
     * 当月任务情况
     */
    private String monthStatus;
}
