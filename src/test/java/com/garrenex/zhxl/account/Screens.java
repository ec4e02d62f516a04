package com.garrenex.zhxl.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the account/home tests share: starting screens, tapping, typing, waiting for the backend's answer. */
final class Screens extends com.garrenex.zhxl.justice.Ui {
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A start(Intent i) {
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String nextClass(Activity a) {
        Intent i = next(a);
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static void tap(Activity a, int id) { tap(a.findViewById(id)); }

    /** The texts (title, message) of the dialog last shown, e.g. a login or real-name gate. */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.tv_title1)).getText().toString();
    }

    /** Lays the screen out on a phone-sized area (pagers create their pages there); returns view id, or null. */
    static <V extends View> V laidOut(Activity a, int id) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return a.findViewById(id);
    }

    /** The view of row pos of a list, scrolled to and laid out on a phone-sized area. */
    public static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Logs in through the login screen, as a user does; returns once the profile is stored. */
    static void logIn(String mobile) {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.et_phone, mobile);
        type(a, R.id.et_password, "123456");
        tap(a, R.id.tv_ok);
        until(() -> !SPUtil.getString("userId").isEmpty());
    }
}
