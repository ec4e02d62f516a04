/*
 * Response type carrying a list of Company entries in data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Company;

import java.util.List;

import lombok.Data;

@Data
public class CompanyResponse extends BaseResponse{
    private List<Company> data;
}
