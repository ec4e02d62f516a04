/*
 * Adds a list of Department payloads to BaseResponse; Lombok @Data supplies the matching setter.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Department;

import java.util.List;

import lombok.Data;

@Data
public class DepartmentResponse extends BaseResponse {
    private List<Department> data;

    public List<Department> getData() {
        return data;
    }
}
