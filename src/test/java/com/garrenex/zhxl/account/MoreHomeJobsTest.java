/*
 * Runs the older account screens, the map picker and the kiosk door-opening flow under Robolectric
 * against a per-test Backend. up also resets PublicVariable's token and user fields, static state
 * these screens share. Tests read SMS texts, sessions and users from the backend and check
 * PublicVariable, shared preferences, dialogs and result intents. The door test stands up a local
 * socket to act as the gateway and reads what it heard.
 */
package com.garrenex.zhxl.account;

import static com.garrenex.zhxl.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garrenex.zhxl.activity.MainActivity;
import com.raltaro.wisdomcity.LauncherActivity;
import com.raltaro.wisdomcity.R;
import com.raltaro.wisdomcity.ui.activity.map.MapLocationActivity;
import com.raltaro.wisdomcity.ui.activity.mine.BindWechatActivity;
import com.raltaro.wisdomcity.ui.activity.mine.CompleteInfoActivity;
import com.raltaro.wisdomcity.ui.activity.mine.WechatRegisterActivity;
import com.raltaro.wisdomcity.utils.PublicVariable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/** The older version's account screens and the smart-kiosk door, each as its code starts it. */
@RunWith(RobolectricTestRunner.class)
public class MoreHomeJobsTest {
    Backend b;

    @Before
    public void up() throws Exception {
        b = Backend.forApp();
        // PublicVariable's fields are static and outlive a test, so they are reset before each
        // one.
        PublicVariable.TOKEN = "";
        PublicVariable.USER_INFO = null;
        PublicVariable.NEW_USER_INFO = null;
    }

    @After
    public void down() { b.stop(); }

