/*
 * Response type carrying a list of CarLegal entries in data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.CarLegal;

import java.util.List;

import lombok.Data;

@Data
public class CarLegalResponse extends BaseResponse {
    private List<CarLegal> data;
}
