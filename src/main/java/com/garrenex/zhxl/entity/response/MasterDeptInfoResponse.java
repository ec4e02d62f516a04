/*
 * Response whose data field is a list of DictInfo objects, with Lombok accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DictInfo;

import java.util.List;

import lombok.Data;

@Data
public class MasterDeptInfoResponse extends BaseResponse {
    private List<DictInfo> data;

}
