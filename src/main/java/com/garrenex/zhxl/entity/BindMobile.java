package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Payload of BindMobileResponse; no screen reads its fields.
 */
@Data
public class BindMobile {
}
