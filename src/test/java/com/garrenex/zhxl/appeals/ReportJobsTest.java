/*
 * Drives the appeals screens under Robolectric against a Backend that each test creates and the
 * @After method stops. It covers snapshot reports from form to stored record and list, cancelling
 * and reading reports, my complaints with search, full-screen images, and the commend and
 * complaint form with its tabs. Each test plays the user by typing, tapping and picking through
 * the Ui helpers. When a screen starts another one, the test builds that activity itself from the
 * queued intent and, for a result, hands the result intent back with receiveResult. Failure cases
 * swap a backend handler for one that throws, then check the message, the dismissed dialog or the
 * stopped refresh.
 */
package com.garrenex.zhxl.appeals;

import static com.garrenex.zhxl.appeals.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CommendActivity;
import com.garrenex.zhxl.activity.CommendOrComplaintsActivity;
import com.garrenex.zhxl.activity.ComplaintDetailActivity;
import com.garrenex.zhxl.activity.DisplayImageActivity;
import com.garrenex.zhxl.activity.InteractionActivity;
import com.garrenex.zhxl.activity.MyComplaintActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.ReadyTakeActivity;
import com.garrenex.zhxl.activity.RepairsDetailsActivity;
import com.garrenex.zhxl.activity.SelectLocationMapActivity;
import com.garrenex.zhxl.activity.TakingReleaseActivity;
import com.garrenex.zhxl.fragment.HaveAccceptedFragment;
import com.garrenex.zhxl.fragment.TakingReleaseFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

