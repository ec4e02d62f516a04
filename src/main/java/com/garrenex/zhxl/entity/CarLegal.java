/*
 * Lombok data holder whose fields are all Strings; @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class CarLegal {
    private String canhandle,address,agnecy,town,city,legalnum,content,score,number,province,illegalid,price,time,date,area,archiveno,act,code,money,handled,wzcity,fen;

}
