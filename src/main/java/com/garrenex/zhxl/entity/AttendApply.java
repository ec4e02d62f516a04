/*
 * Plain record tying a user and nickname to the request fields below and a status name.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class AttendApply {

    private String id;
    private String sqtime;
    private String bkdate;
    private String bktime;
    private String userId;
    private String nickname;
    private String bksm;
    private String sprname;
    private String statusName;


}
