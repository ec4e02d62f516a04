package com.garrenex.zhxl.db;

import lombok.Data;

/** greenDAO entity (table MODULE_TIMES, see ModuleTimesDao): how often a module was opened on a day. */
@Data
public class ModuleTimes {
    private Long id;
    private String moduleName;
    private String clickTimes;
    private String clickDate;
}
