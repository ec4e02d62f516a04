/*
 * Response type carrying a list of ClassList entries in data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.ClassList;

import java.util.List;

import lombok.Data;

@Data
public class ClassListResponse extends BaseResponse{
   private List<ClassList> data;
}
