/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.garrenex.zhxl.entity.response;

public class GoverSelectedBean {

}
