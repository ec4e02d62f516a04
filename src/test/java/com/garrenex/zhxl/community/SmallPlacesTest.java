/*
 * Walks the small-places screens for a leader, a community and a grid worker, all against the
 * Backend that each test starts and down stops. A leader's list counts places per street, and
 * tapping a row leads to the street's communities, whose rows each nest a grid list. A grid's
 * search button then opens the grid's places. Other tests open one place's detail, make a refresh
 * fail through a replaced backend handler, and save the registration form, which validates its
 * fields first and then checks that the user is a grid worker.
 */
package com.garrenex.zhxl.community;

import static com.garrenex.zhxl.community.Screens.at;
import static com.garrenex.zhxl.justice.Ui.*;
import static backend.Backend.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.VenuesOfDetailActivity;
import com.garrenex.zhxl.activity.VenuesOfFormActivity;
import com.garrenex.zhxl.activity.VenuesOfGridActivity;
import com.garrenex.zhxl.activity.VenuesOfLeaderActivity;
import com.garrenex.zhxl.activity.VenuesOfStreetActivity;
import com.garrenex.zhxl.justice.Ui;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Small places (九小场所) by leader, street and grid; viewing and registering one. */
@RunWith(RobolectricTestRunner.class)
public class SmallPlacesTest {
    /**
     * Assigned at the start of every test and stopped in down after each one.
     */
    Backend b;

    @After
    public void down() { b.stop(); }

    @Test
    public void leaderCountsPlacesPerStreetAndDrillsDownToAGrid() throws Exception {
        b = Screens.backend("u5");
        // The leader list is started for organisation d1 with roleId 4; each of its two rows shows
        // a street's place count and its leader's name.
        VenuesOfLeaderActivity a = start(VenuesOfLeaderActivity.class, "id", "d1", "roleId", "4", "title", "兴隆台区人民政府");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 2);
        assertEquals("2个", text(at(rv, 0), R.id.tv_sum));
        assertEquals("李街道", text(at(rv, 0), R.id.tv_name));
        tap(at(rv, 0));
        VenuesOfStreetActivity street = start(next(a));
        RecyclerView communities = street.findViewById(R.id.rv);
        until(() -> rows(communities) == 1);
        // Each community row holds its own RecyclerView of grids, read from the row's view instead
        // of the activity.
        RecyclerView grids = at(communities, 0).findViewById(R.id.rv);
        assertEquals(2, rows(grids));
        // The tap goes to the tv_search view inside the second grid row, not to the row itself,
        // and it opens that grid's places with gridId d7.
        tap(at(grids, 1).findViewById(R.id.tv_search));
        Intent i = next(street);
        assertEquals("d7", i.getStringExtra("gridId"));
        VenuesOfGridActivity grid = start(i);
        RecyclerView places = grid.findViewById(R.id.rv);
        until(() -> rows(places) == 1);
        assertEquals("和谐小饭馆", text(at(places, 0), R.id.tv_name));
    }

    @Test
    public void communityListsItsGrids() throws Exception {
        b = Screens.backend("u3");
        // The same leader screen with roleId 2 and community d4 lists that community's grids
        // instead of streets.
        VenuesOfLeaderActivity a = start(VenuesOfLeaderActivity.class, "id", "d4", "roleId", "2", "title", "兴隆社区");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 2);
        assertEquals("赵网格", text(at(rv, 0), R.id.tv_name));
        tap(at(rv, 0));
        assertEquals("d6", next(a).getStringExtra("gridId"));
    }

    @Test
    public void gridWorkerOpensAPlaceWithWhoIsInCharge() throws Exception {
        b = Screens.backend("u4");
        VenuesOfGridActivity a = start(VenuesOfGridActivity.class, "role", "3", "title", "兴隆社区第一网格");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        tap(at(rv, 0));
        VenuesOfDetailActivity detail = start(next(a));
        // The detail loads after the screen starts, so the test waits for the place name before
        // checking the grid worker, street leader and location fields.
        until(() -> text(detail, R.id.tv_csmc).equals("兴隆小超市"));
        assertEquals("赵网格", text(detail, R.id.tv_wgyxm));
        assertEquals("李街道", text(detail, R.id.tv_jdfgld));
        assertEquals("幸福小区东门", text(detail, R.id.tv_qywz));
    }

    @Test
    public void gridPlacesStopSpinningWhenAPullFails() throws Exception {
        b = Screens.backend("u4");
        VenuesOfGridActivity a = start(VenuesOfGridActivity.class, "role", "3", "title", "兴隆社区第一网格");
        // The first load must finish before the handler is replaced, so only the pull-to-refresh
        // request meets the failing handler.
        until(() -> rows(a.findViewById(R.id.rv)) == 1);
        // Replaces the backend's handler for SMALL_PLACE_WGY with one that throws, so the refresh
        // request fails.
        b.on("SMALL_PLACE_WGY", r -> { throw new IllegalStateException("server down"); });
        SwipeRefreshLayout srl = a.findViewById(R.id.srl);
        pull(srl);
        // Waits until Ui reports nothing pending, so the spinner is checked only after the failure
        // has been handled.
        until(Ui::quiet);
        assertFalse(srl.isRefreshing());
    }

    @Test
    public void gridWorkerRegistersAPlaceAndOnlyAGridWorkerMay() throws Exception {
        b = Screens.backend("u4");
        VenuesOfFormActivity a = start(VenuesOfFormActivity.class);
        // Saving the empty form is refused on the region-location field, and the test reads that
        // message from the snackbar the tap produces.
        assertEquals("区域位置不能为空", Screens.tapForSnack(a, a.findViewById(R.id.tv_save)));
        ((TextView) a.findViewById(R.id.et_qywz)).setText("幸福小区西门");
        ((TextView) a.findViewById(R.id.et_csmc)).setText("幸福理发店");
        ((TextView) a.findViewById(R.id.et_csfzr)).setText("孔师傅");
        assertEquals("保存成功", Screens.tapForSnack(a, a.findViewById(R.id.tv_save)));
        // The newest place is the last element of the list, and it carries gridId d6, the grid the
        // saving user u4 belongs to.
        List<JsonObject> l = b.all("communityPlaces");
        assertEquals("d6", s(l.get(l.size() - 1), "gridId"));

        // Switching the stored user to u3, a community-role user, makes the same form refuse the
        // save with the no-permission snackbar.
        com.garrenex.zhxl.utils.SPUtil.setString("userId", "u3");
        assertEquals("您暂无权限", Screens.tapForSnack(a, a.findViewById(R.id.tv_save)));
        // The list read after the successful save still has three entries once the refused save
        // has happened.
        assertEquals(3, l.size());
    }
}
