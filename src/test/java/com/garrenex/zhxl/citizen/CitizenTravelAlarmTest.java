/*
 * Drives the citizen app's travel, road camera, OA, meeting, external service and alarm screens
 * under Robolectric against a local backend, checking both what the screens show and what the
 * backend stores. Before each test, up() starts a fresh backend and writes the shared preferences
 * that act as the signed-in user. After each test, down() stops that backend. A test walks a flow
 * screen by screen: it starts a screen, acts on it, picks up the intent the screen starts with
 * next or awaitNext, and starts that in turn. Waiting mostly goes through until, which polls a
 * condition instead of sleeping. The helpers plan, rescue, scrolledToEnd and alarms are shared:
 * the two route tests use plan, the dial test calls rescue twice, and the paging checks read the
 * alarm list either through the list screen or straight through the HTTP utility.
 */
package com.garrenex.zhxl.citizen;

import static com.garrenex.zhxl.citizen.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.amap.api.maps.MapView;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.cyvilio.oauth.Authorization;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.PhoneStateReceive;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BusRouteActivity;
import com.garrenex.zhxl.activity.CallPoliceDetailyActivity;
import com.garrenex.zhxl.activity.MyResuceActivity;
import com.garrenex.zhxl.activity.OABindActivity;
import com.garrenex.zhxl.activity.ResuceActivity;
import com.garrenex.zhxl.activity.ResuceInfoActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.activity.RtspPlayerActivity;
import com.garrenex.zhxl.activity.SelectLineActivity;
import com.garrenex.zhxl.activity.SelectMemberActivity;
import com.garrenex.zhxl.activity.TravelWayActivity;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

import backend.Backend;

/** Buses, road cameras, OA, meetings, JD services and 119 alarms, each through its screen. */
@RunWith(RobolectricTestRunner.class)
public class CitizenTravelAlarmTest {
    /**
     * Backend created anew for each test in up(). Tests seed records with put, replace endpoint
     * handlers with on, and check stored rows with find.
     */
    Backend b;

    @Before
    public void up() throws Exception {
        // A new backend per test keeps records added by one test out of the next.
        b = backend();
        // The screens read the signed-in user from these preferences. User id u2 is the id the OA
        // unbind check looks up, and the phone number is the callPhone the dial test searches by.
        SPUtil.setString("userId", "u2");
        SPUtil.setString("isReal", "Y");
        SPUtil.setString("mobileNo", "13800000002");
    }

    /**
     * Stops the backend started in up().
     */
    @After
    public void down() { b.stop(); }

    @Test
    public void findsALineAndItsStopNearestToTheUser() throws Exception {
        TravelWayActivity a = start(TravelWayActivity.class);
        idle();
        tap(a, R.id.ll_line);
        // The search intent carries the user's latitude, which must match the position the test
        // environment reports. The nearest stop shown later is judged from that point.
        Intent search = next(a);
        assertEquals(41.11999, search.getDoubleExtra("lat", 0), 1e-6);
        Activity s = start(search);
        ((EditText) s.findViewById(R.id.et_edit)).setText("12");
        RecyclerView lines = s.findViewById(R.id.rv);
        // The search answer arrives asynchronously, so the test polls until exactly one line
        // matches "12".
        until(() -> rows(lines) == 1);
        tap(row(lines, 0));
        // The detail intent is waited for rather than read at once, and it must carry st2 as the
        // id of the stop nearest the user.
        Intent detail = awaitNext(s);
        assertEquals("st2", detail.getStringExtra("stationId"));
        Activity d = start(detail);
        RecyclerView stations = d.findViewById(R.id.rv);
        until(() -> rows(stations) == 2);
        assertEquals("12路", text(d, R.id.tv_title));
        // The first station row is numbered 1 and marked as the stop nearest the user.
        assertEquals("1. 兴隆大家庭（离我最近）", ((TextView) row(stations, 0)).getText().toString());
    }

    @Test
    public void findsAStationByPartOfItsName() throws Exception {
        TravelWayActivity a = start(TravelWayActivity.class);
        tap(a, R.id.ll_station);
        Activity s = start(next(a));
        ((EditText) s.findViewById(R.id.et_edit)).setText("大家");
        RecyclerView stations = s.findViewById(R.id.rv1);
        // Part of a name is enough: the typed text matches the one station whose name contains it.
        until(() -> rows(stations) == 1);
        assertEquals("兴隆大家庭", text(row(stations, 0), R.id.car_name));
    }

