/*
 * Callback that receives the position of a clicked chapter entry.
 */
package com.garrenex.zhxl.adapter;

public interface OnChapterClickListener {
    void onChapterClick(int position);
}
