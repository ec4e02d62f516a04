/*
 * One answer option of a question, held as a Lombok @Data bean.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class SurveyOptionsList {
    private String createName;
    private String createBy;
    private String createDate;
    private String updateName;
    private String updateBy;
    /**
     * Typed Object, unlike createDate, so it accepts any value.
     */
    private Object updateDate;
    private String sysOrgCode;
    private String sysCompanyCode;
    private String bpmStatus;
    private String itemId;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int itemCode;
    private String id;//选项id
    private String content;//内容
}
