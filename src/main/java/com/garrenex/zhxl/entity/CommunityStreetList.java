/*
 * Describes one grid row held in CommunityOfficeHome's list, with its organisation and problem
 * counts as Strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class CommunityStreetList {

    private String id;
    private String gridId; //网格编号
    private String gridName;
    private String departname; //组织名称
    private String totalNy; //问题数
    private String totalCz; //超时数
    private String totalDb; //完结数
    private String wgName; //管理员姓名
    /**
     * Lombok derives getOrg_code and setOrg_code from this underscored name.
     */
    private String org_code; //组织编码
}
