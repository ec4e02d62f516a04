/*
 * Each test runs one account task the way a user would. It builds the activity the app opens,
 * often from the Intent a previous screen started, and drives it with the Screens helpers (type,
 * tap, pick). It waits with until for answers that arrive later, then checks both the app's stored
 * preferences through SPUtil and the Backend's records. A new Backend is made before each test and
 * stopped after it. Tests that need a signed-in user call logIn first, and pin reads the
 * verification code from the SMS the Backend records for a number.
 */
package com.garrenex.zhxl.account;

import static com.garrenex.zhxl.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BindPhoneActivity;
import com.garrenex.zhxl.activity.ChangeMobileActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.JoinStreetActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.SearchLocationActivity;
import com.garrenex.zhxl.activity.ReadMsgActivity;
import com.garrenex.zhxl.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/** Start, login and account: each task through its screen as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Assigned in up and stopped in down, around every test.
     */
    Backend b;

    @Before
    public void up() throws Exception { b = Backend.forApp(); }

    @After
    public void down() { b.stop(); }

    /**
     * Reads one field of the Backend's users record with this id, to check what the server side
     * stored after a screen's request.
     */
    String user(String id, String field) { return Backend.s(b.find("users", "id", id), field); }

    /** Sends the PIN code to mobile from the screen's send button and returns the code the backend "texted". */
    String pin(Activity a, String mobile) {
        // Taps the send-code view, waits until the Backend has recorded an SMS to this number,
        // then takes the six digits after 验证码是. The assertion fails if the message holds no such
        // six-digit run.
        tap(a, R.id.ll_duan);
        until(() -> b.lastSms(mobile) != null);
        Matcher m = Pattern.compile("验证码是(\\d{6})").matcher(b.lastSms(mobile));
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void guidePagesEndOnTheMainScreen() {
        Activity splash = Robolectric.buildActivity(com.raltaro.wisdomcity.LauncherActivity.class).setup().get();
        // Three seconds of looper time let the launcher's timed handoff fire before next is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity a = start(next(splash));   // the first run shows the guide
        assertEquals("GuideActivity", a.getClass().getSimpleName());
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.vp_load);
        // Index 3 is taken as the last guide page, the page whose child ends the guide when
        // clicked.
        pager.setCurrentItem(3);
        // Done before the pager's children are scanned for click listeners.
        laidOut(a, R.id.vp_load);
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).hasOnClickListeners()) tap(pager.getChildAt(i));
        // The guide finishes itself once it has started the main screen.
        until(a::isFinishing);
        assertEquals("MainActivity", nextClass(a));
        // A second launch in the same test checks that the first run's guide is remembered as
        // seen.
        splash = Robolectric.buildActivity(com.raltaro.wisdomcity.LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("MainActivity", nextClass(splash));   // and is not shown again
    }

    @Test
    public void logInStoresTheProfileAndReturns() {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_password, "123456");
        tap(a, R.id.tv_ok);
        until(a::isFinishing);
        assertEquals("u1", SPUtil.getString("userId"));
        assertEquals("张市民", SPUtil.getString("nickname"));
        assertEquals("兴隆台区", SPUtil.getString("region"));
        assertEquals("幸福小区", SPUtil.getString("neighborhoods"));
        // A successful login only finishes the screen; it starts no activity of its own.
        assertNull(next(a));
    }

    @Test
    public void agreementFromLoginAndTheJdLoginReturn() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.tv_read);
        ReadMsgActivity agreement = start(next(login));
        assertEquals("《用户协议》及《隐私政策》", text(agreement, R.id.tv_title));
        assertTrue(text(agreement, R.id.tv).contains("身份证号码"));
        // Opens the deep link with a token in its params query; the app answers with a broadcast,
        // and the first recorded broadcast is taken to be that answer.
        Robolectric.buildActivity(com.cyvilio.InterfaceActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("jdLogin.openApp.jdMobile://virtual?params={\"token\":\"t-42\",\"action\":\"thirdPartyLogin\"}"))).setup();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.jd.wjloginclient.jdloginreceiver", sent.getAction());
        assertEquals("t-42", sent.getStringExtra("thirdToken"));
    }

    @Test
    public void bindAPhoneNumber() {
        // Binding needs a stored user id but no full login, so only userId is set.
        SPUtil.setString("userId", "u1");
        BindPhoneActivity a = start(BindPhoneActivity.class);
        type(a, R.id.et_phone, "13800000099");
        type(a, R.id.et_yanzheng, pin(a, "13800000099"));
        type(a, R.id.et_password, "abc123");
        type(a, R.id.et_newpassword, "abc123");
        tap(a, R.id.tv_ok);
        // Waits for the new number in the preferences, then checks that the Backend record holds
        // it too.
        until(() -> SPUtil.getString("mobileNo").equals("13800000099"));
        assertEquals("13800000099", user("u1", "mobileNo"));
        // Two more seconds of looper time pass before the screen goes on to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("MainActivity", nextClass(a));
    }

    @Test
    public void resetMyPasswordFromTheLoginScreen() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.tv_forget);
        // The forgot-password screen is built from the Intent the login screen started.
        Activity a = start(next(login));
        type(a, R.id.et_phone, "13800000002");
        type(a, R.id.et_yanzheng, pin(a, "13800000002"));
        type(a, R.id.et_password, "654321");
        type(a, R.id.et_newpassword, "654321");
        tap(a, R.id.tv_ok);
        until(a::isFinishing);
        // User u2 is the record that holds this number in the Backend's data.
        assertEquals("654321", user("u2", "password"));
    }

    @Test
    public void changeMyMobileNumber() {
        logIn("13800000003");
        ChangeMobileActivity a = start(ChangeMobileActivity.class);
        // The old number is shown masked: 13800000003 keeps its first three and last four digits,
        // giving 138****0003.
        assertEquals("原手机号码：138****0003", text(a, R.id.et_old_phone));
        type(a, R.id.et_new_phone, "13800000033");
        type(a, R.id.et_yanzheng, pin(a, "13800000033"));
        tap(a, R.id.tv_ok);
        until(() -> SPUtil.getString("mobileNo").equals("13800000033"));
        assertEquals("13800000033", user("u3", "mobileNo"));
    }

    @Test
    public void editMyProfileAndAddress() {
        b.find("users", "id", "u1").addProperty("idNo", "211103199001010012");
        logIn("13800000001");
        EditUserActivity a = start(EditUserActivity.class);
        assertEquals("幸福小区", text(a, R.id.tv_street));
        type(a, R.id.et_room, "202");
        tap(a, R.id.tv_save);
        until(() -> SPUtil.getString("roomNo").equals("202"));
        assertEquals("202", user("u1", "roomNo"));
        // Index 3 of the address array is the street-level entry, and its text is checked after
        // the save.
        assertEquals("兴隆街道", Backend.s(b.find("users", "id", "u1").getAsJsonArray("adress").get(3).getAsJsonObject(), "text"));
    }

    @Test
    public void pickedBuildingUnitAndRoomAreSaved() {
        logIn("13800000001");
        MainActivity main = meTab();
        tap(main, R.id.ll_edit);
        EditUserActivity a = start(next(main));
        // Each pick takes the row at this index; the unit and room rows belong to the building
        // picked first, so the picks go in this order.
        pick(a, R.id.ll_lou, 1);        // 2号楼
        pick(a, R.id.ll_danyuan, 0);    // its 1单元
        pick(a, R.id.ll_menpaihao, 0);  // 101
        tap(a, R.id.tv_save);
        until(() -> SPUtil.getString("floorNo").equals("2号楼"));
        assertEquals("2号楼", user("u1", "floorNo"));
    }

    @Test
    public void verifyMyRealName() {
        // Clearing isReal on u1 before login gives the flow an unverified user; a successful check
        // stores Y both locally and on the Backend.
        b.find("users", "id", "u1").addProperty("isReal", "");
        logIn("13800000001");
        EditUserActivity a = start(EditUserActivity.class);
        type(a, R.id.tv_name, "张市民");
        type(a, R.id.tv_card, "211103199001010039");
        tap(a, R.id.iv_ljrz);
        until(() -> SPUtil.getString("isReal").equals("Y"));
        assertEquals("Y", user("u1", "isReal"));
        assertEquals("211103199001010039", user("u1", "idNo"));
    }

    @Test
    public void pickMyNeighbourhoodFromMyProfile() {
        logIn("13800000001");
        MainActivity main = meTab();
        until(() -> SPUtil.getInt("dbversion") == 12);  // the region dictionary the profile looks the region up in
        tap(main, R.id.ll_edit);
        EditUserActivity edit = start(next(main));
        tap(edit, R.id.ll_street);
        // The street picker is started for a result, so its Intent comes from the for-result
        // record and not from next.
        SearchLocationActivity a = start(shadowOf(edit).getNextStartedActivityForResult().intent);
        ListView list = a.findViewById(R.id.country_lvcountry);
        until(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        type(a, R.id.filter_edit, "和谐");
        assertEquals(1, list.getAdapter().getCount());
        // Clicking the row view built by the adapter chooses it, and the picker answers RESULT_OK
        // with the chosen neighbourhood's id and community.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("nei2", shadowOf(a).getResultIntent().getStringExtra("neiId1"));
        assertEquals("兴隆社区", shadowOf(a).getResultIntent().getStringExtra("community"));
    }

    /** The main screen with the account tab open. */
    MainActivity meTab() {
        // Builds a new main screen, taps the account tab and drains the looper so the tab's views
        // are in place before callers read them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void myAccountPageThenLogOut() {
        logIn("13800000001");
        MainActivity main = meTab();
        assertEquals("张市民", text(main, R.id.user_nick));
        assertEquals("盘锦市", text(main, R.id.user_shi));
        tap(main, R.id.tv_exit);
        // Log-out asks for confirmation in a dialog, and its ok view is tapped directly.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        until(main::isFinishing);
        assertEquals("", SPUtil.getString("userId"));
        assertEquals("", SPUtil.getString("nickname"));
        Intent login = next(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with CLEAR_TASK, so the task it is started in is cleared of
        // the signed-out screens below it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void myAccountPageAfterTheScreenTurns() {
        logIn("13800000001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tap(c.get(), R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity as a configuration change does; the rebuilt
        // screen is a new instance, so its tab is tapped again.
        MainActivity turned = c.recreate().get();
        tap(turned, R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张市民", text(turned, R.id.user_nick));
    }

    @Test
    public void changeMyAvatar() throws Exception {
        logIn("13800000001");
        MainActivity main = meTab();
        tap(main, R.id.user_avatar);
        // The avatar tap opens a popup window rather than a dialog, and its photo row starts an
        // ACTION_PICK.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pw.getContentView().findViewById(R.id.tv_photo));
        Intent pick = next(main);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(main.getFilesDir(), "me.png");
        // Writes a small file that starts with the PNG signature bytes and hands its Uri back as
        // the pick's result.
        try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'}); }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        until(() -> !SPUtil.getString("avatar").isEmpty());
        assertEquals(photo.getPath(), SPUtil.getString("avatar"));
        // The Backend stores its own URL for the upload, so only the file name at its end is
        // checked.
        assertTrue(user("u1", "headUrl").endsWith("/me.png"));
    }

    @Test
    public void applyToJoinACommunityAsAGridWorker() {
        logIn("13800000001");
        // Type 3 opens the join flow at the role list.
        Activity roles = Robolectric.buildActivity(JoinStreetActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("type", 3)).setup().get();
        // Holds the current step's screen; each tv_save starts the next one, which takes its
        // place.
        Activity[] step = {roles};
        // Each pair is a step key and the row text to choose; key 2 marks the community step,
        // which is confirmed with iv_save on its own screen instead of going on to another.
        String[][] picks = {{"3", "网格员"}, {"1", "兴隆台区"}, {"0", "兴隆街道"}, {"2", "兴隆社区"}};
        for (String[] p : picks) {
            RecyclerView rv = step[0].findViewById(R.id.rv);
            until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
            // The row index is found by scanning each row's tv_content for the wanted text.
            int i = 0;
            while (!((TextView) row(rv, i).findViewById(R.id.tv_content)).getText().toString().equals(p[1])) i++;
            tap(row(rv, i));
            if (p[0].equals("2")) break;
            tap(step[0], R.id.tv_save);
            step[0] = start(next(step[0]));
        }
        tap(step[0], R.id.iv_save);
        // Waits for the Backend record to change, then checks the org code and role id saved with
        // it; role 3 is the first row picked.
        until(() -> user("u1", "zt").equals("2"));
        assertEquals("A10A0101", user("u1", "orgCode"));
        assertEquals("3", user("u1", "roleId"));
    }
}
