package com.garrenex.zhxl.constants;

import lombok.Data;

/** Envelope of the job-service answers: status 200 carries body, any other status exception. */
@Data
public class ResponseResult<T> {
    private int status;
    private T body;
    private String exception;
}
