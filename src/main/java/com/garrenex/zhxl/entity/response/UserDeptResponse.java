/*
 * A BaseResponse whose data field holds one UserDept object.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.UserDept;

import lombok.Data;

@Data
public class UserDeptResponse extends BaseResponse {
    private UserDept data;
}
