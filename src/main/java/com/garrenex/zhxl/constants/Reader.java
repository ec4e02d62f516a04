/*
 * Constants for a book reader: preprocessing states, the font size range with its default, and the
 * screen the reader was opened from.
 */
package com.garrenex.zhxl.constants;

/**
 * 阅读器相关的常量
 */
public class Reader {


    public static final int BOOK_UNPROCESS = -1;       //未处理
    public static final int BOOK_PROCESSING = 1;       //正在预处理
    public static final int BOOK_PROCESSED = 2;        //预处理完成

    /**
     * The default of 50 lies inside the 40 to 95 range set below.
     */
    public static final int STYLE_NORMAL_FONT_SIZE = 50;
    public static final int STYLE_MAX_FONT_SIZE = 95;
    public static final int STYLE_MIN_FONT_SIZE = 40;

    /**
     * 判断是从主界面进入阅读界面
     */
    public static final int TYPE_FROM_MAIN_ACTIVITY = 1;

    /**
     * 判断是从本地文件进入阅读界面
     */
    public static final int TYPE_FROM_LOCAL_FILE_ACTIVITY = 2;

}
