/*
 * Forwards SeekBar progress changes; fromUser separates user drags from changes made in code.
 */
package com.garrenex.zhxl.adapter;

import android.widget.SeekBar;

/**
 * 阅读界面SeekBar监听类
 */
public interface OnReadChapterProgressListener {
    void onReadProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
}
