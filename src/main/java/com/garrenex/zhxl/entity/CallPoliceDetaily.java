package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

/**
 * Time, coordinates and the yes/no flags are all strings, so callers must parse and validate them.
 */
@Data
public class CallPoliceDetaily {
    private String id;//主键id
    private String emeType;//一键报警 110/119
    private String callPhone;//联系电话
    private String emeTime;//创建时间
    private String emeJd;//纬度
    private String emeWd;//经度
    private String emeAddress;//地点
    private String emeStatus;//进展 0申请
    private String ifRy;//是否人员受伤/死亡
    private String ifYh;//是否财产损失
    private String ifHz;//是否公共安全
    private List<ListFile> listFile;//附件
}
