/*
 * Unlike the other detail replies, this one declares its fields inline in DataBean under data. All
 * twelve fields are Strings, so birthday and returnHomeDate arrive as plain text.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Detail of a returned overseas Chinese / relative (归侨侨眷).
 */
@Data
public class UnitedFrontDetailSixResponse extends BaseResponse {
    private DataBean data;

    @Data
    public static class DataBean {
        private String name;
        private String sex;
        private String nation;
        private String birthday;
        private String nativePlace;
        private String degreeEducation;
        private String company;
        private String duties;
        private String residence;
        private String overseasIdentity;
        private String returnHomeDate;
        private String tel;
    }
}
