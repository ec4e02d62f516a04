/*
 * Response whose data payload is a list of PersonFirst entries, with Lombok-generated accessors
 * and equals.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.PersonFirst;

import java.util.List;

import lombok.Data;

@Data
public class PersonFirstResponse extends BaseResponse {
    private List<PersonFirst> data;
}
