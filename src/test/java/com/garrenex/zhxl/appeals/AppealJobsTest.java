/*
 * Drives the enterprise and street/community appeal screens end to end against an in-process
 * Backend. Each test picks an account by user id, starts a screen with its extras, and types and
 * taps as a user would. It then checks the toast or snackbar, the rows stored in the backend's
 * tables and what the next screen shows. Waits go through until because answers arrive
 * asynchronously. Each test assigns the Backend field first; down stops it after every test and
 * would throw on a null field.
 */
package com.garrenex.zhxl.appeals;

import static com.garrenex.zhxl.appeals.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AppealActivity;
import com.garrenex.zhxl.activity.AppealCompanyAddActivity;
import com.garrenex.zhxl.activity.AppealStreetCommunityActivity;
import com.garrenex.zhxl.activity.AppealSubmitActivity;
import com.garrenex.zhxl.activity.MyAppealActivity;
import com.garrenex.zhxl.activity.MyAppealDetailActivity;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Street / community appeals, enterprise registration and appeals, my appeals. */
@RunWith(RobolectricTestRunner.class)
public class AppealJobsTest {
    Backend b;

    @After
    public void down() { b.stop(); }

    @Test
    public void streetAppealIsFiledWithTheAccountsRoleAndShownInMyAppeals() throws Exception {
        b = backend("u2");
        // roleId 1 with a street's name as the department. The screen shows that name and loads
        // the appeal types; the first type appearing in tv2 marks the load as finished.
        AppealStreetCommunityActivity a = start(AppealStreetCommunityActivity.class, "roleId", "1", "departname", "兴隆街道");
        until(() -> text(a, R.id.tv2).equals("基础设施"));
        assertEquals("兴隆街道", text(a, R.id.tv_street));
        tap(a, R.id.tv_submit);
        // Empty content is rejected on the client, before any request is sent.
        assertEquals("详细诉求信息不能为空", toast());
        type(a, R.id.et_content, "小区路面塌陷");
        tap(a, R.id.tv_submit);
        assertEquals("提交成功", toast());
        List<JsonObject> mine = stored(b, "appeals_jssq", "CONTENT", "小区路面塌陷");
        // TYPE is the roleId passed in (1) and XLY_ID is the logged-in user. This shows the
        // account's role and id are what get stored.
        assertEquals("1", Backend.s(mine.get(0), "TYPE"));
        assertEquals("u2", Backend.s(mine.get(0), "XLY_ID"));

        tap(a, R.id.tv_my_appeal);
        MyAppealActivity list = start(awaitNext(a));
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        // Two rows: the appeal just filed plus one that the backend already holds for u2. Row 0 is
        // the new one.
        until(() -> rows(rv) == 2);
        assertEquals("小区路面塌陷", text(row(rv, 0), R.id.tv_content));
    }

    @Test
    public void aCommunityAccountCannotFileAsAStreet() throws Exception {
        b = backend("u3");
        // u3 files under a community's name. The refusal reaches the user as a toast, and the
        // check below shows nothing was stored.
        AppealStreetCommunityActivity a = start(AppealStreetCommunityActivity.class, "roleId", "1", "departname", "兴隆社区");
        until(() -> text(a, R.id.tv2).equals("基础设施"));
        type(a, R.id.et_content, "路灯不亮");
        tap(a, R.id.tv_submit);
        assertEquals("诉求身份与账号不符", toast());
        assertTrue(stored(b, "appeals_jssq", "CONTENT", "路灯不亮").isEmpty());
    }

    @Test
    public void entryScreenSendsAUserWithACompanyToTheAppealFormWhichFilesIt() throws Exception {
        b = backend("u1");
        AppealActivity entry = start(AppealActivity.class);
        tap(entry, R.id.iv_sq);
        AppealSubmitActivity a = start(awaitNext(entry));
        // Both the default appeal type and the user's company must be loaded before the form can
        // file.
        until(() -> text(a, R.id.tv_type).equals("政策咨询") && text(a, R.id.tv_company).equals("盘锦兴隆商贸有限公司"));
        tap(a, R.id.rl_type);
        // Opens the type picker from rl_type and confirms it. The stored SQLX_NAME shows the
        // default type is the one kept.
        submitPicker(a);
        type(a, R.id.et_content, "申请用工补贴");
        tap(a, R.id.tv_submit);
        assertEquals("提交成功", toast());
        JsonObject sq = stored(b, "appeals_enterpriseSq", "CONTENT", "申请用工补贴").get(0);
        // e1 is u1's company, sent along with the appeal.
        assertEquals("e1", Backend.s(sq, "ENTERPRISE_ID"));
        assertEquals("政策咨询", Backend.s(sq, "SQLX_NAME"));
    }

