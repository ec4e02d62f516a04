// Stand-in for gavin's PowerfulStickyDecoration (com.gavin.com.library, not served): headers drawn from the views
// the listener builds, on a coloured band.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gavin.com.library.listener.PowerGroupListener;

public class PowerfulStickyDecoration extends BaseDecoration {
    private final PowerGroupListener listener;
    private final Paint background = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
        background.setColor(0xFF888888);
    }

    @Override
    protected String getGroupName(int position) {
        return listener.getGroupName(position);
    }

    @Override
    protected void drawHeader(Canvas c, RecyclerView parent, int position, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, background);
        View view = listener.getGroupView(position);
        if (view == null) return;
        view.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, right - left, groupHeight);
        c.save();
        c.translate(left, top);
        view.draw(c);
        c.restore();
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int height) { decoration.groupHeight = height; return this; }

        public Builder setGroupBackground(int color) { decoration.background.setColor(color); return this; }

        public PowerfulStickyDecoration build() { return decoration; }
    }
}
