package com.caldedex.android.daliandong.network.vo;

import java.util.List;

import lombok.Data;

/**
 * The people of a task and how many items each has done.
 */
@Data
public class UserSelectBean {
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String NAME;
        private int DONE;
    }
}
