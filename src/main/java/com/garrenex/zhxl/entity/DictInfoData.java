/*
 * Lombok @Data wrapper of two lists of db-package DictInfo, not entity DictInfo, and a modified
 * string.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class DictInfoData {
    private List<com.garrenex.zhxl.db.DictInfo> dictList;
    private List<com.garrenex.zhxl.db.DictInfo> dataList;
    private String modified;
}
