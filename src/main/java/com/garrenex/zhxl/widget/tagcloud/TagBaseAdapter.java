/*
 * Adapts a list of TagData to Buttons, inflating layoutId when no view is passed and reusing the
 * passed view otherwise, then setting its text.
 */
package com.garrenex.zhxl.widget.tagcloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.garrenex.zhxl.entity.TagData;

import java.util.List;

/** One tag per TagData: the item layout is a Button that shows the tag's text. */
public class TagBaseAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept as passed, so getCount and getView follow later changes to the caller's list.
     */
    private final List<TagData> list;
    private final int layoutId;

    public TagBaseAdapter(Context context, List<TagData> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TagData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of layoutId has to be a Button for this cast to succeed.
        Button tag = (Button) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false));
        tag.setText(list.get(position).getText());
        return tag;
    }
}
