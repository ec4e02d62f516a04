/*
 * Response type carrying a list of CommendComplaint entries in its data field.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CommendComplaint;

import java.util.List;

import lombok.Data;

@Data
public class CommendComplaintResponse extends BaseResponse{
    private List<CommendComplaint> data;
}
