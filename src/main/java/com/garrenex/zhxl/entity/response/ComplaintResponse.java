/*
 * Response type carrying a list of Complaint entries in data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Complaint;

import java.util.List;

import lombok.Data;

@Data
public class ComplaintResponse extends BaseResponse{
    private List<Complaint> data;
}
