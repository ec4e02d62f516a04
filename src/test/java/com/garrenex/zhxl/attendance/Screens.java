package com.garrenex.zhxl.attendance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the attendance, jobs and patrol tests do on screens: sign in, wait for the network, tap, lay out, read texts and snackbars. */
public final class Screens {
    private Screens() {
    }

    public static void login(String id, String name) {
        SPUtil.setString("userId", id);
        SPUtil.setString("nickname", name);
    }

    public static void waitFor(BooleanSupplier c) {
        for (int i = 0; i < 2000 && !c.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("condition not met in time", c.getAsBoolean());
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncing re-enables itself there). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays out the window, so ViewPagers make their pages and RecyclerViews their rows. */
    public static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 6000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at pos, scrolled to and laid out (also a list outside the activity's window, as in a popup). */
    public static View row(Activity a, RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        layout(a);
        if (rv.findViewHolderForAdapterPosition(pos) == null) {  // the window's own pass laid it out from the top again
            rv.scrollToPosition(pos);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 2000);
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The screen's own view with this id (a child of its layout's root), not one inside a list row. */
    public static View own(Activity a, int id) {
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i).getId() == id) return root.getChildAt(i);
        return null;
    }

    public static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    /** The text of the latest snackbar shown in the activity's (or a dialog's) window, or null. */
    public static String snack(Activity a) { return snack(a.getWindow().getDecorView()); }

    public static String snack(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    private static void collect(View v, List<String> out) {
        if (v.getId() == android.support.design.R.id.snackbar_text) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static void enableLocation(Context c) {
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The activity's fragment of this class (the first, in the order they were added). */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    public static Intent next() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    public static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }
}
