package com.garrenex.zhxl.citizen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** What the citizen-service tests share: the backend, screens, waiting for the network. */
final class Ui extends com.garrenex.zhxl.justice.Ui {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Shows a fragment alone in a plain activity. */
    static <F extends Fragment> F host(F f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** The next screen started, waiting for the network callback that starts it. */
    static Intent awaitNext(Activity a) {
        Intent[] got = new Intent[1];
        until(() -> (got[0] = next(a)) != null);
        return got[0];
    }

    static void tap(Activity a, int id) { tap(a.findViewById(id)); }

    /** Submits the picker the screen shows (its current choice). */
    static void submitPicker(Activity a) { tap(a.getWindow().getDecorView().findViewWithTag("submit")); }

    /** The view of row pos, after laying the list out on a phone-sized area and scrolling to the row. */
    public static View row(RecyclerView rv, int pos) {
        layout(rv);
        rv.scrollToPosition(pos);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /** The fragment behind a tab page, after selecting and laying out the page. */
    static Fragment page(FragmentActivity a, ViewPager pager, int i) {
        pager.setCurrentItem(i, false);
        layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
    }

    /** The message of the backend's answer to a form post through the app's HttpUtil ("" when it accepted). */
    static String refusal(String url, String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        BaseResponse[] got = new BaseResponse[1];
        HttpUtil.post(Ui.class, url, m, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse r) { got[0] = r; }
        });
        until(() -> got[0] != null);
        return got[0].isFlag() ? "" : got[0].getMsg();
    }

    /** A page of the backend, as a browser would load it. */
    static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
