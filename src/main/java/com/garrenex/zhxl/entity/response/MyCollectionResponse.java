/*
 * Response whose data field is a list of MyCollection entries, with Lombok accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.MyCollection;

import java.util.List;

import lombok.Data;

@Data
public class MyCollectionResponse extends BaseResponse {
    private List<MyCollection> data;
}
