/*
 * Holds seven strings, counts included, so callers must parse numbers before comparing; Lombok's
 * @Data generates accessors.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * <p>
 * Remainder
 * </p>
 */
@Data
public class Remainder {

    private String id;
    private String classId;
    private String resTimeStart;
    private String resTimeEnd;
    private String slotOrder;
    private String maxPeopleNumber;
    private String nowPeopleNumber;
}
