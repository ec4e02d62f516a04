/*
 * Tests the older home screens and the unit-joining flow under Robolectric against a per-test
 * Backend. shown hosts a fragment in a newly built MainActivity, list waits for a screen's list to
 * reach an exact size, and paper follows a newspaper link to the page the backend serves. Each
 * test acts through the Screens helpers and checks snackbars, labels or the user record the
 * backend stores.
 */
package com.garrenex.zhxl.account;

import static com.garrenex.zhxl.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.JoinComPanyActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.fragment.FinanceCategoryFragment;
import com.garrenex.zhxl.fragment.HomeFragment;
import com.garrenex.zhxl.fragment.StaticHomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import backend.Backend;

/** The legacy homes' unit joins, unit requests and finance quotes, and the static home's links, each through its screen. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeJobsTest {
    Backend b;

    @Before
    public void up() throws Exception { b = Backend.forApp(); }

    @After
    public void down() { b.stop(); }

    /** The screen's list once it shows n rows. */
    static RecyclerView list(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // The wait is for an exact count, so a list that settles at more rows than n keeps it
        // waiting.
        until(() -> rv.getAdapter().getItemCount() == n);
        return rv;
    }

    /** The fragment's view, shown in the main screen (its host, as its code expects). */
    static View shown(Fragment f) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow adds the fragment at once into the content view, so getView is available as
        // soon as this returns.
        m.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    static String label(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    @Test
    public void joinAUnitByRegionUnitAndDepartment() {
        logIn("13800000001");
        // Three levels of the same screen: regions (one row), units (three rows), then
        // departments. At each level the first row is picked and saved, and the next level is
        // started from the intent that produced.
        JoinComPanyActivity regions = start(JoinComPanyActivity.class); // as the module list's attendance tile opens it
        assertEquals("加入市区", text(regions, R.id.tv_title));
        tap(row(list(regions, 1), 0));
        tap(regions, R.id.tv_save);
        JoinComPanyActivity units = start(next(regions));
        tap(row(list(units, 3), 0));
        tap(units, R.id.tv_save);
        // A department under d8 is added just before the department level loads; that level is
        // expected to hold one row.
        b.put("depts", b.obj("id", "d11", "departname", "组织科", "orgCode", "A10A5501", "parentId", "d8", "areaCode", "211103"));
        JoinComPanyActivity depts = start(next(units));
        tap(row(list(depts, 1), 0));
        tap(depts, R.id.iv_save);
        until(() -> "申请成功，请等待审核".equals(snack(depts)));
        JsonObject u = b.find("users", "id", "u1");
        assertEquals("A10A5501", Backend.s(u, "orgCode"));
        // Joining sets the user's orgCode to the department's and zt to 2.
        assertEquals("2", Backend.s(u, "zt"));
        // After two seconds on the main looper the screen moves on to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("MainActivity", nextClass(depts));
    }

    @Test
    public void applyToAUnitFromTheLegacyHome() {
        logIn("13800000001");
        HomeFragment f = HomeFragment.newInstance("home");
        View home = shown(f);
        RecyclerView often = home.findViewById(R.id.rv1);
        until(() -> often.getAdapter() != null);
        assertEquals("智慧兴隆 · 市民版", label(home, R.id.tv_title));
        tap(home.findViewById(R.id.tv_more));
        View[] submit = {null};
        // The submit view is searched from the root view, so a view outside the fragment's own
        // hierarchy is found as well.
        until(() -> (submit[0] = home.getRootView().findViewWithTag("submit")) != null);
        tap(submit[0]);
        until(() -> "单位申请成功，请等待审核".equals(snack(f.getActivity())));
        JsonObject u = b.find("users", "id", "u1");
        // Applying from the legacy home sets the user's orgCode and roleId.
        assertEquals("A10A01", Backend.s(u, "orgCode"));
        assertEquals("1", Backend.s(u, "roleId"));
    }

    @Test
    public void financeQuotes() {
        RecyclerView rv = shown(FinanceCategoryFragment.newInstance()).findViewById(R.id.rv);
        // Six quotes are listed; rows 0, 3, 4 and 5 are checked by title, value or change.
        until(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals("上证指数", label(row(rv, 0), R.id.tv_title));
        assertEquals("3154.03", label(row(rv, 0), R.id.tv_sum));
        assertEquals("552.30", label(row(rv, 3), R.id.tv_sum));
        assertEquals("原油期货最新价", label(row(rv, 4), R.id.tv_title));
        assertEquals("-0.12%", label(row(rv, 5), R.id.tv_per));
    }

    /** Taps a newspaper of the static home; returns the page its link opens (served by the backend). */
    String paper(Fragment f, int img) throws Exception {
        tap(f.getView().findViewById(img));
        String[] url = {null};
        // Polls the next started intent until one carries url; the array carries the value out of
        // the lambda.
        until(() -> { Intent i = next(f.getActivity()); if (i != null) url[0] = i.getStringExtra("url"); return url[0] != null; });
        assertTrue(url[0].startsWith(b.url() + "page/"));
        try (InputStream in = new URL(url[0]).openStream()) {
            // A Scanner with the \A delimiter returns the whole stream as one token.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void staticHomeShowsFinanceAndCopyrightAndOpensTheNewspapers() throws Exception {
        StaticHomeFragment f = StaticHomeFragment.newInstance("首页");
        View home = shown(f);
        RecyclerView finance = home.findViewById(R.id.financeRecyclerView);
        until(() -> finance.getAdapter().getItemCount() == 3 && label(home, R.id.copyrightTv).endsWith("\n兴隆台区人民政府 版权所有"));
        assertTrue(paper(f, R.id.dayImg).contains("盘锦日报"));
        assertTrue(paper(f, R.id.eveningImg).contains("辽河晚报"));
    }
}
