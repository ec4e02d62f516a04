/*
 * Holds one traffic violation: time, reason and illegal as text, with points and fine as ints.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ViolationInfo {
    private String time;//交通违规时间:,

    /**
     * points and fine are primitive ints, so a record that never had them set reports 0, not null.
     */
    private int points;//违规记点,

    private int fine;//罚款,

    private String reason;

    private String illegal;//违规项

    public String getTime() {
        return time;
    }

    public int getPoints() {
        return points;
    }

    public int getFine() {
        return fine;
    }

    public String getReason() {
        return reason;
    }

    public String getIllegal() {
        return illegal;
    }
}
