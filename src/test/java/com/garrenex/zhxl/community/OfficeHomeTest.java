/*
 * Drives the community office screens under Robolectric, with one signed-in user per test.
 * Screens.backend puts the Backend in b and stores the user id, and down stops it after each test.
 * Each test starts an activity with role extras and polls with until until its RecyclerView holds
 * the expected number of rows. It then reads texts, or taps a row and checks the Intent the screen
 * tried to start, often starting that Intent to follow the navigation one level further. The cases
 * cover the leader, street, community and grid-worker homes, the building and room lists, and how
 * the office's disabled-persons tile routes by role.
 */
package com.garrenex.zhxl.community;

import static com.garrenex.zhxl.community.Screens.at;
import static com.garrenex.zhxl.justice.Ui.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CommunityHomeActivity;
import com.garrenex.zhxl.activity.CommunityLeaderHomeActivity;
import com.garrenex.zhxl.activity.CommunityOfficeActivity;
import com.garrenex.zhxl.activity.CommunityPersonListActivity;
import com.garrenex.zhxl.activity.CommunityStreetGridActivity;
import com.garrenex.zhxl.activity.FormListActivity;
import com.garrenex.zhxl.activity.FormOfDisabledActivity;
import com.garrenex.zhxl.activity.PersonFloorInfoActivity;
import com.garrenex.zhxl.activity.SQListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The community office homes by role, their cells and tiles. */
@RunWith(RobolectricTestRunner.class)
public class OfficeHomeTest {
    /**
     * Set by the first statement of every test and stopped in down, so a test that fails before
     * assigning it would make down throw a NullPointerException.
     */
    Backend b;

    @After
    public void down() { b.stop(); }

    @Test
    public void leaderSeesTheDistrictAndOpensAStreetAsStreetRole() throws Exception {
        // User u5 opens the leader home with roleId 4; the row counts and texts asserted below
        // come from that user's backend data.
        b = Screens.backend("u5");
        CommunityLeaderHomeActivity a = start(CommunityLeaderHomeActivity.class, "roleId", "4");
        RecyclerView rv = a.findViewById(R.id.rv);
        // The rows arrive asynchronously, so the test polls until both street rows are bound
        // before reading any counts.
        until(() -> rows(rv) == 2);
        assertEquals("6人", text(a, R.id.tv_count1));
        assertEquals("2个", text(a, R.id.tv_count4));
        // The expected introduction is read from the backend's department record with orgCode A10A
        // and prefixed with two full-width spaces, so the assertion also checks the screen's
        // indentation.
        assertEquals("　　" + Backend.s(b.find("depts", "orgCode", "A10A"), "content"), text(a, R.id.tv_content));
        assertEquals("兴隆街道", text(at(rv, 0), R.id.tv));
        // Tapping the first street must start the street home with roleId "1" and role "4", which
        // the two assertions below check.
        tap(at(rv, 0));
        Intent i = next(a);
        assertEquals("1", i.getStringExtra("roleId"));
        assertEquals("4", i.getStringExtra("role"));
        // the street home asks for the chosen street's communities (JDTJ_LIST_BYDATA) and opens one as community role
        CommunityHomeActivity street = start(i);
        RecyclerView cells = street.findViewById(R.id.rv);
        until(() -> rows(cells) == 1);
        assertEquals("兴隆街道", text(street, R.id.tv_title));
        tap(at(cells, 0));
        Intent sq = next(street);
        // The community row passes roleId "2" and its community id d4 as sqId.
        assertEquals("2", sq.getStringExtra("roleId"));
        assertEquals("d4", sq.getStringExtra("sqId"));
    }

