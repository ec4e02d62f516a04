package com.garrenex.zhxl.db;

import lombok.Data;

/** greenDAO entity (table STEP_INFO, see StepInfoDao): the step count of a user on a day. */
@Data
public class StepInfo {
    private Long id;
    private String username;
    private String inputDate;
    private int stepCount;
}
