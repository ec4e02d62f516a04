/*
 * Exercises leave requests and approvals, cloud attendance clocking, make-up punch requests,
 * statistics, MAC binding and unit changes through their screens under Robolectric. Each test runs
 * against a Backend created fresh before it and stopped after it. up() signs in u9 and enables
 * location, so each test starts as that user unless it calls login again, as the reviewer tests
 * do. Tests build any activity a screen starts from the queued intent and check both the views and
 * the records the backend holds. child(), record() and sign() find fragments and stored records,
 * while post() calls a server address directly and blocks until its callback fires.
 */
package com.garrenex.zhxl.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.AttendSelectActivity;
import com.garrenex.zhxl.activity.AttendSqbkActivity;
import com.garrenex.zhxl.activity.AttendWaitDetalActivity;
import com.garrenex.zhxl.activity.AttendanceActivity;
import com.garrenex.zhxl.activity.AttendanceHomeActivity;
import com.garrenex.zhxl.activity.AttendanceStatisticsActivity;
import com.garrenex.zhxl.activity.ChangeComPanyActivity;
import com.garrenex.zhxl.activity.ChangeMacInPhoneActivity;
import com.garrenex.zhxl.activity.CheckInActivity;
import com.garrenex.zhxl.activity.LeaveActivity;
import com.garrenex.zhxl.activity.LeaveApprovalActivity;
import com.garrenex.zhxl.activity.LeaveDetailActivity;
import com.garrenex.zhxl.activity.LeaveManagementActivity;
import com.garrenex.zhxl.activity.LeaveOverStayActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.MyLeaveActivity;
import com.garrenex.zhxl.activity.MyLeaveDetailyActivity;
import com.garrenex.zhxl.activity.OverStayLeaveActivity;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.StatisticsAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Participation;
import com.garrenex.zhxl.entity.Statistics;
import com.garrenex.zhxl.entity.response.LeaveResponse;
import com.garrenex.zhxl.entity.response.ParticipationResponse;
import com.garrenex.zhxl.fragment.AttendClockDayNightFragment;
import com.garrenex.zhxl.fragment.AttendClockFragment;
import com.garrenex.zhxl.fragment.AttendFragment;
import com.garrenex.zhxl.fragment.AttendSQFragment;
import com.garrenex.zhxl.fragment.AttendStaticFragment;
import com.garrenex.zhxl.fragment.AttendWaitDetalFragment;
import com.garrenex.zhxl.fragment.AttendWaitDetalWithFragment;
import com.garrenex.zhxl.fragment.AttendanceHomeFragment;
import com.garrenex.zhxl.fragment.WaitApprovalFragment;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.garrenex.zhxl.attendance.Screens.*;

