/*
 * Response carrying a single AllModule object, not a list, as data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.AllModule;

import lombok.Data;

@Data
public class ModuleResponse extends BaseResponse {
    private AllModule data;
}
