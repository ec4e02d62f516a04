/*
 * Response type carrying a list of SecondModule entries, not ColumnInfo objects.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.SecondModule;

import java.util.List;

import lombok.Data;

@Data
public class ColumnInfoResponse extends BaseResponse {
    private List<SecondModule> data;
}
