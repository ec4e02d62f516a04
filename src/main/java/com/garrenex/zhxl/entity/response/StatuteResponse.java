/*
 * A BaseResponse whose data field holds the list of Statute entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Statute;

import java.util.List;

import lombok.Data;

@Data
public class StatuteResponse extends BaseResponse {
    private List<Statute> data;
}
