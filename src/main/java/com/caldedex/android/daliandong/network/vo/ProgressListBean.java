package com.caldedex.android.daliandong.network.vo;

import lombok.Data;

/**
 * Progress of one kind of task: done of total, drawn in color (an ARGB int).
 */
@Data
public class ProgressListBean {
    private String title;
    private int done;
    private int total;
    private int color;
}
