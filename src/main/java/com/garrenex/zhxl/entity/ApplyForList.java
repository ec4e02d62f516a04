/*
 * Declares an empty class with no fields or methods.
 */
package com.garrenex.zhxl.entity;

public class ApplyForList {
}
