/*
 * A BaseResponse whose data field holds the list of Seeker entries.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Seeker;

import java.util.List;

import lombok.Data;

@Data
public class SeekerResponse extends BaseResponse {
    private List<Seeker> data;
}