    @Test
    public void registerWithWechatThenCompleteTheProfile() {
        Activity a = start(WechatRegisterActivity.class, "openId", "wx-o19");
        type(a, R.id.etPhone, "13900000019");
        tap(a, R.id.btnVerCode);
        // The code is taken from the SMS the backend recorded for this number, as the six digits
        // after 验证码是.
        until(() -> b.lastSms("13900000019") != null);
        Matcher m = Pattern.compile("验证码是(\\d{6})").matcher(b.lastSms("13900000019"));
        assertTrue(m.find());
        type(a, R.id.etVerCode, m.group(1));
        type(a, R.id.etPassword1, "abc123");
        type(a, R.id.etPassword2, "abc123");
        tap(a, R.id.btnRegister);
        // Registering answers asynchronously, so the wait is for a started activity before it is
        // taken.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent profile = next(a);
        assertEquals("EditUserActivity", profile.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("13900000019", profile.getStringExtra("phone"));
        // Registration stores the phone on the user with this openId, sets a Bearer token and
        // marks login in the config preferences.
        assertEquals("13900000019", Backend.s(b.find("users", "openId", "wx-o19"), "mobileNo"));
        assertTrue(PublicVariable.TOKEN.startsWith("Bearer "));
        assertTrue(a.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("login", false));
    }

    @Test
    public void registeringATakenMobileSaysWhyAndStopsWaiting() {
        Activity a = start(WechatRegisterActivity.class, "openId", "wx-o19");
        // This mobile already belongs to a user, so registering must show 该手机号已注册 in a dialog.
        type(a, R.id.etPhone, "13800000001");
        type(a, R.id.etVerCode, "123456");
        type(a, R.id.etPassword1, "abc123");
        type(a, R.id.etPassword2, "abc123");
        tap(a, R.id.btnRegister);
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null);
        assertEquals("该手机号已注册", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
        // No ProgressDialog may still be showing once the refusal is displayed.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof ProgressDialog && d.isShowing());
    }

    @Test
    public void savedTokenRestoresTheUserAndTheBindingScreenShowsIt() throws Exception {
        b.find("users", "id", "u1").addProperty("openId", "wx-u1");
        b.put("sessions", b.obj("userId", "u1", "token", "tk-u1"));
        // The token file holds the token followed by ##r; the restored TOKEN is only the part
        // before ##, so Bearer tk-u1##r becomes Bearer tk-u1.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "token.txt").toPath(), "Bearer tk-u1##r".getBytes(StandardCharsets.UTF_8));
        start(LauncherActivity.class);
        until(() -> PublicVariable.USER_INFO != null);
        assertEquals("u1", PublicVariable.USER_INFO.getUserId());
        assertEquals("Bearer tk-u1", PublicVariable.TOKEN);

        BindWechatActivity w = start(BindWechatActivity.class);
        // The binding screen must show 已绑定 for the restored user's openId, along with the user's
        // phone.
        until(() -> text(w, R.id.tvWeiXin).equals("已绑定"));
        assertEquals("13800000001", text(w, R.id.tvPhone));
    }

    @Test
    public void idCardScanEndsInATip() {
        Activity a = start(CompleteInfoActivity.class);
        tap(a, R.id.tvTest);
        // Exactly one toast is shown after the scan button.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void pickMyLocationReturnsItToTheCaller() {
        // latitude is emptied first so the wait below sees a newly set value.
        PublicVariable.latitude = "";
        Activity a = start(MapLocationActivity.class, "from", "event");
        until(() -> !PublicVariable.latitude.isEmpty());
        assertEquals("辽宁省盘锦市兴隆台区兴隆大街99号", ((TextView) a.findViewById(R.id.tvAddress)).getText().toString());
        tap(a, R.id.tvSure);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent back = shadowOf(a).getResultIntent();
        assertEquals("event", back.getStringExtra("from"));
        assertEquals("兴隆大街", back.getStringExtra("street"));
        // The expected latitude comes from the zhxl.location property, or from the default pair
        // when it is unset, and is compared within 1e-9.
        String[] here = System.getProperty("zhxl.location", "41.119990,122.070714").split(",");
        assertEquals(Double.parseDouble(here[0]), Double.parseDouble(PublicVariable.latitude), 1e-9);
        assertTrue(a.isFinishing());
    }

    @Test
    public void kioskDoorOpensByQrCode() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free loopback port; a backlog of 1 suffices for the
        // single connection.
        try (ServerSocket gateway = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = gateway.accept(); BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                     PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
                    // Each line received is recorded and answered with OK until the client closes;
                    // an IOException simply ends the thread.
                    for (String line; (line = in.readLine()) != null; ) { heard.add(line); out.println("OK"); }
                } catch (IOException ignored) {
                    // the test ended
                }
            }).start();
            // zhxl.gateway is pointed at this socket and cleared in finally, so later tests do not
            // inherit it.
            System.setProperty("zhxl.gateway", "127.0.0.1:" + gateway.getLocalPort());
            // A door record whose sid and sysname are k7 and xlt, the leading parts of the code
            // typed below.
            b.put("accountDoors", b.obj("sid", "k7", "sysname", "xlt", "wanip", "127.0.0.1", "locip", "127.0.0.1", "lasttime", "2024-05-06 08:00:00"));
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            m.showDialog();
            // The dialog's ok starts the scanner, whose intent is kept so its result can be
            // returned to the main screen.
            tap(ShadowDialog.getLatestDialog().findViewById(com.garrenex.zhxl.R.id.tv_ok));
            Intent scan = next(m);
            Activity capture = start(scan);
            ((EditText) capture.getWindow().getDecorView().findViewWithTag("code")).setText("k7-xlt-1-2-5");
            tap(capture.getWindow().getDecorView().findViewWithTag("submit"));
            // The scanner's result code and intent are handed back to the main screen with
            // receiveResult.
            shadowOf(m).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
            until(() -> snack(m) != null);
            assertEquals("开锁成功", snack(m));
            // The last line the gateway heard must be this SEND command, whose 1,2,5 fields are
            // the scanned code's trailing 1-2-5.
            assertEquals("SEND 243,154,1,2,5,0,0", heard.get(heard.size() - 1));
        } finally {
            System.clearProperty("zhxl.gateway");
        }
    }
}
