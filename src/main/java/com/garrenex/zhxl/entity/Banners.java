package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * A banner of the scene and home page lists; no screen reads its fields.
 */
@Data
public class Banners {
}
