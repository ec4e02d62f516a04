/*
 * Drives four citizen screens under Robolectric against a Backend that up starts before every test
 * and down stops after it. The road-camera test shifts the JVM default time zone with clockAt so
 * the device clock falls inside or outside the opening hours. down then restores the zone saved
 * when the instance was built, so the shift does not leak into later tests. The alarm-tile test
 * rewrites the backend's channels and the stored duty between taps, and the map test lays the
 * window out before reading the camera or sending a touch.
 */
package com.garrenex.zhxl.citizen;

import static com.garrenex.zhxl.citizen.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ElevatorActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.OnlineLiveActivity;
import com.garrenex.zhxl.activity.OnlineMeetingActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.activity.ResuceMapActivity;
import com.garrenex.zhxl.activity.RtspPlayerActivity;
import com.garrenex.zhxl.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.Backend;

/**
 * Road cameras, the meeting list, the elevator page and the 119 alarms, where CitizenTravelAlarmTest starts past the
 * screen or checks no result.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreCitizenJobsTest {
    Backend b;
    /**
     * Captured when the test instance is created, before any clockAt call, so down can put the
     * real zone back.
     */
    final TimeZone zone = TimeZone.getDefault();

    @Before
    public void up() throws Exception { b = backend(); }

    @After
    public void down() {
        TimeZone.setDefault(zone);
        b.stop();
    }

    /** Makes the device clock read about hh:mm now. */
    static void clockAt(int hh, int mm) {
        // utc is the current UTC minute of the day. The offset is the target minute minus utc,
        // folded into -720..719 by adding 2160 and taking % 1440, because Java's % keeps the sign.
        // Example: target 8:00 (480) at UTC 21:40 (1300) gives 480-1300 = -820, then -820+2160 =
        // 1340, and 1340 % 1440 - 720 = 620 minutes. Local time is then 1300+620 = 1920 ≡ 480.
        // Seconds are dropped, hence "about".
        long utc = System.currentTimeMillis() / 60000 % 1440, offset = ((hh * 60 + mm - utc) % 1440 + 2160) % 1440 - 720;
        TimeZone.setDefault(new SimpleTimeZone((int) offset * 60000, "clock"));
    }

    /**
     * Opens the camera-point popup, taps its row pos and returns the screen that tap started,
     * which is null when nothing started. The popup is taken as the application's latest popup
     * window.
     */
    static Intent pickCamera(OnlineLiveActivity a, int pos) {
        tap(a, R.id.iv_point);
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(row((RecyclerView) list.findViewById(R.id.rv), pos));
        return next(a);
    }

    @Test
    public void roadCamerasPlayOnlyInTheOpeningHours() {
        OnlineLiveActivity a = start(OnlineLiveActivity.class, "title", "实时路况");
        assertEquals("实时路况", text(a, R.id.tv_title));
        // Noon lies outside both windows of the expected message, so picking a camera starts
        // nothing and only shows the hours.
        clockAt(12, 0);
        assertNull(pickCamera(a, 0));
        assertEquals("开放时间:7:30-8:30 17:30-18:30", snack(a));
        // 8:00 falls inside the first window, 7:30-8:30.
        clockAt(8, 0);
        Intent play = pickCamera(a, 0);
        assertEquals(RtspPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("extra_url").contains("realplay://002783:MAIN"));
    }

    @Test
    public void theMeetingListShowsItsMeetingInEachTab() {
        OnlineMeetingActivity a = start(OnlineMeetingActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertEquals("未开始", pager.getAdapter().getPageTitle(0));
        RecyclerView open = page(a, pager, 0).getView().findViewById(R.id.rv);
        assertEquals("会议名称1", text(row(open, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, row(open, 0).findViewById(R.id.iv_del).getVisibility());
        RecyclerView ended = page(a, pager, 2).getView().findViewById(R.id.rv);
        assertEquals("2017-08-21 09:39", text(row(ended, 0), R.id.tv_time));
        assertEquals(View.GONE, row(ended, 0).findViewById(R.id.iv_del).getVisibility());
    }

    @Test
    public void theElevatorPageClosesOnBack() {
        ElevatorActivity a = start(ElevatorActivity.class);
        tap(a, R.id.back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void onlyAFirefighterOpensTheAlarmListFromItsTile() {
        // Removing every FWLB_BM channel before adding one leaves a single tile, so row 0 is the
        // alarm tile.
        b.all("channels").removeIf(c -> Backend.s(c, "SERVICE_TYPE").equals("FWLB_BM"));
        b.put("channels", b.obj("SERVICE_TYPE", "FWLB_BM", "name", "119接警", "link_type", "NATIVE", "required_login", "N", "need_right", "N"));
        SPUtil.setString("emeDuty", "队长");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = m.findViewById(R.id.citizenModuleRv);
        until(() -> rows(grid) == 1);
        tap(row(grid, 0));
        assertEquals("您没有消防员权限", snack(m));
        assertNull(next(m));
        // The duty changes after the screen is set up, and the same tile then opens the list, so
        // emeDuty is read at tap time.
        SPUtil.setString("emeDuty", "消防员");
        tap(row(grid, 0));
        assertEquals(ResuceListActivity.class.getName(), next(m).getComponent().getClassName());
    }

    @Test
    public void theAlarmMapIsCentredOnTheAlarmAndLabelsItsAddress() throws Exception {
        // LatLng takes latitude first, so wd is the alarm's latitude and jd its longitude.
        ResuceMapActivity a = start(ResuceMapActivity.class, "jd", "122.07", "wd", "41.12", "address", "幸福小区1号楼");
        MapView map = a.findViewById(R.id.map_route);
        // Laying out the whole window gives the map a size, which both its centre and hit testing
        // need.
        layout(a.getWindow().getDecorView());
        assertEquals(new LatLng(41.12, 122.07).toString(), map.getMap().getCameraPosition().target.toString());
        Marker[] hit = new Marker[1];
        // The listener records the clicked marker and returns true, consuming the click.
        map.getMap().setOnMarkerClickListener(mk -> (hit[0] = mk) != null);
        // A single ACTION_UP one pixel above the map's centre, where the camera target and the
        // alarm are, makes the map report the marker click.
        map.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f - 1, 0));
        assertEquals("幸福小区1号楼", hit[0].getTitle());
    }
}
