/*
 * Plain Lombok data holder pairing a url string with a title and id.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class DemoBean {
    private String url;
    //标题
    private String title;
    //id
    private String id;
}
