/*
 * Response whose data payload is a list of Question items, with Lombok-generated accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Question;

import java.util.List;

import lombok.Data;

@Data
public class QuestionResponse extends BaseResponse {
    private List<Question> data;
}
