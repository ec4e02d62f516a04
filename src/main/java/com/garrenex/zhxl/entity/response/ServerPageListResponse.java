/*
 * A BaseResponse whose data field holds the list of ServerPageList entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ServerPageList;

import java.util.List;

import lombok.Data;

@Data
public class ServerPageListResponse extends BaseResponse {
    private List<ServerPageList> data;
}
