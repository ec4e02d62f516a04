/*
 * Lombok bean for one release: version code, creation details, file URL and message.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class AppVersion {

    private String code;
    private String createDate;
    private String createUser;
    private String fileUrl;
    /**
     * 系统发布的消息
     */
    private String contents;
    private String id;

}
