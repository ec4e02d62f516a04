/*
 * Response whose data payload is a single Participation object, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Participation;

import lombok.Data;

@Data
public class ParticipationResponse extends BaseResponse{
    private Participation data;
}
