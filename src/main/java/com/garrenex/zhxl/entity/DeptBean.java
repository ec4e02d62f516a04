package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * A department or a person of the staff tree: pid is the id of its parent; people carry a userId.
 */
@Data
public class DeptBean {
    private String id;
    private String pid;
    private String text;
    private String userId;
    private String deptCode;
}
