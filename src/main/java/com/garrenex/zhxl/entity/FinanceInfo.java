/*
 * Plain string data holder whose accessors Lombok @Data generates.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class FinanceInfo {
    private String zzdm;//组织编码
    private String id;//代码
    private String change_per;//同比进步百分比
    private String dqj;//当前指数
    private String zzmc;//组织名称

    /**
     * Camel-case accessor pair over change_per, alongside the getChange_per and setChange_per
     * methods Lombok generates for the same field.
     */
    public String getChangePer(){
        return this.change_per;
    }

    public void setChangePer(String change_per){
        this.change_per = change_per ;
    }

}
