/*
 * Response type carrying a list of ComplaintDataList entries in its data field.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ComplaintDataList;

import java.util.List;

import lombok.Data;

@Data
public class ComplaintDataListResponse extends BaseResponse{
    private List<ComplaintDataList>data;
}