/** Snapshot reports, my reports and complaints, full-screen images, commends and complaints. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * Each test assigns this first through backend(...), which also writes the signed-in user's
     * id, nickname and mobile number into SPUtil; down() stops it after the test.
     */
    Backend b;

    @After
    public void down() { b.stop(); }

    @Test
    public void snapshotReportWithPlacePhotoAndStreetIsStoredAndListed() throws Exception {
        b = backend("u1");
        TakingReleaseActivity a = start(TakingReleaseActivity.class);
        type(a, R.id.et_comment, "路边垃圾堆积");
        // Saving with only the text filled shows the place snackbar, so the place is filled next.
        assertEquals("请选择投诉地点", tapSnack(a, R.id.tv_save));

        tap(a, R.id.tv_place);
        // The place field starts the map screen for a result, and Robolectric only records that
        // start. The test therefore builds the map activity from the queued intent and feeds its
        // result intent back to the form by hand.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        SelectLocationMapActivity map = start(pick);
        type(map, R.id.et_location, "兴隆台区幸福小区南门");
        tap(map, R.id.tv_sure);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("兴隆台区幸福小区南门", text(a, R.id.tv_place));

        tap(a, R.id.tv_street);
        // The street picker is submitted at its current choice, which is why the stored departname
        // is the street checked below.
        submitPicker(a);
        pickPhotos(a, (GridView) a.findViewById(R.id.gv_images), photo("r1.png"));
        assertEquals("上传成功", tapSnack(a, R.id.tv_save));
        // stored() filters every appeals_complaints record on its title, so the new report is
        // found by the text typed into et_comment.
        JsonObject c = stored(b, "appeals_complaints", "title", "路边垃圾堆积").get(0);
        assertEquals("创新街道", Backend.s(c, "departname"));
        assertEquals(1, c.getAsJsonArray("picList").size());
        // After a successful save the form starts the report list once the server answers, so
        // awaitNext polls until that start appears.
        assertEquals(ReadyTakeActivity.class.getName(), awaitNext(a).getComponent().getClassName());

        ReadyTakeActivity list = start(ReadyTakeActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        // There are two rows: record c1, which the backend already holds for u1, and the report
        // just saved at row 0.
        until(() -> rows(rv) == 2);
        assertEquals("路边垃圾堆积", text(row(rv, 0), R.id.tv_content));
    }

    @Test
    public void aSnapshotReportThatCannotReachTheServerSaysSo() throws Exception {
        b = backend("u1");
        TakingReleaseActivity a = start(TakingReleaseActivity.class);
        fillSnapshot(a);
        // The SAVECASPHOTODATA handler is replaced only after the form is filled, so the upload
        // fails and the snackbar is the network message rather than a validation one.
        b.on("SAVECASPHOTODATA", r -> { throw new IllegalStateException("down"); });
        assertEquals("网络连接失败", tapSnack(a, R.id.tv_save));
        // The latest dialog, the one shown during the save, must no longer be showing once the
        // failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The snapshot form hosted by the interaction screen, filled as a user does. */
    static InteractionActivity snapshotForm(ActivityController<InteractionActivity> c) {
        InteractionActivity a = c.get();
        // commitNow attaches the form fragment at once, so its views exist when fillSnapshot looks
        // them up.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, TakingReleaseFragment.newInstance(null)).commitNow();
        // After filling, the loop below empties the queue of started activities, such as the map
        // screen. A later getNextStartedActivity then sees only starts made after this method
        // returns.
        fillSnapshot(a);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        return a;
    }

    /** A snapshot's text, place (picked on the map) and street, filled as a user does. */
    static void fillSnapshot(Activity a) {
        type(a, R.id.et_comment, "路边垃圾堆积");
        tap(a, R.id.tv_place);
        // This is the same map round trip as in the first test: the place comes back through
        // receiveResult with the map's result intent.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        SelectLocationMapActivity map = start(pick);
        type(map, R.id.et_location, "兴隆台区幸福小区南门");
        tap(map, R.id.tv_sure);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        tap(a, R.id.tv_street);
        submitPicker(a);
    }

    @Test
    public void leavingTheSnapshotFormRightAfterASaveIsQuiet() throws Exception {
        b = backend("u1");
        // The controller is kept so the test can pause, stop and destroy the activity right after
        // the save.
        ActivityController<InteractionActivity> c = Robolectric.buildActivity(InteractionActivity.class).setup();
        InteractionActivity a = snapshotForm(c);
        assertEquals("上传成功", tapSnack(a, R.id.tv_save));
        // Back is pressed and the activity torn down right after the save. The main looper is then
        // run one second ahead so anything the save scheduled fires, and no new screen may have
        // been started.
        a.findViewById(R.id.back).performClick();
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aSnapshotSaveThatCannotReachTheServerSaysSo() throws Exception {
        b = backend("u1");
        InteractionActivity a = snapshotForm(Robolectric.buildActivity(InteractionActivity.class).setup());
        // This is the same failure as with the activity form, now through the fragment hosted by
        // InteractionActivity.
        b.on("SAVECASPHOTODATA", r -> { throw new IllegalStateException("down"); });
        assertEquals("网络连接失败", tapSnack(a, R.id.tv_save));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anOpenReportCanBeCancelledAndAClosedOneShowsItsReply() throws Exception {
        b = backend("u1");
        // This open report (bpmStatus N) is listed at row 0, ahead of c1, and row 0 is the one
        // cancelled below.
        b.put("appeals_complaints", b.obj("userId", "u1", "title", "噪音扰民", "address", "兴隆街道", "departname", "兴隆街道",
                "createDate", String.valueOf(System.currentTimeMillis()), "bpmStatus", "N"));
        ReadyTakeActivity list = start(ReadyTakeActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        until(() -> rows(rv) == 2);
        // A row may take at most half the list height. With the 1920 px list that row() lays out,
        // a row taller than 960 px fails.
        assertTrue("a row fills the list", row(rv, 0).getHeight() * 2 <= rv.getHeight());
        // Row 1 is the closed report c1, so it offers no cancel button.
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_cancel).getVisibility());
        // The content is added after the list has loaded, so seeing it on the detail screen shows
        // the detail is read from the stored record, not carried over from the list row.
        b.find("appeals_complaints", "id", "c1").addProperty("content", "北门井盖破损，夜里有人绊倒");
        tap(row(rv, 1));
        ComplaintDetailActivity d = start(shadowOf(list).getNextStartedActivity());
        // The detail loads asynchronously, so waiting on the status text ensures the reply and the
        // other fields are filled before they are read.
        until(() -> text(d, R.id.tv_states).equals("已办结"));
        assertEquals("已更换新井盖。", text(d, R.id.tv_reply));
        assertEquals("兴隆台区幸福小区北门", text(d, R.id.tv_place));
        assertEquals("北门井盖破损，夜里有人绊倒", text(d, R.id.tv_content));
        // tv_tip shows the report's title.
        assertEquals("小区门口井盖破损", text(d, R.id.tv_tip));

        // Cancelling the open report removes its record from the backend and its row from the
        // list, leaving c1 as the only row.
        tap(row(rv, 0).findViewById(R.id.tv_cancel));
        assertEquals("投诉取消成功", toast());
        assertTrue(stored(b, "appeals_complaints", "title", "噪音扰民").isEmpty());
        assertEquals(1, rows(rv));
        tap(row(rv, 0));
        // Opening the remaining row passes its id to the detail screen in the id extra.
        assertEquals("c1", shadowOf(list).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aReportSearchMatchingNoTitleShowsTheNoDataView() throws Exception {
        b = backend("u1");
        ReadyTakeActivity list = start(ReadyTakeActivity.class);
        until(() -> rows(list.findViewById(R.id.rv_complaint)) == 1);
        // No stored title matches the search text, so the list is hidden and the no-data view is
        // shown instead.
        type(list, R.id.et_search, "没有这样的标题");
        until(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rv_complaint).getVisibility());
    }

    @Test
    public void aReportListStopsSpinningWhenAPullFails() throws Exception {
        b = backend("u1");
        ReadyTakeActivity list = start(ReadyTakeActivity.class);
        until(() -> rows(list.findViewById(R.id.rv_complaint)) == 1);
        // The list has loaded once, so only the pull-to-refresh request fails.
        b.on("COMPLAINTLIST", r -> { throw new IllegalStateException("server down"); });
        SwipeRefreshLayout srl = list.findViewById(R.id.srl);
        pull(srl);
        // The test waits on Ui.quiet so the failed request has been answered before the spinner
        // state is read.
        until(Ui::quiet);
        assertEquals(false, srl.isRefreshing());
    }

    @Test
    public void myComplaintsOpenTheDetailAfterACancelAndFromASearch() throws Exception {
        b = backend("u1");
        // This open report is listed ahead of c1 and is the one cancelled at row 0.
        b.put("appeals_complaints", b.obj("userId", "u1", "title", "楼道灯不亮", "createDate", String.valueOf(System.currentTimeMillis()), "bpmStatus", "N"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // My complaints is reached as a user reaches it: the me tab, then the complaints entry,
        // whose started intent is built into the screen.
        tap(main, R.id.tab_me);
        tap(main, R.id.ll_tousu);
        MyComplaintActivity a = start(shadowOf(main).getNextStartedActivity());
        RecyclerView rv = a.findViewById(R.id.rv_complaint);
        until(() -> rows(rv) == 2);
        assertTrue("a row fills the list", row(rv, 0).getHeight() * 2 <= rv.getHeight());
        tap(row(rv, 0).findViewById(R.id.tv_cancel));
        assertEquals("投诉取消成功", toast());
        tap(row(rv, 0));
        assertEquals("c1", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        // After the cancel only c1 remains, so the list already has one row. Keeping the old
        // adapter lets the wait below tell the search result, which arrives on a new adapter,
        // apart from the unchanged list.
        RecyclerView.Adapter<?> all = rv.getAdapter();
        type(a, R.id.et_search, "井盖");
        tap(a, R.id.iv_search);
        until(() -> rv.getAdapter() != all && rows(rv) == 1);
        tap(row(rv, 0));
        ComplaintDetailActivity d = start(shadowOf(a).getNextStartedActivity());
        until(() -> text(d, R.id.tv_content).equals("小区门口井盖破损"));
        assertEquals("兴隆台区幸福小区北门", text(d, R.id.tv_place));
    }

    @Test
    public void myComplaintsStopLoadingWhenTheListCannotArrive() throws Exception {
        b = backend("u1");
        // The list request fails from the first load, so both the opening dialog and a later pull
        // must end without spinning.
        b.on("COMPLAINTLIST", r -> { throw new IllegalStateException("server down"); });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab_me);
        tap(main, R.id.ll_tousu);
        MyComplaintActivity a = start(shadowOf(main).getNextStartedActivity());
        until(Ui::quiet);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        SwipeRefreshLayout srl = a.findViewById(R.id.srl);
        pull(srl);
        until(Ui::quiet);
        assertFalse(srl.isRefreshing());
    }

    @Test
    public void imagesShowFullScreenOneOrSeveral() throws Exception {
        b = backend("u1");
        // A single image comes as a path extra with type single.
        DisplayImageActivity one = start(DisplayImageActivity.class, "type", "single", "path", photo("one.png"));
        assertTrue(one.findViewById(R.id.iv) != null);
        Intent i = new Intent(app(), DisplayImageActivity.class).putExtra("type", "multiple")
                .putExtra("paths[]", new String[]{photo("a.png"), photo("b.png")}).putExtra("position", 1);
        DisplayImageActivity many = start(i);
        // position is zero-based while the counter is one-based, so position 1 of 2 paths shows
        // 2/2.
        assertEquals("2/2", text(many, R.id.tv_text));
        assertEquals(2, ((ViewPager) many.findViewById(R.id.vp)).getAdapter().getCount());
    }

    @Test
    public void aComplaintNeedsATypeAndAPhotoThenWaitsToBeAccepted() throws Exception {
        b = backend("u1");
        CommendActivity tabs = start(CommendActivity.class);
        tap(tabs, R.id.iv_write);
        // The write button starts the form for a result, and the form is built from that intent.
        Intent write = shadowOf(tabs).getNextStartedActivityForResult().intent;
        CommendOrComplaintsActivity form = start(write);
        tap(form, R.id.rb_complaints);
        type(form, R.id.et_title, "窗口人员态度差");
        type(form, R.id.et_content, "办理业务时被推诿");
        // With title and content filled, the missing type is reported first; once a type is
        // chosen, the missing photo is reported next.
        assertEquals("投诉类型不能为空", tapSnack(form, R.id.tv_save));
        tap(form, R.id.ll_type);
        // The type picker appears only after its choices load, so the test waits for the view
        // tagged submit before pressing it.
        until(() -> form.getWindow().getDecorView().findViewWithTag("submit") != null);
        submitPicker(form);
        assertEquals("服务态度", text(form, R.id.tv_type));
        assertEquals("请上传保修图片", tapSnack(form, R.id.tv_save));
        pickPhotos(form, (GridView) form.findViewById(R.id.gv_images), photo("c.png"));
        // With every field filled, the form sets RESULT_OK once the save is answered. The stored
        // record carries classId cc1, the picker's current choice, and the waiting status N.
        tap(form, R.id.tv_save);
        until(() -> shadowOf(form).getResultCode() == Activity.RESULT_OK);
        JsonObject saved = stored(b, "appeals_commends", "title", "窗口人员态度差").get(0);
        assertEquals("cc1", Backend.s(saved, "classId"));
        assertEquals("N", Backend.s(saved, "bpmStatus"));

        // Page 1 of the tab pager is the accepted list, and it holds one row.
        HaveAccceptedFragment accepted = (HaveAccceptedFragment) pageOf(tabs, 1);
        RecyclerView rv = accepted.getView().findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        // The row's ll_list child, not the row itself, opens the detail.
        tap(row(rv, 0).findViewById(R.id.ll_list));
        RepairsDetailsActivity d = start(shadowOf(accepted.getActivity()).getNextStartedActivity());
        until(() -> text(d, R.id.tv_status).equals("已受理"));
        assertEquals("热心帮助老人办理业务。", text(d, R.id.tv_content));
    }

    @Test
    public void aPulledPendingCommendTabStopsSpinningWhenTheNetworkFails() throws Exception {
        b = backend("u1");
        // Page 0 is the pending list, and it finishes its first load before the handler is
        // replaced.
        android.support.v4.app.Fragment pending = pageOf(start(CommendActivity.class), 0);
        until(Ui::quiet);
        // Here the COMPLAINT handler throws an IOException, and the spinner must still stop.
        b.on("COMPLAINT", r -> { throw new java.io.IOException("network down"); });
        SwipeRefreshLayout srl = pending.getView().findViewById(R.id.srl);
        pull(srl);
        until(Ui::quiet);
        assertFalse(srl.isRefreshing());
    }

    /**
     * Returns the fragment at page i of the viewpager. It selects the page, measures and lays out
     * the window at 1080x1920 so the pager creates that page, then waits for the fragment under
     * the tag a FragmentPagerAdapter gives its pages: android:switcher:<pager id>:<position>.
     */
    static android.support.v4.app.Fragment pageOf(CommendActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Passing false switches without animation, so the page is current at once.
        pager.setCurrentItem(i, false);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        until(() -> a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i) != null);
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
    }
}
