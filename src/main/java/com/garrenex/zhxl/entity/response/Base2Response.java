/*
 * Standalone response that pairs msg and flag with a list of Member entries and does not extend
 * BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Member;

import java.util.List;

import lombok.Data;

@Data
public class Base2Response {


    private String msg;
    private boolean flag;
    private List<Member> data;
}
