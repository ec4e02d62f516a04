package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Result of handling an invitation; no screen reads its fields.
 */
@Data
public class HandleResultBean {
}
