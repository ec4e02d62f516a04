package com.garrenex.zhxl.community;

import static com.garrenex.zhxl.justice.Ui.next;
import static com.garrenex.zhxl.justice.Ui.row;
import static com.garrenex.zhxl.justice.Ui.rows;
import static com.garrenex.zhxl.justice.Ui.start;
import static com.garrenex.zhxl.justice.Ui.tap;
import static com.garrenex.zhxl.justice.Ui.until;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CommunityHomeActivity;
import com.garrenex.zhxl.activity.GridFirstActivity;
import com.garrenex.zhxl.activity.SQListActivity;
import com.garrenex.zhxl.utils.SPUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The backend and a signed-in user; the snackbars a screen has shown. */
final class Screens {
    static Backend backend(String userId) throws IOException {
        Backend b = Backend.forApp();
        SPUtil.setString("userId", userId);
        SPUtil.setString("isReal", "Y");
        return b;
    }

    static List<TextView> snacks(Activity a) {
        List<TextView> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getId() == android.support.design.R.id.snackbar_text) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The view of row pos, scrolled to the top of the list first (a generated row fills the list's height). */
    static View at(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        return row(rv, pos);
    }

    /** 社区办公 → 人口信息 → the grid: the grid worker's buildings, once both are listed. */
    static SQListActivity buildings(CommunityHomeActivity office) throws ClassNotFoundException {
        tap(office.findViewById(R.id.iv_person));
        GridFirstActivity grids = start(next(office));
        RecyclerView gl = grids.findViewById(R.id.rv);
        until(() -> rows(gl) == 1);
        tap(at(gl, 0));
        SQListActivity buildings = start(next(grids));
        RecyclerView bl = buildings.findViewById(R.id.rv);
        until(() -> rows(bl) == 2);
        return buildings;
    }

    /** Taps v and returns the text of the next snackbar the screen shows (null if none within the wait). */
    static String tapForSnack(Activity a, View v) {
        List<TextView> before = snacks(a);
        tap(v);
        return nextSnack(a, before);
    }

    static String nextSnack(Activity a, List<TextView> before) {
        List<TextView> fresh = new ArrayList<>();
        until(() -> {
            fresh.clear();
            fresh.addAll(snacks(a));
            fresh.removeAll(before);
            return !fresh.isEmpty();
        });
        return fresh.isEmpty() ? null : fresh.get(0).getText().toString();
    }
}
