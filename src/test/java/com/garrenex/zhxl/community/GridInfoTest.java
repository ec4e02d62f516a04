/*
 * Checks the resident-facing grid pages against a Backend started for user u1 in each test and
 * stopped in down. One test stores the resident's nickname, id number and community code through
 * SPUtil before opening the welcome screen. It then lists the community's grid staff and searches
 * them by area. The other test opens one responsible unit from the units list and waits for its
 * duties.
 */
package com.garrenex.zhxl.community;

import static com.garrenex.zhxl.community.Screens.at;
import static com.garrenex.zhxl.justice.Ui.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.GridMessageActivity;
import com.garrenex.zhxl.activity.GridMessageZrdwActivity;
import com.garrenex.zhxl.activity.GridMessageZrdwHomeActivity;
import com.garrenex.zhxl.activity.GridWelcomeActivity;
import com.garrenex.zhxl.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The grid staff of the resident's community, and the responsible units' contacts. */
@RunWith(RobolectricTestRunner.class)
public class GridInfoTest {
    Backend b;

    @After
    public void down() { b.stop(); }

    @Test
    public void residentBrowsesTheGridStaffOfTheCommunityAndSearchesByArea() throws Exception {
        b = Screens.backend("u1");
        // The screens read these stored values instead of a login; the greeting is built around
        // the nickname.
        SPUtil.setString("nickname", "张市民");
        SPUtil.setString("idNo", "211103199001010012");
        SPUtil.setString("community_code", "A10A0101");
        GridWelcomeActivity welcome = start(GridWelcomeActivity.class);
        assertEquals("尊敬的张市民先生", text(welcome, R.id.tv_name));
        tap(welcome.findViewById(R.id.ll_go));
        GridMessageActivity a = start(next(welcome));
        RecyclerView rv = a.findViewById(R.id.rv_grid);
        // All three grid rows of the community load before the search runs.
        until(() -> rows(rv) == 3);
        ((EditText) a.findViewById(R.id.et_edit)).setText("和谐");
        tap(a.findViewById(R.id.iv_search));
        // The area search narrows the three rows to one.
        until(() -> rows(rv) == 1);
        assertEquals("周网格", text(at(rv, 0), R.id.tv_name));
    }

    @Test
    public void unitsListOpensTheUnitsDuties() throws Exception {
        b = Screens.backend("u1");
        GridMessageZrdwHomeActivity home = start(GridMessageZrdwHomeActivity.class);
        RecyclerView rv = home.findViewById(R.id.rv);
        until(() -> rows(rv) == 3);
        tap(at(rv, 1));
        // Tapping the second unit passes its name as the zzbm extra, which the duties screen then
        // shows as its title.
        Intent i = next(home);
        assertEquals("区环卫中心", i.getStringExtra("zzbm"));
        GridMessageZrdwActivity unit = start(i);
        RecyclerView duties = unit.findViewById(R.id.rv);
        until(() -> rows(duties) == 1);
        assertEquals("区环卫中心", text(unit, R.id.tv_title));
    }
}
