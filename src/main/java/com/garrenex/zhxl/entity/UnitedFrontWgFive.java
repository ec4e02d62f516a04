/*
 * Carries an id and a placeName as strings; @Data supplies the setters and value-based equals,
 * hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class UnitedFrontWgFive {
    private String id;
    private String placeName;

    public String getId() {
        return id;
    }

    public String getPlaceName() {
        return placeName;
    }
}
