/*
 * Lombok data holder whose single field nests a Result object carrying three strings: wanip, locip
 * and lasttime.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class DoorResponse {

    private Result result;

    @Data
    public class Result{

        private String wanip;
        private String locip;
        private String lasttime;
    }
}
