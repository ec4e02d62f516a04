/*
 * Serializable record of an id, status, classname, type and room id and name, with
 * Lombok-generated accessors and equality.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class NotificationInfo implements Serializable {

    private String id;

    private String status;

    private String classname;

    private String type;

    private String roomId;

    private String roomName;
}
