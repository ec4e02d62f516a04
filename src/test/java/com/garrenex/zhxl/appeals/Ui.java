package com.garrenex.zhxl.appeals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** What the appeals tests share: the backend, a signed-in user, screens, waiting for the network. */
final class Ui extends com.garrenex.zhxl.justice.Ui {
    static Backend backend(String userId) throws IOException {
        Backend b = Backend.forApp();
        SPUtil.setString("userId", userId);
        SPUtil.setString("nickname", "张市民");
        SPUtil.setString("mobileNo", "13800000001");
        return b;
    }

    @SuppressWarnings("unchecked")
    public static <A extends Activity> A start(Intent i) {
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity starts, waiting for the network answer that starts it. */
    static Intent awaitNext(Activity a) {
        Intent[] got = new Intent[1];
        until(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void tap(Activity a, int id) { tap(a.findViewById(id)); }

    /** Submits the picker the screen shows, at its current choice. */
    static void submitPicker(Activity a) { tap(a.getWindow().getDecorView().findViewWithTag("submit")); }

    /** The view of row pos, after scrolling it into a phone-sized list. */
    public static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static List<TextView> snacks(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getId() == android.support.design.R.id.snackbar_text) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** Taps v and returns the text of the next snackbar the screen shows (null if none within the wait). */
    static String tapSnack(Activity a, View v) { return tapSnack(a.getWindow().getDecorView(), v); }

    /** The same for a snackbar shown inside root (a dialog's window). */
    static String tapSnack(View root, View v) {
        List<TextView> before = snacks(root);
        tap(v);
        List<TextView> fresh = new ArrayList<>();
        until(() -> {
            fresh.clear();
            fresh.addAll(snacks(root));
            fresh.removeAll(before);
            return !fresh.isEmpty();
        });
        return fresh.isEmpty() ? null : fresh.get(0).getText().toString();
    }

    static String tapSnack(Activity a, int id) { return tapSnack(a, a.findViewById(id)); }

    /** The latest toast, waiting for one when none has been shown since the last reset. */
    static String toast() {
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        String t = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return t;
    }

    /** The stored records of a collection whose field has the value. */
    static List<JsonObject> stored(Backend b, String coll, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all(coll)) if (Backend.s(o, field).equals(value)) l.add(o);
        return l;
    }

    /** A small PNG on the device, as the photo picker hands it over. */
    static String photo(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Opens the image picker through the photo grid's add cell and its popup, and answers it with these photos. */
    static void pickPhotos(Activity a, android.widget.GridView grid, String... paths) {
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(com.garrenex.zhxl.R.id.tv_photo));
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> list = new ArrayList<>();
        for (String p : paths) list.add(p);
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", list));
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(a).getNextStartedActivity() != null) ;
    }

    static Application app() { return RuntimeEnvironment.getApplication(); }
}
