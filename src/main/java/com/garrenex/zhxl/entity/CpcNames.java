/*
 * Holds one person's sequence id, name and attendance as strings, and implements Serializable so
 * instances can be written with Java object streams.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class CpcNames implements Serializable {
    private  String seq;//id
    private String name;//姓名
    private String attendance;
    public String getSeq() {
        return seq;
    }

    public String getName() {
        return name;
    }

    public String getAttendance() {
        return attendance;
    }
}
