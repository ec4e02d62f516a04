/*
 * Robolectric tests that drive the patrol module's real screens end to end, with its requests
 * answered by the Backend b, started once for the class and stopped after all tests. Each test
 * reaches a screen through home(), which goes through signIn(), or builds one directly, then
 * clicks views, waits with waitFor and quiet() for network answers, and idles the main looper so
 * posted work runs. Started intents are turned into live screens with start(), and results between
 * screens are handed back by hand with receiveResult. Assertions read views and toasts, and what
 * the app sent through b.all and b.find.
 */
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.caldedex.android.daliandong.functions.cases.ProgressWebTileActivity;
import com.caldedex.android.daliandong.functions.cases.casesdetail.CaseDetailTileActivity;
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
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.account.HomeJobsTest;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonObject;
import com.yancy.gallerypick.config.GalleryPick;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The patrol module 网格通, from its tile on the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PatrolModuleTest {
    /**
     * One backend for the whole class: tests seed it with put and read what the app stored with
     * all and find.
     */
    static Backend b;

    @BeforeClass
    public static void server() throws Exception {
        b = Backend.forApp();
    }

    @AfterClass
    public static void stop() { b.stop(); }

    /**
     * Polls until done holds; the shared helper decides how long it waits.
     */
    static void waitFor(BooleanSupplier done) { com.garrenex.zhxl.attendance.Screens.waitFor(done); }

    /**
     * Runs every task queued on the main looper, so callbacks, dialogs and toasts posted by a
     * click have happened before the next assertion.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** No call of the app's is on its way. */
    static boolean quiet() {
        // Counts running and queued calls of the OkHttpUtils client only; zero means every request
        // started through it has been answered.
        okhttp3.Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    static void tap(View v) {
        // Clicking posts work to the main looper; idling right after lets the click's effects
        // show.
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    static int rows(Activity a, int list) { return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount(); }

    /** The view of row pos of a screen's list, with the screen laid out on a phone. */
    static View row(Activity a, int list, int pos) {
        // RecyclerView creates view holders only for laid-out positions, so the whole window is
        // measured and laid out at 1080x1920 first; a row beyond that height has no holder and the
        // lookup fails.
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The row of a screen's list whose view id shows text. */
    static View row(Activity a, int list, int id, String text) {
        // Lays the screen out again for each position and returns the first row whose text matches
        // exactly; an AssertionError names the text when none does.
        for (int i = 0; i < rows(a, list); i++) if (text(row(a, list, i), id).equals(text)) return row(a, list, i);
        throw new AssertionError("no row " + text);
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Intent i) throws ClassNotFoundException {
        // Turns an intent the app started into a live screen: the class comes from the intent's
        // component, setup runs create, start and resume, and the caller's type is an unchecked
        // cast.
        return Robolectric.buildActivity((Class<A>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** A unit member signed in to the app taps 网格通 on the service tab's government grid; returns the screen it opens. */
    static Activity tile() throws Exception {
        // Signs in on the app's own login screen only when no userId is stored yet, so a second
        // call in the same test reuses the session.
        if (SPUtil.getString("userId").isEmpty()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((TextView) login.findViewById(R.id.et_phone)).setText("13800000003");
            ((TextView) login.findViewById(R.id.et_password)).setText("123456");
            tap(login.findViewById(R.id.tv_ok));
            // Login is done once the answer has stored the userId.
            waitFor(() -> !SPUtil.getString("userId").isEmpty());
        }
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This list uses the support-library RecyclerView, not the androidx one the module's own
        // screens use.
        android.support.v7.widget.RecyclerView gov = HomeJobsTest.serviceTab(m).findViewById(R.id.officalModuleRv);
        // Tiles come from the server; wait until at least one is bound to the adapter.
        waitFor(() -> gov.getAdapter() != null && gov.getAdapter().getItemCount() > 0);
        for (int i = 0; i < gov.getAdapter().getItemCount(); i++) {
            // Laid out again on each pass so the holder of position i exists before it is read.
            gov.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            gov.layout(0, 0, 1080, 1920);
            View t = gov.findViewHolderForAdapterPosition(i).itemView;
            // A tile's label is either a nameTv or a tv_title, whichever the row layout has.
            if (text(t, t.findViewById(R.id.nameTv) != null ? R.id.nameTv : R.id.tv_title).equals("网格通")) {
                tap(t);
                // The tile may start its screen after a request; peek waits without consuming,
                // then getNextStartedActivity takes the intent.
                waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
                return start(shadowOf(m).getNextStartedActivity());
            }
        }
        throw new AssertionError("no tile 网格通");
    }

    /** Signs in to 网格通 as a user does on its sign-in screen; returns the screen that opens. */
    static Activity signIn(Activity login, String account) throws Exception {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.tv_login));
        // A successful sign-in finishes the login screen; waiting for that ensures the next
        // started intent is the one it opened.
        waitFor(login::isFinishing);
        return start(shadowOf(login).getNextStartedActivity());
    }

    /** The module's home of wg001 (signed in), with its lists loaded. */
    static MainTileActivity home() throws Exception {
        MainTileActivity home = (MainTileActivity) signIn(Robolectric.buildActivity(LoginTileTileActivity.class).setup().get(), "wg001");
        // The home is ready when it lists 2 functions and 6 progress rows, has places, and no
        // request is still changing the lists.
        waitFor(() -> rows(home, R.id.functionRv) == 2 && rows(home, R.id.progressRv) == 6 && rows(home, R.id.placeRv) > 0 && quiet());
        return home;
    }

    static Boolean checkCookie() throws InterruptedException {
        // A fresh view model asks the server about the stored cookie; its LiveData stays null
        // until the answer arrives, then holds true or false.
        LoginViewModel vm = new LoginViewModel();
        vm.checkCookie();
        waitFor(() -> vm.getCheckCookieLiveData().getValue() != null);
        return vm.getCheckCookieLiveData().getValue();
    }

    /**
     * The last element of a backend collection, taken as the most recently stored.
     */
    static JsonObject last(String coll) { List<JsonObject> l = b.all(coll); return l.get(l.size() - 1); }

    /** The tile sends a new user to sign in, which opens the home; with the session kept the tile opens the home. */
    @Test
    public void tileSignsInThenOpensHome() throws Exception {
        Activity home = signIn(tile(), "wg001");
        assertEquals("赵网格", text(home, R.id.tv_user_name));
        // Called again with the session kept, the tile skips sign-in and opens the module's home
        // directly.
        assertTrue(tile() instanceof MainTileActivity);
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPasswordAndStaleSessionFailsTheCheck() throws Exception {
        LoginTileTileActivity login = Robolectric.buildActivity(LoginTileTileActivity.class).setup().get();
        // Validation runs before any request: the empty account is refused first, then the empty
        // password; idling between runs the posted work.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) login.findViewById(R.id.et_account)).setText("wg001");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.tv_login).performClick();
        // A wrong password is refused by the server, so its toast is awaited; the screen stays
        // open and no user is kept.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(UserCenter.get().getUserInfo());

        // A stored session whose cookie the server does not accept makes the cookie check answer
        // false.
        LoginBean stale = new LoginBean();
        stale.setUserId("wg001");
        stale.setCookie("expired");
        UserCenter.get().login(stale);
        assertFalse(checkCookie());
    }

    /** From the home, choose a patrol item, take the point from the map picker, save it; it is listed, checks the place beside it, and can be deleted. */
    @Test
    public void addPatrolItemAtMapPoint() throws Exception {
        MainTileActivity home = home();
        // Counted before adding; the new point is expected at this index, appended at the end.
        int points = rows(home, R.id.patrolRv);
        tap(row(home, R.id.functionRv, R.id.funcNameTv, "添加巡查项"));
        // The add screen is started for a result, kept so the result can be handed back to the
        // home later.
        ShadowActivity.IntentForResult add = shadowOf(home).getNextStartedActivityForResult();
        PatrolAddTileActivity a = start(add.intent);
        // Saving without an item refuses with a toast and offers the item picker; clicking
        // position 1 picks the second item, whose title fills the title field.
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择巡查项", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        idle();
        assertEquals("燃气管线", ((EditText) a.findViewById(R.id.if_title).findViewById(R.id.et_content)).getText().toString());

        // Saving without coordinates refuses and opens the map picker for a result.
        tap(a.findViewById(R.id.tv_save));
        assertEquals("请指定坐标", ShadowToast.getTextOfLatestToast());
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        AcquireLocationTileActivity map = start(pick);
        map.findViewById(R.id.tv_confirm).performClick();
        // Robolectric does not pass results between separately built screens, so the picker's
        // result is handed to the add screen by hand.
        shadowOf(a).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("122.070714", ((EditText) a.findViewById(R.id.if_lng).findViewById(R.id.et_content)).getText().toString());
        idle();

        a.findViewById(R.id.tv_save).performClick();
        waitFor(a::isFinishing);
        JsonObject p = last("patrolPoints");
        // Code, user, longitude, latitude and zoom of the stored point, joined into one string so
        // a mismatch shows them all.
        assertEquals("XC02 wg001 122.070714 41.11999 12.0", Backend.s(p, "code") + " " + Backend.s(p, "userId") + " "
                + Backend.s(p, "itemLng") + " " + Backend.s(p, "itemLat") + " " + Backend.s(p, "zoom"));
        // The home gets the add screen's result and reloads its point list.
        shadowOf(home).receiveResult(add.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitFor(() -> rows(home, R.id.patrolRv) == points + 1);
        View point = row(home, R.id.patrolRv, points);
        assertEquals("燃气管线 122.070714 41.11999", text(point, R.id.tv_title) + " " + text(point, R.id.tv_lng) + " " + text(point, R.id.tv_lat));
        // the place list is reloaded by its own request, which may be answered after the points'
        waitFor(() -> ((CheckBox) row(home, R.id.placeRv, R.id.tv_title, "幸福便利店").findViewById(R.id.checkbox)).isChecked());

        // The location button opens the map with the point's longitude as a double extra, compared
        // within 1e-9.
        tap(point.findViewById(R.id.tv_view_location));
        assertEquals(122.070714, shadowOf(home).getNextStartedActivityForResult().intent.getDoubleExtra("lng", 0), 1e-9);
        // The row is looked up again since the list may have been rebound.
        tap(row(home, R.id.patrolRv, points).findViewById(R.id.tv_delete));
        waitFor(() -> rows(home, R.id.patrolRv) == points);
        // JsonObject equality is by content, so the stored point must be gone from the backend.
        assertFalse(b.all("patrolPoints").contains(p));
    }

    /** From the home's case list, see a case of the user's unit, sign for it, see its progress page, then file it with a result and a rating. */
    @Test
    public void signForCaseSeeItsProgressAndHandleIt() throws Exception {
        MainTileActivity home = home();
        tap(row(home, R.id.caseRv, R.id.tv_title, "占道经营"));
        CaseDetailTileActivity a = start(shadowOf(home).getNextStartedActivity());
        View sign = a.findViewById(R.id.signForTv);
        // The sign button shows only once the case details have loaded, which the primaryTv text
        // marks.
        waitFor(() -> "市容环境".equals(text(a, R.id.primaryTv)) && sign.getVisibility() == View.VISIBLE);
        assertEquals("兴隆社区幸福小区东门", text(a, R.id.addressTv));
        tap(sign);
        // After signing the button is hidden and the server records wg001 as the case's signer.
        waitFor(() -> sign.getVisibility() == View.GONE);
        assertEquals("签收案件成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wg001", Backend.s(b.find("patrolCases", "id", "c1"), "signUserId"));

        tap(a.findViewById(R.id.progressTv));
        Intent web = shadowOf(a).getNextStartedActivity();
        // The progress page is a server page addressed by HOST plus the case id c1.
        String url = ServerAddress.HOST + "nmp/work/case/details/toClientPage.do?id=c1";
        ProgressWebTileActivity page = start(web);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Fetching the page directly checks that the signing appears in the case's progress
        // history.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("已签收（赵网格）"));
        }

        // checkFirstLl picks the first filing choice, stored as filing 1; the rating of 4 is
        // stored as 4.0.
        tap(a.findViewById(R.id.checkFirstLl));
        ((EditText) a.findViewById(R.id.conditionDescEt)).setText("已劝离摊贩");
        ((AppCompatRatingBar) a.findViewById(R.id.rating_bar)).setRating(4);
        tap(a.findViewById(R.id.commitTv));
        // A complete submission closes the detail screen.
        waitFor(a::isFinishing);
        JsonObject c = b.find("patrolCases", "id", "c1");
        assertEquals("1 已劝离摊贩 4.0", Backend.s(c, "filing") + " " + Backend.s(c, "result") + " " + Backend.s(c, "rating"));
    }

    /** A photo picked for a case goes up after the user agrees, shows in the case's list, and can be taken out again. */
    @Test
    public void casePhotoIsUploadedShownAndRemoved() throws Exception {
        MainTileActivity home = home();
        tap(row(home, R.id.caseRv, R.id.tv_title, "占道经营"));
        CaseDetailTileActivity a = start(shadowOf(home).getNextStartedActivity());
        // Waits for the detail and its requests, so none is still pending when the upload starts.
        waitFor(() -> "市容环境".equals(text(a, R.id.primaryTv)) && quiet());
        tap(a.findViewById(R.id.uploadPicTv));
        File photo = File.createTempFile("case", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The gallery's pick is simulated by calling its configured callback with a three-byte
        // temp file.
        GalleryPick.getInstance().getGalleryConfig().callBack().onSuccess(Collections.singletonList(photo.getPath()));
        // The upload waits for the user to agree in a dialog; its positive button sends the photo.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rows(a, R.id.photoListRecView) == 1);
        tap(row(a, R.id.photoListRecView, 0).findViewById(R.id.tv_delete));
        // Removal is checked without waiting, so it takes effect in the list at once.
        assertEquals(0, rows(a, R.id.photoListRecView));
    }

    @Test
    public void caseOfAnotherUnitIsNeitherListedNorSignableAndHandlingNeedsFilingAndResult() throws Exception {
        MainTileActivity home = home();
        // Case c2, of another unit, must not be among the listed cases.
        for (int i = 0; i < rows(home, R.id.caseRv); i++) assertFalse(text(row(home, R.id.caseRv, i), R.id.tv_title).equals("井盖缺失"));
        // Opened directly by id since no row leads to it.
        CaseDetailTileActivity a = Robolectric.buildActivity(CaseDetailTileActivity.class, new Intent().putExtra("id", "c2")).setup().get();
        waitFor(() -> "市政设施".equals(text(a, R.id.primaryTv)) && quiet());
        assertEquals(View.GONE, a.findViewById(R.id.signForTv).getVisibility());
        // performClick runs the handler even on a hidden view, so the server's refusal can be
        // checked; the case keeps an empty signer.
        a.findViewById(R.id.signForTv).performClick();
        waitFor(() -> "签收案件失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Backend.s(b.find("patrolCases", "id", "c2"), "signUserId"));
        idle();
        // Handling is validated in order: a filing choice first, then a result text; the screen
        // stays open.
        tap(a.findViewById(R.id.commitTv));
        waitFor(() -> "请选择是否立案".equals(ShadowToast.getTextOfLatestToast()));
        tap(a.findViewById(R.id.checkSecondLl));
        tap(a.findViewById(R.id.commitTv));
        waitFor(() -> "请填写处置结果".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    /** From the home's progress, the day's tasks, each checked when a point was added for its item today; a period given a task shows its progress after the home reloads. */
    @Test
    public void dayTaskProgress() throws Exception {
        // A point for item XC01 is seeded before the home loads, so that day task counts as done.
        b.put("patrolPoints", b.obj("userId", "wg001", "code", "XC01", "title", "消防通道", "itemLng", "122.08", "itemLat", "41.13"));
        MainTileActivity home = home();
        View day = row(home, R.id.progressRv, 0);
        assertEquals("日任务", text(day, R.id.progressTitleTv));
        // Row 3 shows its noTaskTv while its period has no task.
        assertEquals(View.VISIBLE, row(home, R.id.progressRv, 3).findViewById(R.id.noTaskTv).getVisibility());
        tap(day);
        ProgressDetailActivity a = start(shadowOf(home).getNextStartedActivity());
        assertEquals("日任务明细", text(a, R.id.title_tv));
        // Two day tasks: the first, for XC01, checked, the second not.
        waitFor(() -> rows(a, R.id.listRv) == 2);
        View row0 = row(a, R.id.listRv, 0), row1 = row(a, R.id.listRv, 1);
        assertEquals("消防通道日巡", text(row0, R.id.titleTv));
        assertTrue(((CheckBox) row0.findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) row1.findViewById(R.id.checkbox)).isChecked());
        // the season gets a task; deleting the point reloads the home, whose rows with tasks (day, month, season) show their progress
        b.put("patrolTasks", b.obj("userId", "wg001", "dataType", "isSeason", "code", "XC03", "NAME", "沿街商铺季巡"));
        tap(row(home, R.id.patrolRv, R.id.tv_title, "消防通道").findViewById(R.id.tv_delete));
        // Deleting the point reloads the home; row 3 then shows 0 done of 1 task.
        waitFor(() -> quiet() && text(row(home, R.id.progressRv, 3), R.id.ratioTv).equals("0/1"));
        // Rows 0, 2 and 3, the periods with tasks, show ratio, bar and percent.
        for (int r : new int[]{0, 2, 3}) for (int id : new int[]{R.id.ratioTv, R.id.progressBar, R.id.percentTv})
            assertEquals(View.VISIBLE, row(home, R.id.progressRv, r).findViewById(id).getVisibility());
    }

    @Test
    public void progressDetailClosesWithoutPeriodAndShowsBlankWithoutTasks() throws Exception {
        home();
        // Without a dataType extra the detail screen closes itself at once.
        assertTrue(Robolectric.buildActivity(ProgressDetailActivity.class).setup().get().isFinishing());
        // dataType 5 titles the screen as the year's tasks; with none listed the blank layout
        // shows.
        ProgressDetailActivity year = Robolectric.buildActivity(ProgressDetailActivity.class, new Intent().putExtra("dataType", 5)).setup().get();
        assertEquals("年任务明细", text(year, R.id.title_tv));
        waitFor(() -> year.findViewById(R.id.blankLayout).getVisibility() == View.VISIBLE);
    }

    /** From the home, a newer version is offered; 立即更新 opens its download address. */
    @Test
    public void newerVersionOffersDownload() throws Exception {
        MainTileActivity home = home();
        tap(row(home, R.id.functionRv, R.id.funcNameTv, "查看版本"));
        VersionCheckTileActivity a = start(shadowOf(home).getNextStartedActivity());
        a.findViewById(R.id.handUpdateTv).performClick();
        // The check answers asynchronously; the offer arrives as an AlertDialog with the server's
        // release notes.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1. 新增案件签收\n2. 修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting opens the download address with ACTION_VIEW and closes the version screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(ServerAddress.HOST + "patrol/apk/wgt-2.apk", open.getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void currentVersionIsReportedUpToDate() throws Exception {
        // With the installed versionCode raised to 2 the check reports the app as current and
        // shows no dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
        VersionCheckTileActivity a = Robolectric.buildActivity(VersionCheckTileActivity.class).setup().get();
        a.findViewById(R.id.handUpdateTv).performClick();
        waitFor(() -> "当前版本为最新版本".equals(ShadowToast.getTextOfLatestToast()));
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d != null && d.isShowing());
    }

    /** From the home's places, a small place's record, with the rows of the user's role 3 shown. */
    @Test
    public void smallPlaceDetail() throws Exception {
        MainTileActivity home = home();
        tap(row(home, R.id.placeRv, R.id.tv_title, "幸福便利店"));
        Intent open = shadowOf(home).getNextStartedActivity();
        // The place row passes the place id sp1 and the user's role 3 as string extras.
        assertEquals("sp1 3", open.getStringExtra("id") + " " + open.getStringExtra("role"));
        VenuesOfDetailActivity a = start(open);
        waitFor(() -> "幸福便利店".equals(text(a, R.id.tv_title)));
        assertEquals("兴隆社区幸福小区3号楼底商", text(a, R.id.tv_csdz));
        assertEquals("已完成消防检查", text(a, R.id.tv_bz));
        // With role 3 the ll_bz row is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bz).getVisibility());

        // The same place with role 1 hides both ll_bz and ll_qywz.
        VenuesOfDetailActivity other = Robolectric.buildActivity(VenuesOfDetailActivity.class,
                new Intent().putExtra("id", "sp1").putExtra("role", "1")).setup().get();
        waitFor(() -> "幸福便利店".equals(text(other, R.id.tv_title)));
        assertEquals(View.GONE, other.findViewById(R.id.ll_bz).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.ll_qywz).getVisibility());
    }

    /** The home's notes: one is modified in place, then deleted. */
    @Test
    public void notesAreModifiedAndDeletedFromTheHome() throws Exception {
        MainTileActivity home = home();
        waitFor(() -> rows(home, R.id.noteRv) == 1);
        tap(row(home, R.id.noteRv, 0).findViewById(R.id.modifyTv));
        // The modify button opens an AlertDialog whose focused view is its text field.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.getWindow().getDecorView().findFocus()).setText("东门摊贩已清理");
        tap(edit.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the save request and the reload before reading the note's content.
        waitFor(() -> quiet() && text(row(home, R.id.noteRv, 0), R.id.contentTv).equals("东门摊贩已清理"));
        tap(row(home, R.id.noteRv, 0).findViewById(R.id.deleteTv));
        waitFor(() -> rows(home, R.id.noteRv) == 0);
        // Deleting empties both the list and the backend's notes.
        assertTrue(b.all("patrolNotes").isEmpty());
    }
}
