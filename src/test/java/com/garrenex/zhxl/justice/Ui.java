package com.garrenex.zhxl.justice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the screen tests share: the backend, starting screens, waiting for the network (other packages' helpers extend it). */
public class Ui {
    public static Backend backend() throws IOException {
        return Backend.forApp();
    }

    /** Runs the main looper (network callbacks, layout frames) until done holds, at most about 20 s. */
    public static void until(BooleanSupplier done) {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 2000 && !ok; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
            ok = done.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!ok) throw new AssertionError("gave up waiting");
    }

    /** No call of the app's is on its way (their answers are posted to the main looper). */
    public static boolean quiet() {
        okhttp3.Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    /** Starts cls with extras given as key, value, … */
    public static <A extends Activity> A start(Class<A> cls, String... extras) {
        Intent i = new Intent(MyApplication.applicationContext, cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Starts the screen an intent names, as the app would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A start(Intent i) throws ClassNotFoundException {
        Class<A> cls = (Class<A>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    public static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    private static int saves;

    /**
     * Lets the app's double-submit guard (ClickTimeUtils, on the fake clock) take the next save: the clock, which each
     * test starts afresh, goes past every save an earlier test let through.
     */
    public static void later() { ShadowSystemClock.advanceBy(Duration.ofHours(++saves)); }

    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's data rows (without a load-more footer); -1 before it has an adapter. */
    public static int rows(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        return a == null ? -1 : a.getItemCount() - (a instanceof LoadMoreRecyclerViewAdapter ? 1 : 0);
    }

    /** The view of row pos, after scrolling to it and laying the list out (rows may be as tall as the list). */
    public static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    public static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /** Once a has loaded, taps field (which opens a picker), sets the picker's first wheels to values and confirms. */
    public static void pick(Activity a, int field, int... values) {
        until(Ui::quiet); // else a first load, still on its way, may come after (and replace) the picked one
        tap(a.findViewById(field));
        ViewGroup content = a.findViewById(android.R.id.content);
        until(() -> content.findViewWithTag("submit") != null);
        List<NumberPicker> wheels = wheels(content, new ArrayList<>());
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        tap(content.findViewWithTag("submit"));
    }

    static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    public static void type(Activity a, int id, String text) { ((TextView) a.findViewById(id)).setText(text); }

    /** The message of the snackbar the screen shows, or null. */
    public static String snack(Activity a) {
        TextView t = a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** What a pull does once let go: the spinner shows and the list's refresh listener runs. */
    public static void pull(SwipeRefreshLayout srl) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }
}
