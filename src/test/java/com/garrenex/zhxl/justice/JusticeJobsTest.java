/*
 * Robolectric tests that drive the justice screens against a Backend: each test starts an activity
 * with string extras, waits for its list or fields to fill, then checks the shown texts. Taps are
 * checked through the Intent they queue, and that Intent is often started as the next screen, so a
 * drill-down runs district, street or office, community, then record. up() creates the backend and
 * stores a userId before any screen starts, and down() stops it. Tests that add records to the
 * backend first, or that change the userId, do so before the screen that reads them is started.
 */
package com.garrenex.zhxl.justice;

import static com.garrenex.zhxl.justice.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.DisabledDetailInfoActivity;
import com.garrenex.zhxl.activity.DisabledOfCommunityActivity;
import com.garrenex.zhxl.activity.DisabledOfLeaderAndStreetActivity;
import com.garrenex.zhxl.activity.GuideItemActivity;
import com.garrenex.zhxl.activity.JudicialAddActivity;
import com.garrenex.zhxl.activity.JudicialDetailActivity;
import com.garrenex.zhxl.activity.JudicialOfCommunityActivity;
import com.garrenex.zhxl.activity.JudicialOfLeaderActivity;
import com.garrenex.zhxl.activity.JusticeActivity;
import com.garrenex.zhxl.activity.JusticeItemActivity;
import com.garrenex.zhxl.activity.LawActivity;
import com.garrenex.zhxl.activity.NewsListDetailActivity;
import com.garrenex.zhxl.activity.NotarialMattersActivity;
import com.garrenex.zhxl.activity.NotarizationGuideActivity;
import com.garrenex.zhxl.activity.OnlineNotarizationActivity;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import backend.Backend;

/** Disabled persons, dispute mediation, notarization and law firms, each through its screen. */
@RunWith(RobolectricTestRunner.class)
public class JusticeJobsTest {
    /**
     * The backend for the current test, assigned anew in up() and stopped in down().
     */
    Backend b;

    @Before
    public void up() throws Exception {
        b = backend();
        // Stored before any screen starts, so each screen a test opens sees user u9 unless the
        // test sets another id first, as newDisputeIsPickedTypedAndSaved does.
        SPUtil.setString("userId", "u9");
    }

    @After
    public void down() { b.stop(); }

    @Test
    public void leaderSeesTotalsThenAStreetsCommunities() throws Exception {
        // The extras follow the class as key, value pairs, the same pairing
        // returningToTheListShowsEachDisputeOnce writes out by hand.
        DisabledOfLeaderAndStreetActivity a = start(DisabledOfLeaderAndStreetActivity.class, "id", "d1", "roleId", "4", "title", "兴隆台区人民政府");
        RecyclerView rv = a.findViewById(R.id.rv);
        // Rows are awaited first; the three totals above the list are then read as they stand and
        // carry the 人 suffix.
        until(() -> rows(rv) > 0);
        assertEquals("4人", text(a, R.id.tv_count1));
        assertEquals("2人", text(a, R.id.tv_count2));
        assertEquals("2人", text(a, R.id.tv_count3));
        assertEquals("兴隆街道", text(row(rv, 0), R.id.tv_name));
        assertEquals("3人", text(row(rv, 0), R.id.tv_cjrzs));
        tap(row(rv, 0));
        // The street row's Intent is started below as the same activity class, so one class serves
        // both district and street levels, told apart by the roleId it is given.
        Intent street = next(a);
        assertEquals("1", street.getStringExtra("roleId"));
        DisabledOfLeaderAndStreetActivity s = start(street);
        RecyclerView coms = s.findViewById(R.id.rv);
        until(() -> rows(coms) > 0);
        assertEquals("兴隆社区", text(row(coms, 0), R.id.tv_name));
        assertEquals("1人", text(row(coms, 0), R.id.tv_zdcjr));
    }

    @Test
    public void communityListIsSearchedByName() {
        DisabledOfCommunityActivity a = start(DisabledOfCommunityActivity.class, "id", "d4", "title", "兴隆社区");
        RecyclerView rv = a.findViewById(R.id.rv);
        // All three rows must be in before typing, so the later count of one comes from the
        // keyword and not from a list still loading.
        until(() -> rows(rv) >= 3);
        assertEquals(3, rows(rv));
        type(a, R.id.et_keywords, "钱");
        until(() -> rows(rv) == 1);
        assertEquals("钱秀兰", text(row(rv, 0), R.id.tv_name));
        tap(row(rv, 0));
        // The tapped row passes the person's idNo on, the extra DisabledDetailInfoActivity is
        // started with in the next test.
        assertEquals("211103197208150022", next(a).getStringExtra("idNo"));
    }

