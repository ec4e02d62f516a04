/*
 * Response whose data payload is a list of AddressList entries, beside the inherited msg and flag.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.AddressList;

import java.util.List;

import lombok.Data;

@Data
public class AddressListResponse extends BaseResponse {
    private List<AddressList> data;
}
