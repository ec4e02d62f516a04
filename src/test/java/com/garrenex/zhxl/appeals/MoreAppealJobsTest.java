/*
 * Covers the home Service tab tiles that open enterprise appeals and supervision notices. Also
 * covers a street appeal detail without a reply, the storage permission before a report file
 * opens, and a licence photo the server rejects. tile rewrites the backend's citizen tiles to a
 * single entry before starting MainActivity, so the grid has exactly one row. Tests then change
 * the stored userId between taps, and the same tile answers for the new user.
 */
package com.garrenex.zhxl.appeals;

import static com.garrenex.zhxl.appeals.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AppealCompanyAddActivity;
import com.garrenex.zhxl.activity.AppealSubmitActivity;
import com.garrenex.zhxl.activity.FileDisplayActivity;
import com.garrenex.zhxl.account.HomeJobsTest;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.MonthReportActivity;
import com.garrenex.zhxl.activity.MyAppealActivity;
import com.garrenex.zhxl.activity.MyAppealDetailActivity;
import com.garrenex.zhxl.activity.SuperviseNoticeActivity;
import com.garrenex.zhxl.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/**
 * The Service tab tiles that lead to the enterprise appeals and the supervision notices, which AppealJobsTest /
 * NoticeJobsTest start past. A tall screen keeps the grid, far down its generated layout, laid out while an answer comes.
 * Then branches of the company registration, my appeals and the report files that no other test takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MoreAppealJobsTest {
    Backend b;
    MainActivity m;

    @After
    public void down() { b.stop(); }

    /** The Service tab with one citizen tile of this name, and that tile. */
    View tile(String name) {
        // Drops every citizen tile the backend starts with, so the added one is row 0.
        b.all("channels").removeIf(c -> Backend.s(c, "SERVICE_TYPE").equals("FWLB_BM"));
        // A native link that needs no login and no right, so a tap reaches the tile's own account
        // check.
        b.put("channels", b.obj("SERVICE_TYPE", "FWLB_BM", "name", name, "link_type", "NATIVE", "required_login", "N", "need_right", "N"));
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = HomeJobsTest.serviceTab(m).findViewById(R.id.citizenModuleRv);
        until(() -> rows(grid) == 1 && quiet());   // the tab's loads answered: a later one would bind new rows
        return row(grid, 0);
    }

    @Test
    public void enterpriseTileSendsAUserWithoutACompanyToRegisterAndOneWithToTheForm() throws Exception {
        b = backend("u3");
        View t = tile("企业诉求");
        tap(t);
        // u3 has no company: the tile opens the registration form and a toast says why.
        Intent register = awaitNext(m);
        assertEquals(AppealCompanyAddActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("你尚未注册公司，请先注册公司在提交诉求", toast());
        // u1 has a company, so the same tile now opens the appeal form.
        SPUtil.setString("userId", "u1");
        tap(t);
        assertEquals(AppealSubmitActivity.class.getName(), awaitNext(m).getComponent().getClassName());
    }

    @Test
    public void superviseTileOpensTheNoticesWithTheAccountsRoleOrRefuses() throws Exception {
        b = backend("u1");
        View t = tile("督察通报");
        // u1 lacks the right: a snackbar is shown and no screen is started.
        assertEquals("您没有权限使用该功能", tapSnack(m, t));
        assertNull(shadowOf(m).getNextStartedActivity());
        SPUtil.setString("userId", "u2");
        tap(t);
        Intent notices = awaitNext(m);
        assertEquals(SuperviseNoticeActivity.class.getName(), notices.getComponent().getClassName());
        // The notices screen receives u2's role, 1.
        assertEquals("1", notices.getStringExtra("role"));
    }

    @Test
    public void aStreetAppealOpensFromMyAppealsWithoutAReplyYet() throws Exception {
        b = backend("u2");
        MyAppealActivity list = start(MyAppealActivity.class, "appeal", "street");
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        until(() -> rows(rv) == 1);
        tap(row(rv, 0));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The street list marks the opened appeal with type street.
        assertEquals("street", open.getStringExtra("type"));
        MyAppealDetailActivity d = start(open);
        until(() -> text(d, R.id.tv_hf).equals("暂无回复"));
        assertEquals("辖区主干道路灯损坏，需要维修。", text(d, R.id.tv_msg));
        assertEquals("待处理", text(d, R.id.tv_status));
        // With no reply, the placeholder shows and the reply content view is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void aReportRowAsksForStorageFirstThenOpensItsFile() throws Exception {
        b = backend("u1");
        MonthReportActivity a = start(MonthReportActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 2);
        tap(row(rv, 1));
        // Without storage permission, the tap first starts the system permission request instead
        // of opening the file.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, the same tap opens the file viewer.
        tap(row(rv, 1));
        Intent file = shadowOf(a).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("2024年3月中心月报.txt", file.getStringExtra("fileName"));
        assertTrue(file.getStringExtra("path").endsWith("page/monthReport?id=mr1"));
    }

    @Test
    public void aLicencePhotoTheServerCannotReadKeepsWhatWasTyped() throws Exception {
        b = backend("u3");
        tap(tile("企业诉求"));
        AppealCompanyAddActivity form = start(awaitNext(m));
        // Reads the no-company toast raised by the tile so that it is out of the way before the
        // upload.
        toast();
        type(form, R.id.et_qymc, "手填名称");
        tap(form, R.id.iv_upload);
        // The upload button opens a popup; its photo entry starts the picker for a result.
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Delivers a picked image under select_result, the way the picker returns it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo("licence.png")))));
        // The server cannot read the licence. The user gets a toast, the typed name stays, and the
        // photo remains with its delete button.
        assertEquals("数据错误", toast());
        assertEquals("手填名称", text(form, R.id.et_qymc));
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_delete).getVisibility());
    }
}