    @Test
    public void clearingTheStationFieldBeforeItsAnswerShowsNoStations() throws Exception {
        TravelWayActivity a = start(TravelWayActivity.class);
        tap(a, R.id.ll_station);
        Activity s = start(next(a));
        ((EditText) s.findViewById(R.id.et_edit)).setText("大家");
        ((EditText) s.findViewById(R.id.et_edit)).setText("");
        // The field is cleared right after typing, before the first query's answer arrives. Once
        // pending work settles, the list must still be hidden, so a late answer to the earlier
        // text must not reopen it.
        idle();
        assertEquals(View.GONE, s.findViewById(R.id.rv1).getVisibility());
    }

    /** Route planning from the user's position to the place the tips give for what is typed as the end. */
    static SelectLineActivity plan(String end, String tip) throws Exception {
        TravelWayActivity a = start(TravelWayActivity.class);
        tap(a, R.id.ll_route);
        SelectLineActivity plan = start(next(a));
        // Before the end is picked, the start field must read as the user's own position.
        until(() -> text(plan, R.id.tv_start).equals("我的位置"));
        tap(plan, R.id.ll_end);
        Intent pick = next(plan);
        Activity where = start(pick);
        ((EditText) where.findViewById(R.id.et_search)).setText(end);
        RecyclerView tips = where.findViewById(R.id.rv);
        until(() -> rows(tips) > 0);
        // Every tip whose text begins with the prefix is tapped, so a prefix matching several tips
        // taps each one in turn.
        for (int i = 0; i < rows(tips); i++) if (((TextView) row(tips, i)).getText().toString().startsWith(tip)) tap(row(tips, i));
        // Activities started separately under Robolectric pass no results to each other. The
        // picker's result intent is therefore delivered to the planning screen by hand, with
        // RESULT_OK.
        shadowOf(plan).receiveResult(pick, Activity.RESULT_OK, shadowOf(where).getResultIntent());
        // This tap starts the planning query, and idle lets its answer reach the list before the
        // screen is returned.
        tap(plan, R.id.tv_search);
        idle();
        return plan;
    }

    @Test
    public void plansARouteOnTheLinesJoiningBothEndsAndShowsItsSteps() throws Exception {
        SelectLineActivity plan = plan("中心医院", "中心医院(公交站)");
        RecyclerView paths = plan.findViewById(R.id.rv);
        assertEquals(2, rows(paths));
        assertEquals("1路", text(row(paths, 0), R.id.bus_path_title));
        assertEquals("12路", text(row(paths, 1), R.id.bus_path_title));
        tap(row(paths, 0));
        Intent shown = next(plan);
        // The second step of the first path is the bus ride. Its line item must list the stops
        // from the start station to the hospital in travel order.
        RouteBusLineItem ride = ((BusRouteResult) shown.getSerializableExtra("result")).getPaths().get(0).getSteps().get(1).getBusLine();
        assertEquals("兴隆大家庭 市政府 中心医院", ride.getBusStations().stream().map(BusStationItem::getBusStationName).collect(Collectors.joining(" ")));
        Activity route = start(shown);
        RecyclerView steps = route.findViewById(R.id.bus_segment_list);
        assertEquals(4, rows(steps));
        assertEquals("乘坐 1路(火车站-中心医院)", ((TextView) row(steps, 2)).getText().toString());
    }

    @Test
    public void saysSoWhereNoLineJoinsTheEnds() throws Exception {
        SelectLineActivity plan = plan("红海滩", "红海滩风景区");
        // When no line joins the ends, a snackbar says no route exists between the two stations
        // and the path list stays hidden.
        assertEquals("找不到这两个站点间线路", snack(plan));
        assertEquals(View.GONE, plan.findViewById(R.id.rv).getVisibility());
    }

    @Test
    public void playsARoadCameraFromTheConfiguredServer() {
        // The URL passed in names a different host. The player must still use the host of the
        // server set in the zhxl.server system property, while keeping port 556 from the URL.
        RtspPlayerActivity a = start(RtspPlayerActivity.class, "extra_url", "rtsp://203.0.113.10:556/realplay://002776:MAIN:TCP?cnid=2");
        Uri played = Uri.parse(shadowOf((VideoView) a.findViewById(R.id.video_view)).getVideoURIString());
        assertEquals(Uri.parse(System.getProperty("zhxl.server")).getHost(), played.getHost());
        assertEquals(556, played.getPort());
    }

