/*
 * Lombok @Data bean holding a PersonList list plus roomNo and roomNoName strings.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class RoomList {
    private List<PersonList> personList;
    private String roomNoName;
    private String roomNo;

}
