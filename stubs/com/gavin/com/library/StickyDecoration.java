// Stand-in for gavin's StickyDecoration (com.gavin.com.library, not served): text headers on a coloured band.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

public class StickyDecoration extends BaseDecoration {
    private final GroupListener listener;
    private final Paint background = new Paint(), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSideMargin = 10;

    private StickyDecoration(GroupListener listener) {
        this.listener = listener;
        background.setColor(0xFF888888);
        text.setColor(Color.WHITE);
        text.setTextSize(50);
    }

    @Override
    protected String getGroupName(int position) {
        return listener.getGroupName(position);
    }

    @Override
    protected void drawHeader(Canvas c, RecyclerView parent, int position, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, background);
        Paint.FontMetrics fm = text.getFontMetrics();
        float baseline = bottom - (groupHeight - (fm.bottom - fm.top)) / 2 - fm.bottom;
        c.drawText(getGroupName(position), left + textSideMargin, baseline, text);
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) { decoration.background.setColor(color); return this; }

        public Builder setGroupHeight(int height) { decoration.groupHeight = height; return this; }

        public Builder setGroupTextColor(int color) { decoration.text.setColor(color); return this; }

        public Builder setGroupTextSize(int size) { decoration.text.setTextSize(size); return this; }

        public Builder setTextSideMargin(int margin) { decoration.textSideMargin = margin; return this; }

        public StickyDecoration build() { return decoration; }
    }
}
