/*
 * Lombok data holder of eleven String totals, an overall total among them.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SqList {
    private String totalAz ;
    private String totalLd ;
    /**
     * Held as a String like the other totals, and nothing here ties it to their sum.
     */
    private String total ;
    private String totalCj ;
    private String totalCz ;
    private String totalJz ;
    private String totalSf ;
    private String totalGz ;
    private String totalXd ;
    private String totalDb ;
    private String totalJsb ;
}
