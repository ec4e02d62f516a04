// Stand-in for the AMap 3D map SDK's MapView (com.amap.api.maps; native renderer): holds the AMap, draws its
// markers and own-position dot over a plain background, reports map-loaded after the first layout and marker taps.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() { return map; }

    /**
     * The lifecycle calls do nothing in this stub, unlike AMap's MapView, where onCreate must be
     * called before the map shows and the others pause, resume and save its renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.destroy();
    }

    void notifyLoadedIfLaidOut() {
        if (loaded && map.loadedListener != null) post(() -> map.loadedListener.onMapLoaded());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && right > left && bottom > top) {
            loaded = true;
            notifyLoadedIfLaidOut();
        }
    }

    private List<Marker> byZ() {
        List<Marker> list = new ArrayList<>(map.markers);
        Collections.sort(list, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    /** Top left corner of the marker's icon, or null without one. */
    private Point corner(Marker m) {
        Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
        Point p = m.getPixel() != null ? m.getPixel() : m.getPosition() != null ? map.getProjection().toScreenLocation(m.getPosition()) : null;
        if (icon == null || p == null) return null;
        return new Point(p.x - (int) (icon.getWidth() * m.getAnchorU()), p.y - (int) (icon.getHeight() * m.getAnchorV()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker m : byZ()) {
            Point c = corner(m);
            if (c != null) canvas.drawBitmap(m.getIcon().getBitmap(), c.x, c.y, null);
        }
        if (map.myLocation != null) {
            Point p = map.getProjection().toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(Color.rgb(0x1e, 0x90, 0xff));
            canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
        }
    }

    /**
     * Every touch is consumed, but only a lift over a marker icon does anything; there is no drag
     * or pinch here, unlike AMap's gesture-driven camera moves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || map.markerClickListener == null) return true;
        List<Marker> list = byZ();
        for (int i = list.size() - 1; i >= 0; i--) {
            Marker m = list.get(i);
            Point c = corner(m);
            if (c != null && event.getX() >= c.x && event.getX() < c.x + m.getIcon().getBitmap().getWidth()
                    && event.getY() >= c.y && event.getY() < c.y + m.getIcon().getBitmap().getHeight()) {
                map.markerClickListener.onMarkerClick(m);
                break;
            }
        }
        return true;
    }
}
