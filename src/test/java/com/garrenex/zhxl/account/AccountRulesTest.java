/*
 * Checks refusals and routing rather than completed tasks. It covers what the login screen says
 * for missing fields or a wrong password, which dialogs guard a home tile for a guest or an
 * unverified user, and which screen, if any, the role switch on the account tab opens. A Backend
 * is made before each test and stopped after it, and screens are driven with the Screens helpers.
 * home waits until the citizen tiles are filled before a tile is tapped.
 */
package com.garrenex.zhxl.account;

import static com.garrenex.zhxl.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The rules the account and home screens rest on: login refusal, the login and real-name gates, role routing. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    Backend b;

    @Before
    public void up() throws Exception { b = Backend.forApp(); }

    @After
    public void down() { b.stop(); }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity a = start(LoginActivity.class);
        // The two empty-field checks answer at once, so snack is read right after each tap; the
        // wrong password needs the server's answer, hence until.
        tap(a, R.id.tv_ok);
        assertEquals("手机号不能为空", snack(a));
        type(a, R.id.et_phone, "13800000001");
        tap(a, R.id.tv_ok);
        assertEquals("密码不能为空", snack(a));
        type(a, R.id.et_password, "000000");
        tap(a, R.id.tv_ok);
        until(() -> "密码错误".equals(snack(a)));
        assertEquals("密码错误", snack(a));
        // A refused login stores no user id and leaves the screen open.
        assertEquals("", SPUtil.getString("userId"));
        assertFalse(a.isFinishing());
    }

    MainActivity home() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView citizen = m.findViewById(R.id.citizenModuleRv);
        until(() -> citizen.getAdapter().getItemCount() > 0);
        return m;
    }

    @Test
    public void tilesAskAGuestToLogInAndAnUnverifiedUserForTheirRealName() {
        MainActivity guest = home();
        tap(HomeJobsTest.tile(guest.findViewById(R.id.citizenModuleRv), "随手拍"));
        // A guest gets a login prompt, and no screen starts until its ok is tapped.
        assertEquals("您还未登录，请先登录再访问该功能", dialog());
        assertNull(next(guest));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("LoginActivity", nextClass(guest));

        // Clearing isReal before logIn gives the second pass a user who is logged in but
        // unverified.
        b.find("users", "id", "u1").addProperty("isReal", "");
        logIn("13800000001");
        MainActivity user = home();
        tap(HomeJobsTest.tile(user.findViewById(R.id.citizenModuleRv), "随手拍"));
        assertEquals("您还未实名认证，请先实名认证再访问该功能", dialog());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("EditUserActivity", nextClass(user));
    }

    /** Me → 切换: what ENTERSTREET answers for the user decides the next screen. */
    Intent switchRole(String mobile) {
        logIn(mobile);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(m, R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        tap(m, R.id.ll_change_company_01);
        String[] shown = new String[1];  // read when shown: a later answer may take the snackbar away again
        until(() -> shadowOf(m).peekNextStartedActivity() != null || (shown[0] = snack(m)) != null);
        Intent i = next(m);
        // With no started screen, the answer must have been the unbound message; the null return
        // tells callers so.
        if (i == null) assertEquals("您未绑定社区或审批中", shown[0]);
        return i;
    }

    @Test
    public void aRefusedRoleSwitchTakesItsProgressDialogAway() {
        logIn("13800000001");
        // Removing u1 after logIn leaves the app with a stored id the Backend no longer knows.
        b.all("users").removeIf(u -> Backend.s(u, "id").equals("u1"));   // the account removed on the server
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(m, R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        tap(m, R.id.ll_change_company_01);
        until(() -> snack(m) != null);
        assertEquals("数据错误", snack(m));
        // The progress dialog shown for the request is dismissed once the error answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void roleSwitchFollowsTheEnterStreetAnswer() {
        Intent leader = switchRole("13800000005");
        assertEquals("4", leader.getStringExtra("roleId"));
        assertEquals(3, leader.getIntExtra("type", -1));
        assertEquals("update", leader.getStringExtra("action"));
        // Each case starts signed out again before the next switchRole.
        SPUtil.setString("userId", "");

        Intent community = switchRole("13800000003");
        // A community-level answer carries no roleId but the same update action.
        assertNull(community.getStringExtra("roleId"));
        assertEquals("update", community.getStringExtra("action"));
        SPUtil.setString("userId", "");

        assertNull(switchRole("13800000001"));   // a user bound to no unit
    }
}
