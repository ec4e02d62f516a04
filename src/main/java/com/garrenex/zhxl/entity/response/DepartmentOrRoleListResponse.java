/*
 * Adds a DepartmentList payload to BaseResponse; one type serves both department lists and role
 * lists.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DepartmentList;

import java.util.List;

import lombok.Data;

/**
 * 获取部门列表或者 获取角色列表
 */
@Data
public class DepartmentOrRoleListResponse extends BaseResponse {
    private List<DepartmentList> data;

    public List<DepartmentList> getData() {
        return data;
    }
}
