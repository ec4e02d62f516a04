/*
 * A BaseResponse whose data field holds the list of WgListFromUser entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.WgListFromUser;

import java.util.List;

import lombok.Data;

@Data
public class WgListFromUserResponse extends BaseResponse {
    private List<WgListFromUser> data;
}
