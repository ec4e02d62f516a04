/*
 * Holds sign records with Lombok-generated accessors, but hand-writes two getters that derive
 * their values from stored fields. The status code is computed from signStatus instead of reading
 * signStatusCode, and the date getter reformats the stored signDate text.
 */
package com.garrenex.zhxl.entity;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.SneakyThrows;

@Data
public class SignData {

    private String signStatus;
    private String signStatusCode;
    private String id;
    private String signDate;
    private String signTime1;
    private String signTime2;
    private String signTime3;
    private String signTime4;
    private String signStatus1;
    private String signStatus2;
    private String signStatus3;
    private String signStatus4;
    private String userName;
    private String userId;

    private String maxtime;
    private String pblx;
    /**
     * Records of this same type can nest here.
     */
    private List<SignData> list;

    /**
     * Maps the status text 正常, 异常 and 请假 to "1", "2" and "3"; null, empty or any other text gives
     * "4", and the stored signStatusCode is never returned.
     */
    public String getSignStatusCode() {
        if (!TextUtils.isEmpty(signStatus)&&signStatus.equals("正常")) {
            return "1";
        } else if (!TextUtils.isEmpty(signStatus)&&signStatus.equals("异常")) {
            return "2";
        } else if (!TextUtils.isEmpty(signStatus)&&signStatus.equals("请假")) {
            return "3";
        } else {
            return "4";
        }
    }

    @SneakyThrows
    public String getSignDate() {

            DateFormat paddedFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = paddedFormat.parse(signDate);
            SimpleDateFormat unpaddedFormat = new SimpleDateFormat("yyyy-M-d");
            return unpaddedFormat.format(date);

    }
}