    @Test
    public void bindsOaOpensItAndUnbinds() {
        OABindActivity a = start(OABindActivity.class);
        // The bind form becomes visible only after the screen has loaded the binding state.
        until(() -> a.findViewById(R.id.layout_bind).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.userNameTv)).setText("lijiedao");
        ((EditText) a.findViewById(R.id.passwordTv)).setText("wrong");
        // A wrong password must show the OA credentials error in a snackbar and leave the account
        // unbound.
        tap(a, R.id.bindBtn);
        until(() -> snack(a) != null);
        assertEquals("OA用户名或密码错误", snack(a));
        ((EditText) a.findViewById(R.id.passwordTv)).setText("oa123456");
        tap(a, R.id.bindBtn);
        // After a successful bind, the unbind layout takes the place of the bind layout.
        until(() -> a.findViewById(R.id.layout_unbind).getVisibility() == View.VISIBLE);
        tap(a, R.id.loginBtn);
        Intent oa = awaitNext(a);
        // The OA page opens with a token query parameter in its URL.
        assertTrue(oa.getStringExtra("url").contains("page/citizenOa?token="));
        tap(a, R.id.unbindBtn);
        until(() -> a.findViewById(R.id.layout_bind).getVisibility() == View.VISIBLE);
        // Unbinding must delete u2's binding record on the backend, not just switch the layout
        // back.
        assertEquals(null, b.find("citizenOaBinds", "userId", "u2"));
    }

    @Test
    public void startsAMeetingWithTheChosenMembers() {
        Activity login = start(com.garrenex.zhxl.activity.LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "123456");
        // Logging in first supplies the meeting account used later. The test waits for the login
        // screen to finish before going on.
        tap(login, R.id.tv_ok);
        until(login::isFinishing);
        SelectMemberActivity a = start(SelectMemberActivity.class);
        RecyclerView members = a.findViewById(R.id.listveiw);
        until(() -> rows(members) == 2);
        ((CheckBox) a.findViewById(R.id.ck)).setChecked(true);
        tap(a, R.id.button);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_reason)).setText("防汛调度");
        // Confirming the name dialog stores the meeting and opens its room.
        tap(name.findViewById(R.id.ll_ok));
        Intent room = awaitNext(a);
        JsonObject meeting = b.find("citizenMeetings", "roomName", "防汛调度");
        // Each member's meeting account is hst followed by the member's phone number.
        assertEquals("['hst13800000003', 'hst13800000004']", Backend.s(meeting, "meetingUsers"));
        assertEquals(Backend.s(meeting, "id"), room.getStringExtra("roomId"));
        assertEquals("hst13800000002", room.getStringExtra("userName"));  // the meeting account the login answer carries
        // The room address is the configured server's host with meeting port 1089.
        assertEquals(Uri.parse(System.getProperty("zhxl.server")).getHost() + ":1089", room.getStringExtra("svrAddress") + ":" + room.getStringExtra("svrPort"));
    }

    @Test
    public void opensAJdServiceThroughTheJdLoginPage() {
        Context app = MyApplication.applicationContext;
        String[] error = new String[1];
        // Only the authority-info error is recorded. The other callbacks are left empty because
        // this test does not check them.
        Authorization.getInstance().setAuthorizationListener(new Authorization.AuthorizationInterface() {
            public void onGetAuthorityInfoError(String m) { error[0] = m; }
            public void onError(String m) { }
            public void onFail(String m) { }
        });
        // The backend knows no service with id 9, so the error callback reports that the service
        // does not exist.
        Authorization.getInstance().getAuthorityInfo("9");
        until(() -> error[0] != null);
        assertEquals("服务不存在", error[0]);
        Authorization.getInstance().getAuthorityInfo("1");
        Intent[] page = new Intent[1];
        // The assignment inside the condition keeps the started intent once it appears. The intent
        // is read from the application's shadow, not from an activity.
        until(() -> (page[0] = shadowOf((android.app.Application) app).getNextStartedActivity()) != null);
        assertEquals("com.cyvilio.webview.view.WebViewActivity", page[0].getComponent().getClassName());
        // The returnurl query parameter must point back to the app's service page for model 1.
        assertTrue(Uri.parse(page[0].getStringExtra("url")).getQueryParameter("returnurl").endsWith("page/citizenJd?model=1"));
        // the server out of reach three times: each says so, and the next request is still answered
        Authorization.baseUrl = "http://127.0.0.1:1/";
        for (int i = 0; i < 3; i++) {
            // Resetting toasts each round makes each wait see that round's own network error
            // toast, not the one left from the round before.
            ShadowToast.reset();
            Authorization.getInstance().getAuthorityInfo("1");
            until(() -> "网络异常！".equals(ShadowToast.getTextOfLatestToast()));
        }
        // After baseUrl is cleared, the last request must still reach the backend and get its
        // error answer. This shows that the failed rounds did not leave the client stuck.
        Authorization.baseUrl = null;
        error[0] = null;
        Authorization.getInstance().getAuthorityInfo("9");
        until(() -> error[0] != null);
    }

    static ResuceActivity rescue() {
        // Enabling the GPS provider lets the screen locate the user. The helper returns only once
        // the map camera has centred on the test latitude.
        shadowOf((LocationManager) MyApplication.applicationContext.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ResuceActivity a = start(ResuceActivity.class, "title", "119救援");
        MapView map = a.findViewById(R.id.map_route);
        until(() -> Math.abs(map.getMap().getCameraPosition().target.latitude - 41.11999) < 1e-6);
        return a;
    }

    @Test
    public void dialsThenFilesThePhoneAlarmOnceNearby() {
        ResuceActivity a = rescue();
        // The call button first opens the dialer with 119 filled in; it does not place the call
        // itself.
        tap(a, R.id.tv_call);
        Intent dial = awaitNext(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:119", dial.getDataString());
        // The receiver is invoked directly with an outgoing-call intent for 119, and that call is
        // what files the phone alarm.
        new PhoneStateReceive().onReceive(a, new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "119"));
        until(() -> b.find("citizenAlarms", "callPhone", "13800000002") != null);
        JsonObject alarm = b.find("citizenAlarms", "callPhone", "13800000002");
        assertEquals("电话报警", Backend.s(alarm, "emeType"));
        // The stored address and latitude come from the user's located position.
        assertEquals("兴隆大家庭购物中心", Backend.s(alarm, "emeAddress"));
        assertEquals(41.11999, Double.parseDouble(Backend.s(alarm, "emeWd")), 1e-6);
        // On a second rescue screen for the same phone, the call button now shows a dialog about a
        // repeated alarm and asks whether to go on.
        ResuceActivity again = rescue();
        tap(again, R.id.tv_call);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("重复报警，是否继续", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title1)).getText().toString());
    }

    @Test
    public void filesAnAlarmReportWithAnswers() {
        // The extra keys are used as the screen spells them, including moblie, wd and jd, to
        // supply the phone number and position.
        ResuceInfoActivity a = start(ResuceInfoActivity.class, "moblie", "13800000002", "wd", "41.12", "jd", "122.07", "address", "幸福小区3号楼");
        // Tapping ll_rybk opens a picker, and submitting it stores the answer that later appears
        // as ifRy.
        tap(a, R.id.ll_rybk);
        submitPicker(a);
        tap(a, R.id.tv_call);
        until(() -> b.find("citizenAlarms", "emeAddress", "幸福小区3号楼") != null);
        JsonObject alarm = b.find("citizenAlarms", "emeAddress", "幸福小区3号楼");
        // An alarm filed through this form gets the self-service type, not the phone-alarm type.
        assertEquals("自助报警", Backend.s(alarm, "emeType"));
        assertEquals("是", Backend.s(alarm, "ifRy"));
    }

    @Test
    public void firefighterListsAlarmsAndOpensOne() throws Exception {
        // The seeded alarm is open (status 0) and belongs to u1, which lets the second half of the
        // test find it as that user's own alarm.
        b.put("citizenAlarms", b.obj("emeType", "自助报警", "callPhone", "13800000001", "emeJd", "122.07", "emeWd", "41.12", "emeAddress", "幸福小区1号楼",
                "userId", "u1", "emeTime", "2024-05-02 09:00:00", "emeStatus", "0"));
        ResuceListActivity a = start(ResuceListActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Page 0 of the pager holds the open alarms. Each tab must show exactly one row.
        RecyclerView open = page(a, pager, 0).getView().findViewById(R.id.rv);
        until(() -> rows(open) == 1);
        RecyclerView done = page(a, pager, 1).getView().findViewById(R.id.rv);
        until(() -> rows(done) == 1);
        tap(row(open, 0).findViewById(R.id.ll_root));
        Intent detail = next(a);
        // Opened from the firefighter list, the detail screen gets type jjd. Opened from the
        // user's own list, it gets bjd.
        assertEquals("jjd", detail.getStringExtra("type"));
        CallPoliceDetailyActivity d = start(detail);
        until(() -> text(d, R.id.tv_address).length() > 0);
        assertEquals("幸福小区1号楼", text(d, R.id.tv_address));
        // Status 0 is shown as "in progress".
        assertEquals("处理中", text(d, R.id.tv_status));
        tap(d, R.id.tv_call);
        // The call button opens the contact search screen.
        assertEquals("com.garrenex.zhxl.activity.SearchContactActivity", next(d).getComponent().getClassName());
        tap(d, R.id.iv_map);
        // The map icon's intent must start without error.
        start(next(d));

        // Once userId is switched to u1, the user's own list shows the one alarm seeded for u1.
        SPUtil.setString("userId", "u1");
        MyResuceActivity mine = start(MyResuceActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv);
        until(() -> rows(list) == 1);
        tap(row(list, 0));
        assertEquals("bjd", next(mine).getStringExtra("type"));
    }

    @Test
    public void showsOnlyAnAlarmsImagesInItsImageGrid() throws Exception {
        JsonObject alarm = b.obj("emeType", "自助报警", "callPhone", "13800000001", "emeAddress", "幸福小区2号楼",
                "userId", "u1", "emeTime", "2024-05-02 10:00:00", "emeStatus", "0");
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        // Of the two attached files, only the one whose fileType is .jpg should count in the image
        // grid; the .mp4 should be left out.
        files.add(b.obj("fileUrl", System.getProperty("zhxl.server") + "files/0/fire.mp4", "fileType", ".mp4"));
        files.add(b.obj("fileUrl", System.getProperty("zhxl.server") + "files/0/fire.jpg", "fileType", ".jpg"));
        alarm.add("listFile", files);
        b.put("citizenAlarms", alarm);
        ResuceListActivity a = start(ResuceListActivity.class);
        RecyclerView open = page(a, a.findViewById(R.id.viewpager), 0).getView().findViewById(R.id.rv);
        until(() -> rows(open) == 1);
        tap(row(open, 0).findViewById(R.id.ll_root));
        CallPoliceDetailyActivity d = start(next(a));
        until(() -> text(d, R.id.tv_address).length() > 0);
        assertEquals(1, rows(d.findViewById(R.id.rv_images)));
    }

    @Test
    public void alarmListsPageByTenAndUsersSeeOnlyTheirOwn() {
        // Eleven open alarms for u3 fill one page of ten and leave one for the next page.
        for (int i = 0; i < 11; i++) b.put("citizenAlarms", b.obj("emeType", "自助报警", "callPhone", "1380000000" + i, "emeAddress", "地址" + i,
                "userId", "u3", "emeTime", "2024-05-03 10:" + (10 + i) + ":00", "emeStatus", "0"));
        assertEquals(10, alarms("clientType", "J", "emeStatus", "0", "pageNum", "1"));
        assertEquals(1, alarms("clientType", "J", "emeStatus", "0", "pageNum", "2"));
        // The status-1 query must find one record, although this test adds no closed alarm.
        assertEquals(1, alarms("clientType", "J", "emeStatus", "1", "pageNum", "1"));
        // A user-side query for u2 finds nothing, because every seeded alarm belongs to u3.
        assertEquals(0, alarms("clientType", "B", "userId", "u2", "pageNum", "1"));
    }

    @Test
    public void alarmListLoadsTheNextPageAgainAfterAFailedTry() throws Exception {
        for (int i = 0; i < 11; i++) b.put("citizenAlarms", b.obj("emeType", "自助报警", "callPhone", "1380000000" + i, "emeAddress", "地址" + i,
                "userId", "u3", "emeTime", "2024-05-03 10:" + (10 + i) + ":00", "emeStatus", "0"));
        // Counter of second-page requests that should fail, starting at one.
        int[] fails = {1};
        b.on("EMERGENCY_LIST", Backend.flag(r -> {
            java.util.List<JsonObject> open = b.where("citizenAlarms", r, "emeStatus");
            // Page 1 always answers with the first ten open records. Later pages read fails and
            // then decrement it: the first try sees 1, leaves 0 and throws; the next sees 0,
            // leaves -1 and returns the rest.
            if (r.get("pageNum").equals("1")) return open.subList(0, Math.min(10, open.size()));
            if (fails[0]-- > 0) throw Backend.no("服务器繁忙");
            return open.subList(Math.min(10, open.size()), open.size());
        }));
        ResuceListActivity a = start(ResuceListActivity.class);
        RecyclerView open = page(a, a.findViewById(R.id.viewpager), 0).getView().findViewById(R.id.rv);
        until(() -> rows(open) == 10);
        scrolledToEnd(open);
        // The first scroll to the end makes the failed try. The test waits for fails to reach 0
        // and for pending work to settle.
        until(() -> fails[0] == 0 && quiet());
        scrolledToEnd(open);
        // A second scroll must ask for page 2 again, so one failure must not stop further loading.
        until(() -> rows(open) == 11);
    }

    @Test
    public void alarmListRefreshesAndLoadsTheNextPageAgainAfterTheNetworkFails() throws Exception {
        for (int i = 0; i < 11; i++) b.put("citizenAlarms", b.obj("emeType", "自助报警", "callPhone", "1380000000" + i, "emeAddress", "地址" + i,
                "userId", "u3", "emeTime", "2024-05-03 10:" + (10 + i) + ":00", "emeStatus", "0"));
        boolean[] down = {false};
        b.on("EMERGENCY_LIST", Backend.flag(r -> {
            // While down is true, every list request fails with an IOException.
            if (down[0]) throw new java.io.IOException("network down");
            java.util.List<JsonObject> open = b.where("citizenAlarms", r, "emeStatus");
            return r.get("pageNum").equals("1") ? open.subList(0, Math.min(10, open.size())) : open.subList(Math.min(10, open.size()), open.size());
        }));
        ResuceListActivity a = start(ResuceListActivity.class);
        android.support.v4.app.Fragment page = page(a, a.findViewById(R.id.viewpager), 0);
        RecyclerView open = page.getView().findViewById(R.id.rv);
        until(() -> rows(open) == 10);
        down[0] = true;
        android.support.v4.widget.SwipeRefreshLayout srl = page.getView().findViewById(R.id.srl);
        // A pull-to-refresh during the outage must fail and then stop the refresh indicator.
        pull(srl);
        until(Ui::quiet);
        assertTrue(!srl.isRefreshing());
        // Loading more also fails during the outage. After the network returns, one more scroll
        // must bring in row 11.
        scrolledToEnd(open);
        until(Ui::quiet);
        down[0] = false;
        scrolledToEnd(open);
        until(() -> rows(open) == 11);
    }

    static void scrolledToEnd(RecyclerView rv) {
        // The test touches the position one past the last data row and then reports an idle scroll
        // state to the adapter's listener. This drives load-more without a real scroll.
        row(rv, rows(rv));
        ((com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener()
                .onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
    }

    static int alarms(String... kv) {
        java.util.Map<String, String> m = new java.util.HashMap<>();
        // Arguments come in key-value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        com.garrenex.zhxl.entity.response.MyResuceResponse[] got = new com.garrenex.zhxl.entity.response.MyResuceResponse[1];
        // Posts straight to the alarm list endpoint, bypassing the screens. With eleven open
        // alarms, page 1 returns 10 records.
        com.garrenex.zhxl.utils.HttpUtil.post(CitizenTravelAlarmTest.class, com.garrenex.zhxl.constants.ServerAddress.EMERGENCY_LIST, m,
                new com.garrenex.zhxl.utils.ResultCallback<com.garrenex.zhxl.entity.response.MyResuceResponse>() {
                    @Override
                    public void onDataReceived(com.garrenex.zhxl.entity.response.MyResuceResponse r) { got[0] = r; }
                });
        // The callback runs asynchronously, so the test polls until it stores the response before
        // reading the size of its data list.
        until(() -> got[0] != null);
        return got[0].getData().size();
    }
}