/** Leave and cloud attendance, each through its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {
    Backend b;
    /**
     * This is the ISO date of the day the test runs, such as 2024-05-06, which is the form used by
     * the backend's date fields and by leave times (today + " 08:00").
     */
    final String today = LocalDate.now().toString();

    @Before
    public void up() throws Exception {
        // A new Backend per test means records put or changed by one test do not reach another.
        b = Backend.forApp();
        login("u9", "孙司法");
        enableLocation(RuntimeEnvironment.getApplication());
    }

    @After
    public void down() { b.stop(); }

    /**
     * This Participation is handed to the attendance screens as the participation extra. zt is
     * "1", the org code picks the attendance group, and isRev "是" or "否" decides whether the user
     * may open leave approval.
     */
    static Participation participation(String orgCode, String isRev) {
        Participation p = new Participation();
        p.setZt("1");
        p.setOrgCode(orgCode);
        p.setIsRev(isRev);
        return p;
    }

    static Intent attendIntent(Participation p) {
        return new Intent(RuntimeEnvironment.getApplication(), AttendActivity.class).putExtra("participation", p);
    }

    static Fragment child(FragmentActivity a, Class<?> c) { return child(a.getSupportFragmentManager().getFragments(), c); }

    /**
     * The search is depth-first: each fragment is checked, then its child fragments, and the first
     * instance of c in that order wins. It returns null when none is attached.
     */
    static Fragment child(List<Fragment> fs, Class<?> c) {
        for (Fragment f : fs) {
            Fragment g = c.isInstance(f) ? f : child(f.getChildFragmentManager().getFragments(), c);
            if (g != null) return g;
        }
        return null;
    }

    JsonObject record(String coll, String field, String value) { return b.find(coll, field, value); }

    /**
     * Scans every sign record. A null result means that punch has not been stored yet, which is
     * what the waitFor callers poll on.
     */
    JsonObject sign(String userId, String date, String kqcs) {
        for (JsonObject o : b.all("attendSigns"))
            if (Backend.s(o, "userId").equals(userId) && Backend.s(o, "date").equals(date) && Backend.s(o, "kqcs").equals(kqcs)) return o;
        return null;
    }

    <T> T post(String url, ResultCallback<T> cb, Object[] box, String... kv) {
        // kv holds key and value in turn, so userId, u9, pageNum, 1 becomes {userId=u9,
        // pageNum=1}; an odd count would index past the end at kv[i + 1].
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        HttpUtil.post(this, url, m, cb);
        // box is the same array the caller's callback writes to, and the result is read only after
        // that write.
        waitFor(() -> box[0] != null);
        // The cast is unchecked, so the caller's callback type must match T.
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    ParticipationResponse participationOf(String userId) {
        Object[] box = new Object[1];
        return post(ServerAddress.CHECK_USER_PARTICIPATION, new ResultCallback<ParticipationResponse>() {
            @Override
            public void onDataReceived(ParticipationResponse d) { box[0] = d; }
        }, box, "userId", userId);
    }

    // ---- leave -------------------------------------------------------------------------------------------------
    @Test
    public void myLeavesOpenTheirDetailAndCanBeRemoved() {
        MyLeaveActivity a = start(MyLeaveActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        // Two items appear for u9's one stored leave. Here and in the paging test below, the
        // adapter count runs one above the leaves loaded.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View item = row(a, rv, 0);
        assertEquals("事假", text(item, R.id.tv_content));
        tap(item);
        // next() returns the intent the tap started.
        Intent detail = next();
        assertEquals(MyLeaveDetailyActivity.class.getName(), detail.getComponent().getClassName());
        MyLeaveDetailyActivity d = start(MyLeaveDetailyActivity.class, detail);
        assertEquals("1天", text(d.findViewById(android.R.id.content), R.id.tv_sum_day));
        assertEquals("审批中", text(d.findViewById(android.R.id.content), R.id.tv_status));

        tap(row(a, rv, 0).findViewById(R.id.iv_del));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Confirming the delete dialog's positive button removes lv1 from the backend.
        waitFor(() -> record("attendLeaves", "id", "lv1") == null);
    }

    @Test
    public void aDateFilterAfterLoadingMoreShowsTheFilteredFirstPage() {
        // Eleven leaves starting 2024-06-01 plus u9's own make twelve. Page one brings ten
        // (adapter count 11), and the load-more page brings the other two (count 13).
        for (int k = 0; k < 11; k++)
            b.put("attendLeaves", b.obj("userId", "u9", "leaveCategory", "事假" + k, "leaveStartDate", "2024-06-01 08:00", "status", "0"));
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tab_me));
        tap(main.findViewById(R.id.ll_leave));
        MyLeaveActivity a = start(MyLeaveActivity.class, next());
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        // Row 10 is scrolled into place and the adapter's scroll listener is fired with
        // SCROLL_STATE_IDLE, which asks for the next page without a user scroll.
        row(a, rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        // A date filter set after paging must reload from page one. The date picked with (2024, 4,
        // 31) excludes every leave starting 2024-06-01, leaving u9's own leave, so the count is 2.
        com.garrenex.zhxl.justice.Ui.pick(a, R.id.tv_time, 2024, 4, 31);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("事假", text(row(a, rv, 0), R.id.tv_content));
    }

    @Test
    public void aLeaveRequestIsChosenFilledAndStored() {
        LeaveActivity types = start(LeaveActivity.class, new Intent());
        ListView lv = types.findViewById(R.id.lv);
        // Position 1 of the type list is sick leave, which the form receives in the text extra.
        lv.performItemClick(null, 1, 1);
        Intent form = next();
        assertEquals("病假", form.getStringExtra("text"));

        LeaveManagementActivity a = start(LeaveManagementActivity.class, form);
        tap(a.findViewById(R.id.tv_save));
        // Save checks the day count first, then the reason.
        assertEquals("请输入计划请假天数", snack(a));
        ((EditText) a.findViewById(R.id.et_sum_day)).setText("0.5");
        tap(a.findViewById(R.id.tv_save));
        assertEquals("请输入请假事由", snack(a));
        // The new leave is appended, so after saving it sits at index before.
        int before = b.all("attendLeaves").size();
        ((EditText) a.findViewById(R.id.et_result)).setText("发烧就医");
        tap(a.findViewById(R.id.tv_save));
        waitFor(() -> b.all("attendLeaves").size() == before + 1);
        JsonObject leave = b.all("attendLeaves").get(before);
        assertEquals("病假", Backend.s(leave, "leaveCategory"));
        // 0.5 days from today gives a morning leave, from 08:00 to 12:00 today.
        assertEquals(today + " 08:00", Backend.s(leave, "leaveStartDate"));
        assertEquals(today + " 12:00", Backend.s(leave, "leaveEndDate"));
        // The text field holds the signed-in user's name, as passed to login in up().
        assertEquals("孙司法", Backend.s(leave, "text"));
    }

    @Test
    public void aReviewerApprovesAPendingLeaveAndARejectionNeedsAReason() {
        // u8 is the reviewer, and u9's pending leave lv1 is in its waiting tab.
        login("u8", "陈部门");
        LeaveApprovalActivity a = start(LeaveApprovalActivity.class, new Intent());
        layout(a);
        RecyclerView rv = fragment(a, WaitApprovalFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        tap(row(a, rv, 0));
        Intent open = next();
        // type "0" marks a leave opened from the waiting list.
        assertEquals("0", open.getStringExtra("type"));

        LeaveDetailActivity d = start(LeaveDetailActivity.class, open);
        View root = d.findViewById(android.R.id.content);
        assertEquals("孙司法", text(root, R.id.tv_name));
        // Rejecting without a reason is refused, and lv1 stays at status 0.
        tap(d.findViewById(R.id.tv_cancel));
        assertEquals("拒绝原因必填", snack(d));
        assertEquals("0", Backend.s(record("attendLeaves", "id", "lv1"), "status"));
        tap(d.findViewById(R.id.tv_ok));
        // Approving sets status 1 and stores the reviewer's name as lineManager, after which the
        // screen shows the approved status.
        waitFor(() -> Backend.s(record("attendLeaves", "id", "lv1"), "status").equals("1"));
        assertEquals("陈部门", Backend.s(record("attendLeaves", "id", "lv1"), "lineManager"));
        waitFor(() -> text(root, R.id.tv_status).equals("已通过"));
    }

    @Test
    public void overnightStayLeaveOpensItsForm() {
        OverStayLeaveActivity a = start(OverStayLeaveActivity.class, new Intent());
        tap(a.findViewById(R.id.rl));
        assertEquals(LeaveOverStayActivity.class.getName(), next().getComponent().getClassName());
    }

    // ---- attendance --------------------------------------------------------------------------------------------
    @Test
    public void participationDecidesWhoEntersAndWhoReviews() {
        // Participation as the server reports it for four users: u9 has zt 1 and may not review,
        // u8 may review, and u1 and u3 carry zt 0 and 4.
        assertEquals("1", participationOf("u9").getData().getZt());
        assertEquals("否", participationOf("u9").getData().getIsRev());
        assertEquals("是", participationOf("u8").getData().getIsRev());
        assertEquals("区司法局", participationOf("u9").getData().getOrgName());
        assertEquals("0", participationOf("u1").getData().getZt());
        assertEquals("4", participationOf("u3").getData().getZt());
    }

    @Test
    public void theLegacyRouterOpensTheUnitRequestOrTheAttendanceHome() {
        AttendanceActivity apply = start(AttendanceActivity.class, new Intent());
        RecyclerView units = apply.findViewById(R.id.rv);
        waitFor(() -> units.getAdapter().getItemCount() == 1);
        // The home screen reuses the participation intent with its class switched, and its data
        // entry passes the participation on to CheckInActivity with the same org code.
        AttendanceHomeActivity home = start(AttendanceHomeActivity.class, attendIntent(participation("A10A56", "否")).setClass(apply, AttendanceHomeActivity.class));
        tap(home.findViewById(R.id.ll_data));
        Intent checkIn = next();
        assertEquals(CheckInActivity.class.getName(), checkIn.getComponent().getClassName());
        assertEquals("A10A56", ((Participation) checkIn.getSerializableExtra("participation")).getOrgCode());
    }

    @Test
    public void clockInAtMyLocationThenTheTabsSwitch() {
        AttendActivity a = start(AttendActivity.class, attendIntent(participation("A10A56", "否")));
        waitFor(() -> child(a, AttendClockFragment.class) != null);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The A10A56 group's day has four punch rows.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        assertEquals("区直机关考勤组", text(a.findViewById(android.R.id.content), R.id.tv_group));
        // Location is enabled again on this activity before row 0 is bound, so the row reports
        // being inside the range.
        enableLocation(a);
        View first = row(a, rv, 0);
        assertEquals("已进入考勤范围：兴隆台区人民政府", text(first, R.id.tv_location2));
        tap(first.findViewById(R.id.ll_dk));
        // Clocking in stores a sign for today with kqcs 1, the first punch, and isOut N because
        // the punch is inside the range.
        waitFor(() -> sign("u9", today, "1") != null);
        assertEquals("N", Backend.s(sign("u9", today, "1"), "isOut"));
        // The row switches to the stored signTime once the sign is answered.
        waitFor(() -> text(row(a, rv, 0), R.id.tv_content).startsWith("打卡时间 "));
        assertEquals("打卡时间 " + Backend.s(sign("u9", today, "1"), "signTime"), text(row(a, rv, 0), R.id.tv_content));

        // Each tab shows its own fragment and hides the others.
        tap(a.findViewById(R.id.tv_tj));
        assertFalse(child(a, AttendStaticFragment.class).isHidden());
        tap(a.findViewById(R.id.tv_more));
        assertFalse(child(a, AttendanceHomeFragment.class).isHidden());
        assertTrue(child(a, AttendStaticFragment.class).isHidden());
    }

    @Test
    public void aTurnedScreenShowsOneClockTab() {
        ActivityController<AttendActivity> c = Robolectric.buildActivity(AttendActivity.class, attendIntent(participation("A10A56", "否"))).setup();
        waitFor(() -> child(c.get(), AttendClockFragment.class) != null);
        // After recreate, the tab host in fl_attend must hold exactly one AttendFragment, so
        // restoring state does not add a second clock tab.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tabs = c.get().getSupportFragmentManager().findFragmentById(R.id.fl_attend);
        int clocks = 0;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof AttendFragment) clocks++;
        assertEquals(1, clocks);
    }

    @Test
    public void nightShiftIsClockedForItsScheduleDate() {
        // u10 is in group A10A57, which uses the day/night clock fragment with two rows, and its
        // first punch is stored under today's date.
        login("u10", "周妇联");
        AttendActivity a = start(AttendActivity.class, attendIntent(participation("A10A57", "否")));
        waitFor(() -> child(a, AttendClockDayNightFragment.class) != null);
        RecyclerView rv = child(a, AttendClockDayNightFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        enableLocation(a);
        tap(row(a, rv, 0).findViewById(R.id.ll_dk));
        waitFor(() -> sign("u10", today, "1") != null);
    }

    @Test
    public void myMakeUpRequestsAreListedFilteredAndDeleted() {
        AttendActivity a = start(AttendActivity.class, attendIntent(participation("A10A56", "否")));
        tap(a.findViewById(R.id.tv_sq));
        AttendSQFragment f = (AttendSQFragment) child(a, AttendSQFragment.class);
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("孙司法的补卡申请", text(row(a, rv, 0), R.id.tv_name));

        tap(f.getView().findViewById(R.id.tv_select));
        ShadowActivity.IntentForResult filter = shadowOf(a).getNextStartedActivityForResult();
        AttendSelectActivity select = start(AttendSelectActivity.class, filter.intent);
        ((ListView) select.findViewById(R.id.lv)).performItemClick(null, 3, 3);
        assertEquals("驳回", shadowOf(select).getResultIntent().getStringExtra("data"));
        shadowOf(a).receiveResult(filter.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        waitFor(() -> f.getView().findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        tap(f.getView().findViewById(R.id.tv_select));
        // The filter result 审批中 is fed straight back, which brings both items back.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", "审批中"));
        waitFor(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() == 2);
        // Deleting row 0 through its confirmation dialog removes bk1.
        tap(row(a, rv, 0).findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> record("attendBk", "id", "bk1") == null);
    }

    @Test
    public void aDeletedRequestStaysGoneAndNoneIsSkippedWhenMoreAreLoaded() {
        // Eleven requests dated 2024-04-11 to 2024-04-21 plus u9's own request of 2024-05-06 make
        // twelve, and page one shows ten of them (count 11).
        for (int k = 11; k <= 21; k++)
            b.put("attendBk", b.obj("userId", "u9", "bkdate", "2024-04-" + k, "ydkcs", "1", "bktime", "08:30", "bksm", "忘记打卡", "sqtime", "2024-05-06", "status", "0"));
        AttendActivity a = start(AttendActivity.class, attendIntent(participation("A10A56", "否")));
        tap(a.findViewById(R.id.tv_sq));
        RecyclerView rv = child(a, AttendSQFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        // Row 0 is the 04-21 request. After the delete the first page must be refilled, so row 0
        // becomes 04-20 and the count stays 11.
        tap(row(a, rv, 0).findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> text(row(a, rv, 0), R.id.tv_bk_time).equals("2024-04-20  08:30") && rv.getAdapter().getItemCount() == 11);
        row(a, rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        // Eleven requests remain, and the load-more page brings the last one (count 12). All
        // eleven rows are then checked so none was dropped or repeated by the page shift.
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 11; i++) shown.add(text(row(a, rv, i), R.id.tv_bk_time));
        assertFalse(shown.contains("2024-04-21  08:30"));
        assertTrue(shown.contains("2024-04-11  08:30") && shown.contains("2024-05-06  08:30"));
    }

    @Test
    public void aMissedPunchGetsAMakeUpRequestWithAnExplanation() {
        // This is a day shift with four punches asking for the third, so the stored bktime is
        // 13:30.
        Intent i = new Intent().putExtra("pblx", "白班").putExtra("daytimes", "4").putExtra("ydkcs", "3").putExtra("bkdate", "2024-05-06");
        AttendSqbkActivity a = start(AttendSqbkActivity.class, i);
        int before = b.all("attendBk").size();
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请输入补卡说明", snack(a));
        ((EditText) a.findViewById(R.id.et_reason)).setText("下午外出开会");
        tap(a.findViewById(R.id.tv_submit));
        // Submitting with an explanation finishes the screen and returns the request's date.
        waitFor(a::isFinishing);
        assertEquals("2024-05-06", shadowOf(a).getResultIntent().getStringExtra("date"));
        JsonObject bk = b.all("attendBk").get(before);
        assertEquals("13:30", Backend.s(bk, "bktime"));
        assertEquals("0", Backend.s(bk, "status"));
    }

    @Test
    public void monthlyStatisticsCountThePastDays() {
        AttendActivity a = start(AttendActivity.class, attendIntent(participation("A10A56", "否")));
        tap(a.findViewById(R.id.tv_tj));
        View v = child(a, AttendStaticFragment.class).getView();
        // Days of this month before today count as absent. On the 6th that is 5天 absent and 0天
        // present; on the 1st, 0天.
        int past = LocalDate.now().getDayOfMonth() - 1;
        waitFor(() -> text(v, R.id.tv_kg).equals(past + "天"));
        assertEquals("区直机关考勤组", text(v, R.id.tv_group));
        assertEquals("0天", text(v, R.id.tv_cq));
    }

    @Test
    public void morePageRoutesAndGuardsLeaveApproval() {
        AttendActivity a = start(AttendActivity.class, attendIntent(participation("A10A56", "否")));
        tap(a.findViewById(R.id.tv_more));
        View v = child(a, AttendanceHomeFragment.class).getView();
        tap(v.findViewById(R.id.ll_leave_approval));
        // u9 may not review, so approval opens nothing and a snackbar says so.
        assertNull(next());
        assertEquals("您没有审核权限", snack(a));
        tap(v.findViewById(R.id.ll_leave_managment));
        assertEquals(LeaveActivity.class.getName(), next().getComponent().getClassName());
        tap(v.findViewById(R.id.ll_late_statistics));
        Intent stats = next();
        // Late statistics opens with type 3.
        assertEquals(3, stats.getIntExtra("type", 0));
        // The late punch is stored after the intent is made but before the screen starts, so the
        // first load includes it.
        b.put("attendSigns", b.obj("userId", "u9", "date", today, "kqcs", "1", "signTime", "08:41", "signStatus", "迟到"));
        AttendanceStatisticsActivity late = start(AttendanceStatisticsActivity.class, stats);
        RecyclerView rv = late.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("孙司法", text(row(late, rv, 0), R.id.tv_name));

        // With isRev 是, the same entry opens the approval screen.
        AttendActivity reviewer = start(AttendActivity.class, attendIntent(participation("A10A55", "是")));
        tap(reviewer.findViewById(R.id.tv_more));
        tap(child(reviewer, AttendanceHomeFragment.class).getView().findViewById(R.id.ll_leave_approval));
        assertEquals(LeaveApprovalActivity.class.getName(), next().getComponent().getClassName());
    }

    /** No screen lists StatisticsAdapter and the stand-in sends no ranking, so its binding is driven directly. */
    @Test
    public void aTimeRankingRowWithoutARankShowsNoRank() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(a));
        a.setContentView(rv);
        StatisticsAdapter adapter = new StatisticsAdapter(a, 1);
        rv.setAdapter(adapter);
        Statistics s = new Statistics();
        s.setNickname("孙司法");
        s.setTime("08:21");
        adapter.setData(java.util.Collections.singletonList(s));
        View item = row(a, rv, 0);
        assertEquals("孙司法", text(item, R.id.tv_name));
        // A Statistics with no rank set leaves tv_rank empty.
        assertEquals("", text(item, R.id.tv_rank));
    }

    @Test
    public void aReviewerApprovesAMakeUpPunchButRejectsOnlyWithAReason() {
        login("u8", "陈部门");
        AttendWaitDetalActivity a = start(AttendWaitDetalActivity.class, new Intent());
        layout(a);
        RecyclerView rv = fragment(a, AttendWaitDetalFragment.class).getView().findViewById(R.id.rv_gudie);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View item = row(a, rv, 0);
        assertEquals("孙司法的补卡申请", text(item, R.id.tv_title));
        // The reject dialog requires a reason. Its snackbar appears inside the dialog's window, so
        // that window is searched.
        tap(item.findViewById(R.id.tv_cancel));
        Dialog reject = ShadowDialog.getLatestDialog();
        tap(reject.findViewById(R.id.ll_ok));
        assertEquals("拒绝原因必填", snack(reject.getWindow().getDecorView()));
        // The dialog is dismissed so the approve tap below reaches the list, and getLatestDialog
        // then returns the approve dialog.
        reject.dismiss();
        tap(row(a, rv, 0).findViewById(R.id.tv_ok));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok));
        waitFor(() -> Backend.s(record("attendBk", "id", "bk1"), "status").equals("1"));
        // Approval stores status 1 with the reviewer as sprname.
        assertEquals("陈部门", Backend.s(record("attendBk", "id", "bk1"), "sprname"));
    }

    @Test
    public void anApprovalAfterLoadingMoreDecidedRequestsListsThemOnce() {
        // Eleven decided requests fill the done tab's first page (count 11), and load more brings
        // it to 12.
        for (int k = 11; k <= 21; k++)
            b.put("attendBk", b.obj("userId", "u9", "bkdate", "2024-04-" + k, "ydkcs", "1", "bktime", "08:30", "bksm", "忘记打卡", "sqtime", "2024-05-06", "status", "1"));
        login("u8", "陈部门");
        AttendWaitDetalActivity a = start(AttendWaitDetalActivity.class, new Intent());
        layout(a);
        RecyclerView done = fragment(a, AttendWaitDetalWithFragment.class).getView().findViewById(R.id.rv_gudie);
        waitFor(() -> done.getAdapter().getItemCount() == 11);
        row(a, done, 10);
        ((LoadMoreRecyclerViewAdapter) done.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(done, RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> done.getAdapter().getItemCount() == 12);

        RecyclerView pending = fragment(a, AttendWaitDetalFragment.class).getView().findViewById(R.id.rv_gudie);
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        tap(row(a, pending, 0).findViewById(R.id.tv_ok));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok));
        waitFor(() -> Backend.s(record("attendBk", "id", "bk1"), "status").equals("1"));
        // Approving bk1 reloads the done list from page one, so the count falls back to 11 instead
        // of growing on top of the twelve already loaded.
        waitFor(() -> done.getAdapter().getItemCount() == 11);
    }

    @Test
    public void checkInCalendarShowsMyTimesAndTheDepartment() {
        // A morning sign at 08:21 today appears as the first sign time on the calendar page.
        b.put("attendSigns", b.obj("userId", "u9", "date", today, "kqcs", "1", "signTime", "08:21", "signStatus", "正常"));
        CheckInActivity a = start(CheckInActivity.class, new Intent().putExtra("participation", participation("A10A56", "否")));
        layout(a);
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.tv_sign_time1).equals("上午签到时间：08:21"));

        ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        layout(a);
        com.garrenex.zhxl.justice.Ui.pick(a, R.id.tv_time, 2019, 11, 28);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View item = row(a, rv, 0);
        assertEquals("孙司法", text(item, R.id.tv_name));
        assertEquals("状态：旷工", text(item, R.id.tv_status));
    }

    // ---- my device and unit -----------------------------------------------------------------------------------
    @Test
    public void theBoundMacIsShownAndReplaced() {
        login("u8", "陈部门");
        ChangeMacInPhoneActivity a = start(ChangeMacInPhoneActivity.class, new Intent());
        // u8's bound MAC is shown as stored.
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.tv_old_mac).equals("A1B2C3D4E5F6"));
        ((EditText) a.findViewById(R.id.et_mac)).setText("aa.bb");
        tap(a.findViewById(R.id.tv_next));
        // A dot is rejected, and the snackbar names it.
        assertEquals("MAC 地址不能包含字符 .", snack(a));
        ((EditText) a.findViewById(R.id.et_mac)).setText("0a:1b:2c:3d:4e:5f");
        tap(a.findViewById(R.id.tv_next));
        // Colons are dropped and letters upper-cased, so 0a:1b:2c:3d:4e:5f is stored as
        // 0A1B2C3D4E5F.
        waitFor(() -> Backend.s(record("attendMacs", "userId", "u8"), "mac").equals("0A1B2C3D4E5F"));
    }

    @Test
    public void myUnitIsChangedRegionThenUnitThenDepartment() {
        // type 1 lists regions. Saving passes the chosen id on as companyId along with the next
        // level's type.
        Intent i = new Intent().putExtra("type", 1);
        ChangeComPanyActivity regions = start(ChangeComPanyActivity.class, i);
        RecyclerView rv = regions.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Saving before a row is chosen is refused.
        tap(regions.findViewById(R.id.tv_save));
        assertEquals("请先选择加入的单位", snack(regions));
        tap(row(regions, rv, 0));
        tap(regions.findViewById(R.id.tv_save));
        Intent units = next();
        assertEquals("211103", units.getStringExtra("companyId"));

        ChangeComPanyActivity u = start(ChangeComPanyActivity.class, units);
        RecyclerView urv = u.findViewById(R.id.rv);
        waitFor(() -> urv.getAdapter().getItemCount() == 3);
        tap(row(u, urv, 0));
        tap(u.findViewById(R.id.tv_save));
        Intent depts = next();
        assertEquals(2, depts.getIntExtra("type", 0));
        assertEquals("d8", depts.getStringExtra("companyId"));

        // Department d11 under unit d8 is added before the department screen loads, so it is the
        // only row.
        b.put("depts", b.obj("id", "d11", "departname", "组织科", "orgCode", "A10A5501", "orgType", "1", "parentId", "d8", "areaCode", "211103"));
        ChangeComPanyActivity d = start(ChangeComPanyActivity.class, depts);
        RecyclerView drv = d.findViewById(R.id.rv);
        waitFor(() -> drv.getAdapter().getItemCount() == 1);
        tap(row(d, drv, 0));
        tap(d.findViewById(R.id.iv_save));
        // Saving the department sets u9's zt to 2 and its orgCode to the department's, which the
        // participation check then reports.
        waitFor(() -> Backend.s(record("users", "id", "u9"), "zt").equals("2"));
        assertEquals("A10A5501", Backend.s(record("users", "id", "u9"), "orgCode"));
        assertEquals("2", participationOf("u9").getData().getZt());
    }

    // ---- rules ------------------------------------------------------------------------------------------------
    @Test
    public void myLeavesComeTenAPage() {
        // Eleven leaves plus u9's own make twelve, served ten per page, so the page sizes are [10,
        // 2].
        for (int k = 0; k < 11; k++)
            b.put("attendLeaves", b.obj("userId", "u9", "leaveCategory", "事假" + k, "leaveStartDate", "2024-06-01 08:00", "status", "0"));
        List<Integer> sizes = new ArrayList<>();
        for (String page : new String[]{"1", "2"}) {
            Object[] box = new Object[1];
            sizes.add(post(ServerAddress.MY_LEAVE_LIST, new ResultCallback<LeaveResponse>() {
                @Override
                public void onDataReceived(LeaveResponse d) { box[0] = d; }
            }, box, "userId", "u9", "pageNum", page).getData().size());
        }
        assertEquals("[10, 2]", sizes.toString());
    }
}
