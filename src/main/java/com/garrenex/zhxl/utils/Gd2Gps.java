package com.garrenex.zhxl.utils;

/**
 * NewHomeFragment 只创建它、未调用任何方法（高德坐标转 GPS 坐标的工具），故无成员。
 */
public class Gd2Gps {
}
