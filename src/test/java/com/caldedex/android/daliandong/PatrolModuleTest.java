package com.caldedex.android.daliandong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.caldedex.android.daliandong.functions.cases.ProgressWebTileActivity;
import com.caldedex.android.daliandong.functions.cases.casesdetail.CaseDetailBaseTileActivity;
import com.caldedex.android.daliandong.functions.datacollect.VenuesOfDetailActivity;
import com.caldedex.android.daliandong.functions.login.LoginTileTileActivity;
import com.caldedex.android.daliandong.functions.login.LoginViewModel;
import com.caldedex.android.daliandong.functions.main.MainTileActivity;
import com.caldedex.android.daliandong.functions.main.ProgressDetailActivity;
import com.caldedex.android.daliandong.functions.mine.VersionCheckTileActivity;
import com.caldedex.android.daliandong.functions.patrol.add.PatrolAddTileActivity;
import com.caldedex.android.daliandong.functions.patrol.location.AcquireLocationTileActivity;
import com.caldedex.android.daliandong.network.vo.LoginBean;
import com.caldedex.android.daliandong.utils.UserCenter;
import com.caldedex.android.daliandong.widget.CommonDialog;
import com.garrenex.zhxl.constants.ServerAddress;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 179–184: the patrol module 网格通 against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PatrolModuleTest {
    static Backend b;

    @BeforeClass
    public static void server() throws Exception {
        b = Backend.forApp();
    }

    @AfterClass
    public static void stop() { b.stop(); }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static void signIn() throws InterruptedException {
        new LoginViewModel().login("wg001", "123456");
        waitFor(() -> UserCenter.get().getUserInfo() != null);
    }

    static Boolean checkCookie() throws InterruptedException {
        LoginViewModel vm = new LoginViewModel();
        vm.checkCookie();
        waitFor(() -> vm.getCheckCookieLiveData().getValue() != null);
        return vm.getCheckCookieLiveData().getValue();
    }

    static JsonObject last(String coll) { List<JsonObject> l = b.all(coll); return l.get(l.size() - 1); }

    /** Job 179: the tile's cookie check sends a new user to sign in; signing in opens the home and keeps the session. */
    @Test
    public void job179_signInOpensHomeAndTheSessionPassesTheCheck() throws Exception {
        assertFalse(checkCookie());
        LoginTileTileActivity login = Robolectric.buildActivity(LoginTileTileActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("wg001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainTileActivity.class.getName(), next.getComponent().getClassName());
        MainTileActivity home = Robolectric.buildActivity(MainTileActivity.class, next).setup().get();
        assertEquals("赵网格", text(home, R.id.tv_user_name));
        assertTrue(checkCookie());
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPasswordAndStaleSessionFailsTheCheck() throws Exception {
        LoginTileTileActivity login = Robolectric.buildActivity(LoginTileTileActivity.class).setup().get();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) login.findViewById(R.id.et_account)).setText("wg001");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(UserCenter.get().getUserInfo());

        LoginBean stale = new LoginBean();
        stale.setUserId("wg001");
        stale.setCookie("expired");
        UserCenter.get().login(stale);
        assertFalse(checkCookie());
    }

    /** Job 180: choose a patrol item, take the point from the map picker, save it. */
    @Test
    public void job180_addPatrolItemAtMapPoint() throws Exception {
        signIn();
        PatrolAddTileActivity a = Robolectric.buildActivity(PatrolAddTileActivity.class).setup().get();
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择巡查项", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        idle();
        assertEquals("燃气管线", ((EditText) a.findViewById(R.id.if_title).findViewById(R.id.et_content)).getText().toString());
        idle();

        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请指定坐标", ShadowToast.getTextOfLatestToast());
        idle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        AcquireLocationTileActivity map = Robolectric.buildActivity(AcquireLocationTileActivity.class, pick).setup().get();
        map.findViewById(R.id.tv_confirm).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("122.070714", ((EditText) a.findViewById(R.id.if_lng).findViewById(R.id.et_content)).getText().toString());
        idle();

        a.findViewById(R.id.tv_save).performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject p = last("patrolPoints");
        assertEquals("XC02 wg001 122.070714 41.11999 12.0", Backend.s(p, "code") + " " + Backend.s(p, "userId") + " "
                + Backend.s(p, "itemLng") + " " + Backend.s(p, "itemLat") + " " + Backend.s(p, "zoom"));
    }

    /** A concrete case screen, as the module's case pages extend the abstract one. */
    public static class CaseScreen extends CaseDetailBaseTileActivity<ViewModel> {
        @Override
        protected Class<ViewModel> getViewModelClazz() { return null; }

        @Override
        protected void initView() {
            currentId = getIntent().getStringExtra("id");
            checkIfNeedSign(currentId, "wg001", getIntent().getStringExtra("orgId"));
        }

        Boolean needSign() { return signCaseViewModel.getIfNeedSignResult().getValue(); }

        @Override
        protected void uploadPhotoList(String filePath) { }

        @Override
        protected void uploadVideo(String videoFilePath, String thumbFilePath) { }

        @Override
        protected void commitInfo() { }

        @Override
        public void onDeleteClick(int position) { }
    }

    static CaseScreen openCase(String id, String orgId) throws InterruptedException {
        CaseScreen a = Robolectric.buildActivity(CaseScreen.class, new Intent().putExtra("id", id).putExtra("orgId", orgId)).setup().get();
        waitFor(() -> a.needSign() != null);
        return a;
    }

    /** Job 181: sign for a case of the user's unit, then see its handling progress page. */
    @Test
    public void job181_signForCaseAndSeeItsProgress() throws Exception {
        signIn();
        CaseScreen a = openCase("c1", "A10A0101");
        View sign = a.findViewById(R.id.signForTv);
        assertEquals(View.VISIBLE, sign.getVisibility());
        sign.performClick();
        waitFor(() -> sign.getVisibility() == View.GONE);
        assertEquals("签收案件成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wg001", Backend.s(b.find("patrolCases", "id", "c1"), "signUserId"));
        idle();

        a.findViewById(R.id.progressTv).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        String url = ServerAddress.HOST + "nmp/work/case/details/toClientPage.do?id=c1";
        assertEquals(url, web.getStringExtra("url"));
        ProgressWebTileActivity page = Robolectric.buildActivity(ProgressWebTileActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("已签收（赵网格）"));
        }
        assertFalse(openCase("c1", "A10A0101").needSign());
    }

    @Test
    public void caseOfAnotherUnitCannotBeSignedFor() throws Exception {
        signIn();
        CaseScreen a = openCase("c2", "A10A0102");
        a.findViewById(R.id.signForTv).performClick();
        waitFor(() -> "签收案件失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.signForTv).getVisibility());
        assertEquals("", Backend.s(b.find("patrolCases", "id", "c2"), "signUserId"));
        assertFalse(openCase("c2", "A10A0101").needSign());
    }

    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder vh = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(vh, position);
        return vh.itemView;
    }

    /** Job 182: the day's tasks, each checked when a point was added for its item today. */
    @Test
    public void job182_dayTaskProgress() throws Exception {
        signIn();
        b.put("patrolPoints", b.obj("userId", "wg001", "code", "XC01"));
        ProgressDetailActivity a = Robolectric.buildActivity(ProgressDetailActivity.class, new Intent().putExtra("dataType", 0)).setup().get();
        assertEquals("日任务明细", text(a, R.id.title_tv));
        RecyclerView list = a.findViewById(R.id.listRv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row0 = row(list, 0), row1 = row(list, 1);
        assertEquals("消防通道日巡", ((TextView) row0.findViewById(R.id.titleTv)).getText().toString());
        assertTrue(((CheckBox) row0.findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) row1.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void progressDetailClosesWithoutPeriodAndShowsBlankWithoutTasks() throws Exception {
        signIn();
        assertTrue(Robolectric.buildActivity(ProgressDetailActivity.class).setup().get().isFinishing());
        ProgressDetailActivity year = Robolectric.buildActivity(ProgressDetailActivity.class, new Intent().putExtra("dataType", 5)).setup().get();
        assertEquals("年任务明细", text(year, R.id.title_tv));
        waitFor(() -> year.findViewById(R.id.blankLayout).getVisibility() == View.VISIBLE);
    }

    /** Job 183: a newer version is offered; 立即更新 opens its download address. */
    @Test
    public void job183_newerVersionOffersDownload() throws Exception {
        VersionCheckTileActivity a = Robolectric.buildActivity(VersionCheckTileActivity.class).setup().get();
        a.findViewById(R.id.handUpdateTv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1. 新增案件签收\n2. 修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(ServerAddress.HOST + "patrol/apk/wgt-2.apk", open.getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void currentVersionIsReportedUpToDate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
        VersionCheckTileActivity a = Robolectric.buildActivity(VersionCheckTileActivity.class).setup().get();
        a.findViewById(R.id.handUpdateTv).performClick();
        waitFor(() -> "当前版本为最新版本".equals(ShadowToast.getTextOfLatestToast()));
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d != null && d.isShowing());
    }

    /** Job 184: a small place's record, with the role-3 rows shown. */
    @Test
    public void job184_smallPlaceDetail() throws Exception {
        signIn();
        VenuesOfDetailActivity a = Robolectric.buildActivity(VenuesOfDetailActivity.class,
                new Intent().putExtra("id", "sp1").putExtra("role", "3")).setup().get();
        waitFor(() -> "幸福便利店".equals(text(a, R.id.tv_title)));
        assertEquals("兴隆社区幸福小区3号楼底商", text(a, R.id.tv_csdz));
        assertEquals("已完成消防检查", text(a, R.id.tv_bz));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bz).getVisibility());

        VenuesOfDetailActivity other = Robolectric.buildActivity(VenuesOfDetailActivity.class,
                new Intent().putExtra("id", "sp1").putExtra("role", "1")).setup().get();
        waitFor(() -> "幸福便利店".equals(text(other, R.id.tv_title)));
        assertEquals(View.GONE, other.findViewById(R.id.ll_bz).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.ll_qywz).getVisibility());
    }
}
