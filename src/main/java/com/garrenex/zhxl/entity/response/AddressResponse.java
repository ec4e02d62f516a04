/*
 * Wraps the inherited msg and flag around a list of Address records as data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Address;

import java.util.List;

import lombok.Data;

@Data
public class AddressResponse extends BaseResponse {
    private List<Address> data;
}
