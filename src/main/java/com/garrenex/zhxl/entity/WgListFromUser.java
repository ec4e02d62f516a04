package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 从人信息中获得网格列表
 */
@Data
public class WgListFromUser {
    private String id;
    private String gridName; // 网格名称
    private String name; // 姓名
    private String departname; // 部门
    private String nickname; // 昵称
    private String fsmeetingPass; // 云视频会议密码
    private String fsmeetingUser; // 云视频会议用户名

}
