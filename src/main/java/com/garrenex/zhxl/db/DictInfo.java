package com.garrenex.zhxl.db;

import java.io.Serializable;

import lombok.Data;

/** greenDAO entity (table DICT_INFO, see DictInfoDao): a dictionary entry synced from the server (groupCode = the dictionary, pid = parent code, "0" at the top); id is the server's key. */
@Data
public class DictInfo implements Serializable {
    private String id;
    private String text;
    private String pid;
    private String operType;
    private String groupCode;
    private String tableName;
    private String code;
    private String name;
}