    @Test
    public void aUserWithoutACompanyRegistersOneFirst() throws Exception {
        b = backend("u3");
        AppealActivity entry = start(AppealActivity.class);
        tap(entry, R.id.iv_sq);
        // Without a company, the appeal button on the entry screen only raises a toast.
        assertEquals("你尚未注册公司，请先注册公司在提交诉求", toast());

        tap(entry, R.id.iv_zc);
        AppealCompanyAddActivity form = start(awaitNext(entry));
        // Validation reports the first empty field, the company name, in a snackbar.
        assertEquals("企业名称不能为空", tapSnack(form, R.id.tv_submit));
        int[] ids = {R.id.et_qymc, R.id.et_tyshxydm, R.id.et_qyfr, R.id.et_zczb, R.id.et_clrq, R.id.et_lx, R.id.et_jyfw, R.id.et_yxq, R.id.et_dz};
        String[] values = {"盘锦振兴科技有限公司", "91211103MA0Q9Y2C3D", "王社区", "50万元", "2020-01-01", "有限责任公司", "软件开发", "长期", "振兴街道8号"};
        // ids and values are paired by index, so both arrays must keep the same length and order.
        for (int i = 0; i < ids.length; i++) type(form, ids[i], values[i]);
        tap(form, R.id.tv_submit);
        assertEquals("企业注册成功", toast());
        assertEquals("软件开发", Backend.s(stored(b, "appeals_enterprises", "XLY_ID", "u3").get(0), "JYFW"));
        // Submitting the same form again is refused as a duplicate registration.
        tap(form, R.id.tv_submit);
        assertEquals("该企业已注册", toast());

        tap(entry, R.id.iv_sq);
        // Once the company is registered, the same appeal button leads to the form instead of the
        // toast.
        assertEquals(AppealSubmitActivity.class.getName(), awaitNext(entry).getComponent().getClassName());
    }

    @Test
    public void myCompanyAppealsPageByTenAndOpenWithTheReply() throws Exception {
        b = backend("u1");
        // Ten stored appeals fill exactly one page. The backend already holds one more for u1
        // (esq1), so page two holds the eleventh row. The single-digit seconds in create_time only
        // work for i below 10.
        for (int i = 0; i < 10; i++)
            b.put("appeals_enterpriseSq", b.obj("XLY_ID", "u1", "CONTENT", "诉求" + i, "STATUS", "待处理", "create_time", "2024-05-10 10:00:0" + i));
        MyAppealActivity list = start(MyAppealActivity.class, "appeal", "company");
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        until(() -> rows(rv) == 10);
        // Scrolling to position 10 lays out the footer. Calling the adapter's listener with
        // SCROLL_STATE_IDLE then triggers the next-page request.
        row(rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        until(() -> rows(rv) == 11);
        tap(row(rv, 10));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The eleventh row is the appeal that already existed, and it carries a reply.
        assertEquals("esq1", open.getStringExtra("ID"));
        MyAppealDetailActivity d = start(open);
        until(() -> text(d, R.id.tv_hf).equals("官方回复"));
        assertEquals("已处理", text(d, R.id.tv_status));
        assertEquals("请携带营业执照到区政务服务中心税务窗口办理。", text(d, R.id.tv_content));

        // From here every page request throws, so the refresh below must fail.
        b.on("GET_ENTERPRISE_SQLISTPAGE", r -> { throw new IllegalStateException("服务器停机"); });
        SwipeRefreshLayout srl = list.findViewById(R.id.srl);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // by reflection lets the test fire onRefresh the way a pull gesture would.
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        // Clears earlier toasts so the next assertion sees the one raised by the failed refresh.
        org.robolectric.shadows.ShadowToast.reset();
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(srl)).onRefresh();
        assertEquals("数据错误", toast());
        // On failure the spinner stops and the eleven rows already shown stay in place.
        assertFalse(srl.isRefreshing());
        assertEquals(11, rows(rv));
    }

    @Test
    public void myCompanyAppealsLoadTheNextPageAgainAfterARefusedTry() throws Exception {
        b = backend("u1");
        for (int i = 0; i < 11; i++)
            b.put("myCompanyAppealPages", b.obj("content", "诉求" + i, "status", "待处理"));
        // Counts how many page-2 requests are still to be refused. It is an array so the lambda
        // can decrement it.
        int[] fails = {1};
        b.on("GET_ENTERPRISE_SQLISTPAGE", Backend.status("enterprisesqList", r -> {
            // fails[0]-- > 0 is true only once: 1 > 0 leaves 0; the next request sees 0 > 0,
            // false, and leaves -1.
            if (r.get("currentPage").equals("2") && fails[0]-- > 0) throw Backend.no("服务器繁忙");
            return Backend.page(b.all("myCompanyAppealPages"), r);
        }));
        MyAppealActivity list = start(MyAppealActivity.class, "appeal", "company");
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        until(() -> rows(rv) == 10);
        row(rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        // Waits until the refused request has been answered and the screen has settled, so the
        // list still shows ten rows.
        until(() -> fails[0] == 0 && quiet());
        row(rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        until(() -> rows(rv) == 11);
    }
}
