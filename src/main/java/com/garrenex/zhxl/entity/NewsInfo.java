/*
 * Declares no fields or methods, so its instances have only the behavior inherited from Object.
 */
package com.garrenex.zhxl.entity;

public class NewsInfo {
}
