/*
 * Checks the supervision notice and monthly report screens for several roles against the
 * in-process Backend. This includes the report file as saved on disk, and opinions written on a
 * notice page. tabList turns the notice pager to a page, lays the screen out so the pager creates
 * that fragment, and returns the fragment's list. fetch reads a backend page over HTTP to see what
 * the detail page shows. comment opens the opinion dialog, types into it and confirms it.
 */
package com.garrenex.zhxl.appeals;

import static com.garrenex.zhxl.appeals.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CaseNoticeActivity;
import com.garrenex.zhxl.activity.FileDisplayActivity;
import com.garrenex.zhxl.activity.MonthReportActivity;
import com.garrenex.zhxl.activity.SuperviseNoticeActivity;
import com.garrenex.zhxl.activity.TencentEventsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;

/** Supervision notices and monthly reports, the report files, opinions on a notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
    Backend b;

    @After
    public void down() { b.stop(); }

    /**
     * Pager fragments are found by their switcher tag, android:switcher:<pager id>:<position>.
     * They exist only after layout, hence the measure and layout at 1080x1920 before waiting.
     */
    static RecyclerView tabList(SuperviseNoticeActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.notice_viewPager);
        // false turns off smooth scrolling, so the page becomes current at once.
        pager.setCurrentItem(i, false);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        until(() -> a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i) != null);
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i).getView().findViewById(R.id.rv);
    }

    @Test
    public void aStreetSeesItsNoticesAndTheMonthlyReportsWhoseFileOpens() throws Exception {
        b = backend("u2");
        // Granted up front so the report tap opens the file instead of asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SuperviseNoticeActivity a = start(SuperviseNoticeActivity.class, "role", "1");
        // Page 0 of the notice pager lists the monthly reports.
        RecyclerView reports = tabList(a, 0);
        until(() -> rows(reports) == 2);
        assertEquals("2024年4月中心月报", text(row(reports, 0), R.id.tv_title));
        tap(row(reports, 0));
        Intent file = shadowOf(a).getNextStartedActivity();
        assertEquals("2024年4月中心月报.txt", file.getStringExtra("fileName"));
        FileDisplayActivity shown = start(file);
        WebView web = shown.findViewById(R.id.web_view);
        until(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The viewer loads a file: URL. Reading that file as UTF-8 shows the report text was saved
        // locally.
        String saved = new String(Files.readAllBytes(new File(URI.create(shadowOf(web).getLastLoadedUrl())).toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.startsWith("2024年4月，中心受理群众诉求1320件"));

        // Page 1 lists the notices for the street role.
        RecyclerView notices = tabList(a, 1);
        until(() -> rows(notices) == 1);
        View t1 = row(notices, 0);
        assertEquals("2024年第5期", text(t1, R.id.tv_title));
        assertEquals("意见 1", text(t1, R.id.tv_opinion));
        tap(t1);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals("t1", page.getStringExtra("tbdId"));
        // Opened from the street role, the notice page allows editing.
        assertTrue(page.getBooleanExtra("edit", false));
    }

    @Test
    public void theCentresMonthlyReportsAreListedNewestFirst() throws Exception {
        b = backend("u1");
        MonthReportActivity a = start(MonthReportActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 2);
        assertEquals("2024年4月中心月报", text(row(rv, 0), R.id.tv_title));
        assertEquals("2024年3月中心月报", text(row(rv, 1), R.id.tv_title));
    }

    @Test
    public void aLeaderSeesAllNoticesAndFiltersByIssue() throws Exception {
        b = backend("u5");
        CaseNoticeActivity a = start(CaseNoticeActivity.class, "role", "4");
        RecyclerView rv = a.findViewById(R.id.rv);
        // Role 4 sees every notice; there are three here.
        until(() -> rows(rv) == 3);
        tap(a, R.id.tv_search);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.et_reason)).setText("第4期");
        tap(search.findViewById(R.id.ll_ok));
        until(() -> rows(rv) == 1);
        assertEquals("2024年第4期", text(row(rv, 0), R.id.tv_title));
    }

    @Test
    public void anOpinionOnANoticeIsSavedOncePerUserAndCounted() throws Exception {
        b = backend("u2");
        // The page URL the detail screen loads. It is fetched directly to check what the page
        // shows.
        String url = b.url() + "sspTbdInfoController.do?getDetailFromNotice&userId=u2&tbdId=t1";
        Intent open = new Intent(app(), TencentEventsActivity.class).putExtra("title", "通报单详情").putExtra("url", url)
                .putExtra("tbdId", "t1").putExtra("edit", true);
        TencentEventsActivity page = start(open);
        assertTrue(fetch(url).contains("道路积水处置"));
        comment(page, "已安排人员处置");
        // Confirms the follow-up dialog that asks whether to submit.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The write button disappears once the opinion is saved.
        until(() -> page.findViewById(R.id.iv_write).getVisibility() == View.GONE);
        assertTrue(fetch(url).contains("李街道：已安排人员处置"));

        TencentEventsActivity again = start(open);
        Dialog input = comment(again, "补充意见");
        // A second opinion from the same user is refused with a snackbar over the input dialog.
        // Only one stored row remains.
        assertEquals("您已提交过意见", tapSnack(input.getWindow().getDecorView(), ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok)));
        assertEquals(1, stored(b, "appeals_caseComments", "userId", "u2").size());

        CaseNoticeActivity list = start(CaseNoticeActivity.class, "role", "1");
        RecyclerView notices = list.findViewById(R.id.rv);
        until(() -> rows(notices) == 1);
        // Both counts include this user's read and opinion, giving 2 each together with the
        // existing ones.
        assertEquals("已阅 2", text(row(notices, 0), R.id.tv_read));
        assertEquals("意见 2", text(row(notices, 0), R.id.tv_opinion));
    }

    /**
     * Returns the input dialog so callers can check snackbars on its window.
     */
    static Dialog comment(TencentEventsActivity page, String text) {
        tap(page, R.id.iv_write);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_reason)).setText(text);
        tap(input.findViewById(R.id.ll_ok));
        return input;
    }

    /**
     * Reads the whole page body with a plain GET and decodes it as UTF-8.
     */
    static String fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