    @Test
    public void gridWorkerHomeCountsTheGridAndOpensItsPopulation() throws Exception {
        // User u4 is a grid worker, so the home is started with roleId 3 and lists a single grid
        // row.
        b = Screens.backend("u4");
        CommunityHomeActivity a = start(CommunityHomeActivity.class, "roleId", "3");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        assertEquals("5人", text(a, R.id.tv_count1));
        assertEquals("1人", text(a, R.id.tv_count3));
        assertEquals("1人", text(at(rv, 0), R.id.tv_02));
        // Screens.buildings taps the person tile, opens the grid list, taps its only grid and
        // returns once the building list shows two rows.
        SQListActivity buildings = Screens.buildings(a);
        // Row 1 is the second building; it opens its population list with modCode "04" and floorId
        // lh2.
        tap(at(buildings.findViewById(R.id.rv), 1));
        Intent list = next(buildings);
        assertEquals("04", list.getStringExtra("modCode"));
        assertEquals("lh2", list.getStringExtra("floorId"));
    }

    @Test
    public void communityHomeListsItsGridsAndStreetGridStatistics() throws Exception {
        // User u3 opens the community home with roleId 2, which lists two grids; tapping the
        // second passes gridId d7.
        b = Screens.backend("u3");
        CommunityHomeActivity a = start(CommunityHomeActivity.class, "roleId", "2");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 2);
        assertEquals("兴隆社区第二网格", text(at(rv, 1), R.id.tv));
        tap(at(rv, 1));
        assertEquals("d7", next(a).getStringExtra("gridId"));

        // The street-grid statistics screen is started directly with community d4 instead of
        // through a tap, and it also shows two grid rows.
        CommunityStreetGridActivity g = start(CommunityStreetGridActivity.class, "sqId", "d4", "streetName", "兴隆社区");
        RecyclerView grids = g.findViewById(R.id.rv);
        until(() -> rows(grids) == 2);
        assertEquals("1人", text(at(grids, 1), R.id.tv_03));
    }

    @Test
    public void buildingRoomsAndTheResidentsOfARoom() throws Exception {
        b = Screens.backend("u4");
        // The building list needs the building, neighbourhood and role ids plus display names;
        // building lh1 is expected to have two units.
        CommunityPersonListActivity building = start(CommunityPersonListActivity.class, "buildingId", "lh1", "neiId", "nei1", "roleId", "3", "community", "幸福小区", "floor", "1号楼");
        RecyclerView units = building.findViewById(R.id.rv);
        until(() -> rows(units) == 2);
        assertEquals("2单元", text(at(units, 1), R.id.tv));
        // Room fj1 of unit dy1 in building lh1 is expected to list three residents.
        PersonFloorInfoActivity room = start(PersonFloorInfoActivity.class, "roleId", "3", "roomNo", "fj1", "unitId", "dy1", "buildingId", "lh1", "neiId", "nei1", "floor", "1号楼");
        RecyclerView people = room.findViewById(R.id.rv);
        until(() -> rows(people) == 3);
        assertEquals("孙建国", text(at(people, 0), R.id.tv_name));
    }

    @Test
    public void officeRoutesByRoleAndRefusesOtherRoles() throws Exception {
        b = Screens.backend("u2");
        // With roleId 1 the disabled-persons tile opens the generic FormListActivity with modCode
        // "01", while roleId 3 below opens FormOfDisabledActivity.
        CommunityOfficeActivity office = start(CommunityOfficeActivity.class, "roleId", "1");
        tap(office.findViewById(R.id.iv_disabled));
        Intent i = next(office);
        assertEquals(FormListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("01", i.getStringExtra("modCode"));
        CommunityOfficeActivity worker = start(CommunityOfficeActivity.class, "roleId", "3");
        tap(worker.findViewById(R.id.iv_disabled));
        assertEquals(FormOfDisabledActivity.class.getName(), next(worker).getComponent().getClassName());

        // a grid worker may not ask for the street statistics
        com.garrenex.zhxl.utils.SPUtil.setString("userId", "u4");
        // Only the stored user id changes, to u4, while the same backend keeps running, so the
        // leader home is refused for this user and shows the no-permission snackbar.
        CommunityLeaderHomeActivity refused = start(CommunityLeaderHomeActivity.class, "roleId", "4");
        until(() -> snack(refused) != null);
        assertEquals("您暂无权限", snack(refused));
    }
}