    @Test
    public void detailShowsThePersonsRecord() {
        DisabledDetailInfoActivity a = start(DisabledDetailInfoActivity.class, "idNo", "211103196502030011");
        until(() -> text(a, R.id.tv_name).length() > 0);
        assertEquals("赵立新", text(a, R.id.tv_name));
        // The expected id text differs from the idNo extra, so this checks a value taken from the
        // loaded record rather than echoed from the Intent.
        assertEquals("21110319650203001142", text(a, R.id.tv_id));
    }

    @Test
    public void justiceBureauSeesOfficesThenAnOfficesCommunities() throws Exception {
        // The office level is given startTime and endTime; the community list further down
        // receives the same range under other names.
        JudicialOfLeaderActivity a = start(JudicialOfLeaderActivity.class, "title", "区司法局", "id", "d9", "roleId", "9", "role", "9",
                "category", "sfj", "orgType", "1", "startTime", "2024-05-01", "endTime", "2024-05-31");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) > 0);
        assertEquals("兴隆司法所", text(row(rv, 0), R.id.tv_street));
        // Here tv_name and tv_sum hold case counts with the 件 suffix, not names.
        assertEquals("2件", text(row(rv, 0), R.id.tv_name));
        assertEquals("1件", text(row(rv, 0), R.id.tv_sum));
        tap(row(rv, 0));
        // Tapping an office opens the same leader class again, now listing that office's
        // communities.
        JudicialOfLeaderActivity office = start(next(a));
        RecyclerView coms = office.findViewById(R.id.rv);
        until(() -> rows(coms) > 0);
        assertEquals("兴隆社区", text(row(coms, 0), R.id.tv_street));
        assertEquals("2件", text(row(coms, 0), R.id.tv_name));
        tap(row(coms, 0));
        Intent list = next(office);
        assertEquals("d4", list.getStringExtra("comId"));
        // dateBegin carries the startTime given at district level, so the date range passes down
        // through two screens.
        assertEquals("2024-05-01", list.getStringExtra("dateBegin"));
    }

    @Test
    public void communityListsDisputesAndOpensOne() throws Exception {
        // The community screen takes its range as dateBegin and dateEnd, the keys the office
        // screen filled in.
        JudicialOfCommunityActivity a = start(JudicialOfCommunityActivity.class, "title", "兴隆社区", "comId", "d4", "role", "2", "roleId", "2",
                "category", "sq", "orgType", "4", "dateBegin", "2024-05-01", "dateEnd", "2024-05-31");
        RecyclerView rv = a.findViewById(R.id.rv);
        // At least two rows are needed because the second one is tapped.
        until(() -> rows(rv) >= 2);
        assertEquals("刘某夫妇", text(row(rv, 0), R.id.tv_name));
        tap(row(rv, 1));
        JudicialDetailActivity d = start(next(a));
        until(() -> text(d, R.id.tv_jfnr).length() > 0);
        assertEquals("王某与李某", text(d, R.id.tv_title));
        assertEquals("楼上装修噪音影响休息", text(d, R.id.tv_jfnr));
        // The switch image is checked by the resource it was created from, as the drawable itself
        // cannot be compared.
        assertEquals(R.drawable.cb_selected_plan, shadowOf(((android.widget.ImageView) d.findViewById(R.id.iv_switch)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void returningToTheListShowsEachDisputeOnce() {
        // Eleven disputes for d5, all dated inside the May range, one more than the first page of
        // ten awaited below.
        for (int i = 0; i < 11; i++)
            b.put("justiceDisputes", b.obj("deptId", "d5", "interestedParties", "当事人" + i, "ctime", "2024-05-" + (10 + i) + " 09:00:00"));
        Intent open = new Intent(MyApplication.applicationContext, JudicialOfCommunityActivity.class);
        String[] extras = {"title", "振兴社区", "comId", "d5", "role", "2", "roleId", "2", "category", "sq", "orgType", "4", "dateBegin", "2024-05-01", "dateEnd", "2024-05-31"};
        for (int k = 0; k < extras.length; k += 2) open.putExtra(extras[k], extras[k + 1]);
        // Built through an ActivityController rather than start so the same instance can later be
        // stopped and restarted.
        ActivityController<JudicialOfCommunityActivity> c = Robolectric.buildActivity(JudicialOfCommunityActivity.class, open).setup();
        RecyclerView rv = c.get().findViewById(R.id.rv);
        until(() -> rows(rv) == 10);
        // Position 10 is requested past the ten rows before the idle scroll event is sent by hand
        // to the adapter's listener, which is what loads the eleventh row.
        row(rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        until(() -> rows(rv) == 11);
        c.pause().stop().restart().start().resume(); // back from a dispute's detail
        // Waits on Ui::quiet so the reload after restart has finished before the rows are counted.
        until(Ui::quiet);
        assertEquals(10, rows(rv)); // reloaded from the first page, no row twice
    }

    @Test
    public void newDisputeIsPickedTypedAndSaved() {
        // Replaces the u9 stored in up() for this test alone.
        SPUtil.setString("userId", "u3");
        JudicialAddActivity a = start(JudicialAddActivity.class, "deptId", "d4", "orgType", "4");
        // Each pick takes the option at that index in the field's chooser; the three texts
        // asserted next are what those indexes select.
        pick(a, R.id.et_jflx, 1);
        pick(a, R.id.et_zlx, 0);
        pick(a, R.id.et_sfs, 0);
        assertEquals("邻里纠纷", text(a, R.id.et_jflx));
        assertEquals("噪音纠纷", text(a, R.id.et_zlx));
        assertEquals("兴隆司法所", text(a, R.id.et_sfs));
        type(a, R.id.et_jfnr, "占用楼道堆放杂物");
        type(a, R.id.et_dsr, "陈某与周某");
        tap(a.findViewById(R.id.tv_save));
        // Three records once saved, so the new one sits at index 2 behind the two already stored.
        until(() -> b.all("justiceDisputes").size() == 3);
        JsonObject saved = b.all("justiceDisputes").get(2);
        // sfsId comes from the office chosen at index 0 and deptId from the extra; ifDissolve was
        // never set on the form, so its value is the one the save sends by default.
        assertEquals("sfs1", Backend.s(saved, "sfsId"));
        assertEquals("d4", Backend.s(saved, "deptId"));
        assertEquals("否", Backend.s(saved, "ifDissolve"));
        // The message is awaited on its own because it may show only after the record is written.
        until(() -> "保存成功".equals(snack(a)));
        assertEquals("保存成功", snack(a));
    }

    @Test
    public void notarizationHomeShowsBannersHeadlineAndNews() throws Exception {
        JusticeActivity a = start(JusticeActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Both the news rows and the banner pager's adapter must exist before the headline, dots
        // and rows are read.
        until(() -> rows(rv) > 0 && a.findViewById(R.id.view_pager) != null && ((android.support.v4.view.ViewPager) a.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals("公证处开通网上预约服务", text(a, R.id.tv_info));
        // With the banners this backend serves, the third dot indicator stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.dot_indicator3).getVisibility());
        assertEquals("办理继承公证需要哪些材料", text(row(rv, 0), R.id.tv_news));
        tap(row(rv, 0));
        assertEquals("gz2", next(a).getStringExtra("mId"));
        tap(a.findViewById(R.id.tv_online));
        OnlineNotarizationActivity online = start(next(a));
        assertEquals("file:///android_asset/公证在线.html", shadowOf((WebView) online.findViewById(R.id.web_view)).getLastLoadedUrl());
        tap(online.findViewById(R.id.tv_online));
        // The modCode passed on is the one newsListOpensAnItemsContent starts the news list with.
        assertEquals("WSGZ", next(online).getStringExtra("modCode"));
    }

    @Test
    public void newsListOpensAnItemsContent() throws Exception {
        JusticeItemActivity a = start(JusticeItemActivity.class, "modCode", "WSGZ");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) > 0);
        assertEquals(3, rows(rv));
        // The last of the three rows is opened, so the detail shows that item's title and a date
        // without time.
        tap(row(rv, 2));
        NewsListDetailActivity d = start(next(a));
        until(() -> text(d, R.id.tv_news_title).length() > 0);
        assertEquals("公证员走进兴隆社区普法", text(d, R.id.tv_news_title));
        assertEquals("2024-05-04", text(d, R.id.tv_time));
    }

    @Test
    public void guidesAndMattersAreBundledPages() throws Exception {
        NotarizationGuideActivity a = start(NotarizationGuideActivity.class);
        tap(row(a.findViewById(R.id.rv_gudie), 1));
        GuideItemActivity g = start(next(a));
        String url = shadowOf((WebView) g.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("file:///android_asset/法人授权委托公证指南.html", url);
        NotarialMattersActivity m = start(NotarialMattersActivity.class);
        String matters = shadowOf((WebView) m.findViewById(R.id.web_view)).getLastLoadedUrl();
        for (String page : new String[]{url, matters, "file:///android_asset/公证在线.html"})
            assertNotNull(g.getAssets().open(page.substring("file:///android_asset/".length())));
    }

    @Test
    public void firmShowsItsLawyersAndIntroduction() {
        // The firm's name and introduction come from the extras, while the lawyers are loaded for
        // id lf1.
        LawActivity a = start(LawActivity.class, "id", "lf1", "classname", "兴隆律师事务所", "introduction", "成立于2005年");
        RecyclerView rv = a.findViewById(R.id.rv_gudie);
        until(() -> rows(rv) > 0);
        assertEquals(2, rows(rv));
        // The name cell keeps its label prefix, with two spaces inside it.
        assertEquals("姓  名:郑丽", text(row(rv, 1), R.id.tv_name));
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals("律所简介", String.valueOf(tabs.getTabAt(1).getText()));
    }
}
