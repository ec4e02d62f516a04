package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Result of a delete / cancel request; no screen reads its fields.
 */
@Data
public class ResultBean {
}
