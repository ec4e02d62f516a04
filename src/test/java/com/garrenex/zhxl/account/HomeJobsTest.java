/*
 * Drives the app's home, news, message, service-centre and in-app web screens under Robolectric,
 * each test against a fresh Backend that up creates and down stops. A test first seeds or reads
 * the backend's collections through b. It then starts a screen, either directly or through main or
 * launch, and acts on its views with the shared Screens helpers. Finally it checks the started
 * intent, toast, snackbar or stored record. main and launch return only once the citizen grid has
 * items, so tests built on them can read the home grids at once; serviceTab, tile and ids are
 * lookups the tests combine with them.
 */
package com.garrenex.zhxl.account;

import static com.garrenex.zhxl.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.activity.NoticeActivity;
import com.garrenex.zhxl.activity.SearchNewsActivity;
import com.garrenex.zhxl.activity.ServerCenterMoreActivity;
import com.garrenex.zhxl.fragment.NewHomeFragment;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonObject;
import com.raltaro.wisdomcity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Backend;

/** Home, news, messages, service centre and web pages: each task through its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Backend for the current test, assigned in up before each test and stopped in down after it.
     */
    Backend b;

    @Before
    public void up() throws Exception { b = Backend.forApp(); }

    @After
    public void down() { b.stop(); }

    /**
     * Builds MainActivity with intent i, which most tests pass as null, and runs it through setup.
     * It returns only once the citizen module grid has an item, which is how callers know the home
     * page's first channel answer has arrived.
     */
    static MainActivity main(Intent i) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        RecyclerView citizen = m.findViewById(R.id.citizenModuleRv);
        // getAdapter() is dereferenced without a null check, so the grid must have its adapter
        // attached by the end of setup or this wait throws.
        until(() -> citizen.getAdapter().getItemCount() > 0);
        return m;
    }

    /** The program's start for a user past the first-run guide: the launcher's 3-second splash, then the main screen. */
    static MainActivity launch() {
        // Stored before the launcher is built, so the value is in place when setup runs the
        // launcher's start-up code.
        SPUtil.setBoolean("countLogin", true);
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // idleFor runs every main-looper task posted with a delay of up to three seconds, letting
        // the splash's delayed step start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The intent the splash started is handed to main, so the main screen gets exactly the
        // extras the launcher put in it.
        return main(next(splash));
    }

    /** The service tab, opened by the home page's "more" of the public services. */
    public static View serviceTab(MainActivity m) {
        tap(m.findViewById(R.id.btnMore_PublicService));
        // Relies on the tab fragment keeping its pages in order, with the service page as child
        // fragment 1, after the tap has switched to it.
        return m.mTextTabFragment.getChildFragmentManager().getFragments().get(1).getView();
    }

    /** The ids of the stored records of coll whose field is value, in stored order. */
    List<String> ids(String coll, String field, String value) {
        List<String> l = new ArrayList<>();
        // Order matters: callers join these ids with commas and compare them to what the
        // customisation screens save, for example taking subList(0, 4) for four kept channels.
        for (JsonObject o : b.all(coll)) if (Backend.s(o, field).equals(value)) l.add(Backend.s(o, "id"));
        return l;
    }

    /** The tile of the grid whose name is name. */
    static View tile(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            // Tiles of the home grids carry nameTv, while items of the circle and expand lists
            // carry tv_title, so whichever the laid-out row has is read.
            TextView t = v.findViewById(v.findViewById(R.id.nameTv) != null ? R.id.nameTv : R.id.tv_title);
            if (t.getText().toString().equals(name)) return v;
        }
        // The first tile whose text equals name is returned; when none matches, the test fails
        // here instead of tapping a wrong tile.
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void mainScreenSyncsTheDictionary() {
        main(null);
        // Starting the main screen brings the dictionary sync; once the stored dbversion reads 12,
        // the local dict table must hold as many rows as the backend's dicts collection.
        until(() -> SPUtil.getInt("dbversion") == 12);
        assertEquals(b.all("dicts").size(), MyApplication.daoSession.getDictInfoDao().count());
        assertEquals("20240301000000", SPUtil.getString("modified"));
    }

    @Test
    public void backOnceAsksForASecondAndLeavesNothingInSharedStorage() {
        MainActivity m = main(null);
        // A single back key-down must answer with the press-again-to-exit toast and leave the
        // screen open.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        // Starting the main screen must not have created a vanhelp directory in external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "vanhelp").exists());
    }

    @Test
    public void homeOfAUnitMemberShowsItsGovernmentGrid() {
        logIn("13800000003");
        MainActivity m = main(null);
        RecyclerView gov = m.findViewById(R.id.officalModuleRv);
        // The null check keeps the wait from throwing while the government grid's adapter is not
        // yet attached.
        until(() -> gov.getAdapter() != null && gov.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_qyfw).getVisibility());
        // tile throws when the tile is absent, so this lookup is itself the assertion.
        tile(gov, "智慧社区");
    }

    @Test
    public void tilesRouteByNameAndLinkType() {
        // Three extra channels: a REMOTE one with a link URL, an EXPAND parent, and an UNDONE
        // child whose parentId is the parent. None needs a login or rights, so each routing branch
        // can be reached.
        b.put("channels", b.obj("id", "x1", "SERVICE_TYPE", "BMQ", "name", "政策解读", "link_type", "REMOTE", "link_url", b.url() + "page/news?id=w1", "required_login", "N", "need_right", "N"));
        b.put("channels", b.obj("id", "x2", "SERVICE_TYPE", "BMQ", "name", "社区服务", "link_type", "EXPAND", "required_login", "N", "need_right", "N"));
        b.put("channels", b.obj("id", "x3", "SERVICE_TYPE", "", "parentId", "x2", "name", "生活缴费", "link_type", "UNDONE", "required_login", "N", "need_right", "N"));
        logIn("13800000001");
        MainActivity m = main(null);
        // Built-in citizen tiles route by name: the two tapped here must start the travel screen
        // and the reader screen.
        tap(tile(m.findViewById(R.id.citizenModuleRv), "智慧出行"));
        assertEquals("TravelWayActivity", nextClass(m));
        tap(tile(m.findViewById(R.id.citizenModuleRv), "网上书屋"));
        assertEquals("ReaderActivity", nextClass(m));

        Activity circle = start(com.garrenex.zhxl.activity.CircleActivity.class);
        RecyclerView rv = circle.findViewById(R.id.rv);
        // A count of 2 matches the two BMQ channels seeded above; x3 has an empty SERVICE_TYPE and
        // is reached only through its parent.
        until(() -> rv.getAdapter().getItemCount() == 2);
        tap(tile(rv, "政策解读"));
        Intent web = next(circle);
        // A REMOTE tile opens a web screen with its link_url passed unchanged as url and with
        // sharing switched on.
        assertEquals(b.url() + "page/news?id=w1", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("canShare", false));
        tap(tile(rv, "社区服务"));
        // The EXPAND tile starts a screen listing the parent's children, where the seeded x3 is
        // the single item.
        Activity expand = start(next(circle));
        RecyclerView sub = expand.findViewById(R.id.rv);
        until(() -> sub.getAdapter().getItemCount() == 1);
        tap(tile(sub, "生活缴费"));
        // An UNDONE channel starts no screen and shows the in-development snackbar instead.
        assertEquals("功能开发中，敬请期待", snack(expand));
    }

    @Test
    public void searchNewsAndOpenOne() {
        SearchNewsActivity s = start(SearchNewsActivity.class);
        // With the box still empty the search must be refused by a toast, before any screen
        // starts.
        tap(s, R.id.tv_search);
        assertEquals("搜索关键词不能为空", ShadowToast.getTextOfLatestToast());
        type(s, R.id.et_search, "政务");
        tap(s, R.id.tv_search);
        // A filled search starts the result list, which is run here from the intent the search
        // screen produced.
        Activity list = start(next(s));
        RecyclerView rv = list.findViewById(R.id.rv);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        tap(row(rv, 0));
        Intent web = next(list);
        // Opening a result goes to the web screen titled 新闻详情, pointed at the backend's news page
        // for that item.
        assertEquals("新闻详情", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith(b.url() + "page/news?id="));
    }

    @Test
    public void aRefusedLoadOfMoreFoundNewsIsTriedAgainForTheSamePage() {
        // Ten news rows of type XLYW whose titles all contain the search phrase, enough for the
        // list to ask for a further page.
        for (int i = 0; i < 10; i++)
            b.put("news", b.obj("id", "x" + i, "type", "XLYW", "title", "兴隆要闻" + i, "source", "区政府", "create_time", "2024-04-0" + i + " 09:00:00", "show_type", "XSLB_005", "content", "内容"));
        SearchNewsActivity s = start(SearchNewsActivity.class);
        type(s, R.id.et_search, "兴隆要闻");
        tap(s, R.id.tv_search);
        Activity list = start(next(s));
        RecyclerView rv = list.findViewById(R.id.rv);
        // The list settles at 11 items before the handler below replaces the normal one, so the
        // first page is served as usual.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
        // CopyOnWriteArrayList lets the handler add entries while the waits below read the list
        // without further locking.
        List<Integer> pages = new CopyOnWriteArrayList<>();
        // From here on every list request records its currentPage and is refused with a busy
        // answer made by Backend.no.
        b.on("app/news/getNewsList.html", Backend.status("newsList", r -> {
            pages.add(r.num(1, "currentPage"));
            throw Backend.no("busy");
        }));
        for (int n = 1; n <= 2; n++) {
            // Each round lays out row 10, the last of the 11 items, then calls the adapter's
            // scroll listener with SCROLL_STATE_IDLE to ask for more.
            row(rv, 10);
            ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
            // want is a per-round copy of n because the lambda can only capture an effectively
            // final value.
            int want = n;
            // The next round starts only after one more request is recorded and the refresh
            // spinner has stopped, so each refusal is fully handled first.
            until(() -> pages.size() == want && !((SwipeRefreshLayout) list.findViewById(R.id.srl)).isRefreshing());
        }
        // Both tries asked for page 2, so a refusal must leave the page counter where it was: [2,
        // 2] rather than [2, 3].
        assertEquals(Arrays.asList(2, 2), pages);
    }

    @Test
    public void newsOfAnUnknownShowTypeIsListed() {
        // A news item with show_type XSLB_009, a show type the list does not know, must still be
        // listed.
        b.put("news", b.obj("id", "w9", "type", "XLYW", "title", "政务公开栏更新", "source", "区政府", "create_time", "2024-05-07 09:00:00", "show_type", "XSLB_009", "content", "公开栏内容已更新。"));
        MainActivity m = main(null);
        // The home page's search box starts the search screen, and the test continues in it.
        tap(m, R.id.et_search);
        SearchNewsActivity s = start(next(m));
        type(s, R.id.et_search, "公开栏");
        tap(s, R.id.tv_search);
        Activity list = start(next(s));
        RecyclerView rv = list.findViewById(R.id.rv);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        // Row 0 carries the seeded title in titleTv, so the unknown show type was still bound as a
        // row.
        assertEquals("政务公开栏更新", text(row(rv, 0), R.id.titleTv));
    }

    @Test
    public void newsTabAndBannerOpenTheArticle() {
        MainActivity m = main(null);
        // The home page is the tab fragment's child 0, cast to NewHomeFragment so its banner click
        // handler can be called.
        NewHomeFragment home = (NewHomeFragment) m.mTextTabFragment.getChildFragmentManager().getFragments().get(0);
        until(() -> ((TextView) m.findViewById(R.id.title)).getText().length() > 0);
        // Calls the banner's click for position 0 directly; the first banner must open the w1 news
        // page.
        home.onItemClick(null, 0);
        assertEquals(b.url() + "page/news?id=w1", next(m).getStringExtra("url"));
        tap(m, R.id.tab_news);
        // Idling lets the tab switch commit its fragment before laidOut looks for the news list.
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> laidOut(m, R.id.rv) != null && ((RecyclerView) m.findViewById(R.id.rv)).getAdapter().getItemCount() > 1);
        tap(row(m.findViewById(R.id.rv), 0));
        // Tapping a row in the news tab starts EventsActivity.
        assertEquals(EventsActivity.class.getName(), next(m).getComponent().getClassName());
    }

    @Test
    public void aFailedLoadOfMoreNewsIsTriedAgainForTheSamePage() {
        for (int i = 0; i < 10; i++)
            b.put("news", b.obj("id", "x" + i, "type", "XLYW", "title", "兴隆要闻" + i, "source", "区政府", "create_time", "2024-04-0" + i + " 09:00:00", "show_type", "XSLB_005", "content", "内容"));
        MainActivity m = main(null);
        tap(m, R.id.tab_news);
        shadowOf(Looper.getMainLooper()).idle();
        // The same 11 items as in the search list above, here in the main screen's news tab.
        until(() -> laidOut(m, R.id.rv) != null && ((RecyclerView) m.findViewById(R.id.rv)).getAdapter().getItemCount() == 11);
        RecyclerView rv = m.findViewById(R.id.rv);
        List<Integer> pages = new CopyOnWriteArrayList<>();
        // Page 1 is answered with an empty list. Any other page is recorded, and the first such
        // request throws IllegalStateException while later ones get Backend.no, so both a broken
        // answer and a refused answer are exercised.
        b.on("app/news/getNewsList.html", Backend.status("newsList", r -> {
            if (r.num(1, "currentPage") == 1) return new ArrayList<>();
            pages.add(r.num(1, "currentPage"));
            throw pages.size() == 1 ? new IllegalStateException("down") : Backend.no("busy");
        }));
        for (int n = 1; n <= 3; n++) {
            row(rv, 10);
            ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
            int want = n;
            until(() -> pages.size() == want && !((SwipeRefreshLayout) m.findViewById(R.id.srl)).isRefreshing());
        }
        // All three tries asked for page 2: one after the failure and two after refusals.
        assertEquals(Arrays.asList(2, 2, 2), pages);
    }

    @Test
    public void jumpToANewsCategory() {
        MainActivity m = main(null);
        tap(m, R.id.tab_news);
        until(() -> laidOut(m, R.id.rv) != null);
        assertEquals(View.VISIBLE, m.findViewById(R.id.moreTab).getVisibility());   // more than four news types
        tap(m, R.id.moreTab);
        Activity all = start(next(m));
        RecyclerView grid = all.findViewById(R.id.allNewsTypeRv);
        // The all-types screen lists five types.
        until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        tap(row(grid, 2));
        // Tapping index 2 must hand position 2 back as the screen's result.
        assertEquals(2, shadowOf(all).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void serviceTabShowsTheChannelsAndItsButtons() throws Exception {
        logIn("13800000001");
        // launch is used so the service tab is reached by the real start-up path through the
        // splash.
        MainActivity m = launch();
        View service = serviceTab(m);
        RecyclerView grid = service.findViewById(R.id.citizenModuleRv);
        until(() -> grid.getAdapter().getItemCount() > 0);
        // The service grid must hold exactly as many items as the backend has channels with
        // SERVICE_TYPE FWLB_BM.
        assertEquals(b.all("channels").stream().filter(c -> Backend.s(c, "SERVICE_TYPE").equals("FWLB_BM")).count(), grid.getAdapter().getItemCount());
        until(() -> service.findViewById(R.id.layout_GovWork).getVisibility() != View.VISIBLE);  // set by another answer
        // For this citizen the block must end GONE, not merely INVISIBLE.
        assertEquals(View.GONE, service.findViewById(R.id.layout_GovWork).getVisibility());
        tap(service.findViewById(R.id.btn_C_Roadcondition));
        Intent road = next(m);
        // The class is compared by its simple name, with the regex stripping everything up to the
        // last dot.
        assertEquals("OnlineLiveActivity", road.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("实时路况", road.getStringExtra("title"));
        tap(service.findViewById(R.id.btn_C_3DParty));
        // The url behind the 3D party button is fetched with page, and its body must contain the
        // content stored for that page id.
        assertTrue(page(next(m).getStringExtra("url")).contains(Backend.s(b.find("pages", "id", "appfiles/partyBuilding/H5/index.html"), "content")));
        tap(service.findViewById(R.id.btnSuggest));
        assertEquals("SuggestItemActivity", nextClass(m));
        tap(service.findViewById(R.id.btnQAService));
        assertEquals("ConsultancyItemActivity", nextClass(m));
    }

    @Test
    public void channelsAndTheOaPageOfAUnitMemberOnTheServiceTab() throws Exception {
        logIn("13800000003");
        MainActivity m = main(null);
        View service = serviceTab(m);
        RecyclerView citizen = service.findViewById(R.id.citizenModuleRv), gov = service.findViewById(R.id.officalModuleRv);
        // Both grids need items before tiles can be looked up by name in either of them.
        until(() -> citizen.getAdapter().getItemCount() > 0 && gov.getAdapter().getItemCount() > 0);
        tap(tile(citizen, "公检法司"));
        assertEquals("JudicatureActivity", nextClass(m));
        tap(tile(gov, "网格通"));
        assertEquals("LoginTileTileActivity", nextClass(m));  // no patrol account signed in yet
        // For a unit member the OA block turns visible once its answer arrives; btn_OA is tapped
        // only after that.
        until(() -> service.findViewById(R.id.layout_GovWork).getVisibility() == View.VISIBLE);
        tap(service.findViewById(R.id.btn_OA));
        // The OA url is fetched, and its body must contain the backend's stored OA login page
        // content.
        assertTrue(page(next(m).getStringExtra("url")).contains(Backend.s(b.find("pages", "id", "page/OA_LOGIN_ADDRESS"), "content")));
    }

    @Test
    public void legacyHomeFunctionsOpenByCodeAndSave() {
        logIn("13800000001");
        Activity c = start(com.garrenex.zhxl.activity.CustomizationActivity.class);
        RecyclerView chosen = c.findViewById(R.id.recycle_selected);
        // Ids of all citizen modules, in stored order; the chosen list starts out holding every
        // one of them.
        List<String> all = ids("modules", "isCitizen", "Y");
        until(() -> chosen.getAdapter().getItemCount() == all.size());
        int pos = 0;
        while (!((TextView) row(chosen, pos).findViewById(R.id.tv)).getText().toString().equals("消息")) pos++;
        tap(row(chosen, pos));
        // The notice screen's intent is read from the application's shadow, not from the
        // customisation screen's.
        Intent notices = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notices.getComponent().getClassName());
        // Opening a module records exactly one row in the ModuleTimes table.
        assertEquals(1, MyApplication.daoSession.getModuleTimesDao().count());
        // tv_ok is tapped before and after removing row 0's module, and the second tap is what
        // leads to the saved record awaited below.
        tap(c, R.id.tv_ok);
        tap(row(chosen, 0).findViewById(R.id.iv_handle));
        tap(c, R.id.tv_ok);
        until(() -> b.find("userModules", "userId", "u1") != null);
        // The saved idData is the citizen ids minus the first one, comma-joined; for ids a,b,c it
        // would read b,c.
        assertEquals(String.join(",", all.subList(1, all.size())), Backend.s(b.find("userModules", "userId", "u1"), "idData"));
    }

    @Test
    public void legacyNewsScreens() {
        // The guoji news screen lists one item, which opens a news page.
        Activity world = start(com.garrenex.zhxl.activity.HomeNewsActivity.class, "modCode", "guoji");
        RecyclerView rv = world.findViewById(R.id.rv);
        until(() -> rv.getAdapter().getItemCount() == 1);
        tap(row(rv, 0));
        assertTrue(next(world).getStringExtra("url").startsWith(b.url() + "page/news?id="));

        // A community news item under module code SQXW, shown by the category screen below.
        b.put("justiceModuleNews", b.obj("id", "sq1", "moduleCode", "SQXW", "title", "幸福小区停水通知", "content", "周三停水一天。", "createDate", "1714982400000"));
        logIn("13800000001");
        Activity local = start(com.garrenex.zhxl.activity.NewsCategoryActivity.class, "modCode", "SQXW");
        // For this user and SQXW the screen's title must read 幸福小区社区新闻.
        assertEquals("幸福小区社区新闻", text(local, R.id.tv_title));
        RecyclerView list = local.findViewById(R.id.rv);
        until(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0));
        // A community item passes its own content as an extra instead of a URL.
        assertEquals("周三停水一天。", next(local).getStringExtra("content"));
    }

    @Test
    public void legacyModuleListAndPoliceNews() {
        logIn("13800000001");
        Activity all = start(com.garrenex.zhxl.activity.AllModuleActivity.class);
        RecyclerView groups = all.findViewById(R.id.rv);
        until(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        // The module list must show two groups; group 0's nested list holds the 消息 tile.
        assertEquals(2, groups.getAdapter().getItemCount());
        RecyclerView citizen = row(groups, 0).findViewById(R.id.rv);
        int pos = 0;
        while (!((TextView) row(citizen, pos).findViewById(R.id.tv_name)).getText().toString().equals("消息")) pos++;
        tap(row(citizen, pos));
        assertEquals("NoticeActivity", nextClass(all));

        Activity police = start(com.garrenex.zhxl.activity.NewsPoliceListActivity.class, "title", "警务资讯");
        RecyclerView rv = police.findViewById(R.id.rv);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        tap(row(rv, 0));
        // The first police news row opens the w1 news page.
        assertEquals(b.url() + "page/news?id=w1", next(police).getStringExtra("url"));
    }

    @Test
    public void customiseMyGovernmentChannels() {
        logIn("13800000003");
        MainActivity m = main(null);
        View service = serviceTab(m);
        RecyclerView gov = service.findViewById(R.id.officalModuleRv);
        // Ids of the government channels (FWLB_ZW), in stored order, which the expected saved
        // value is built from.
        List<String> all = ids("channels", "SERVICE_TYPE", "FWLB_ZW");
        until(() -> gov.getAdapter().getItemCount() == all.size());
        tap(service.findViewById(R.id.customGovWorkTv));
        Activity c = start(next(m));
        RecyclerView chosen = c.findViewById(R.id.recycle_selected);
        until(() -> chosen.getAdapter().getItemCount() == all.size());
        // The first tv_ok precedes the removals and the second follows them; the removals stop at
        // four items.
        tap(c, R.id.tv_ok);
        while (chosen.getAdapter().getItemCount() > 4) tap(row(chosen, 4).findViewById(R.id.iv_handle));  // it keeps exactly 4
        tap(c, R.id.tv_ok);
        until(() -> b.find("channelUsers", "userId", "u3") != null);
        // The saved channelIds must be the first four FWLB_ZW ids joined by commas.
        assertEquals(String.join(",", all.subList(0, 4)), Backend.s(b.find("channelUsers", "userId", "u3"), "channelIds"));
    }

    @Test
    public void helpCentre() {
        MainActivity m = launch();
        tap(serviceTab(m).findViewById(R.id.btnMore_ServicePlatform));
        ServerCenterMoreActivity a = start(next(m));
        RecyclerView[] rv = {null};
        // rv is a one-element array so the lambda can keep the view it finds; the wait covers the
        // view, its adapter and its items appearing.
        until(() -> (rv[0] = a.findViewById(R.id.rv)) != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0);
        // The help centre lists two entries, and the first opens a detail page with that question
        // as its title.
        assertEquals(2, rv[0].getAdapter().getItemCount());
        tap(row(rv[0], 0));
        Activity item = start(next(a));
        assertEquals("忘记密码怎么办", text(item, R.id.tv_title));
    }

    @Test
    public void myNoticesAndABulletinIsMarkedRead() {
        logIn("13800000002");
        NoticeActivity a = start(NoticeActivity.class, "title", "消息");
        RecyclerView rv = a.findViewById(R.id.rv_trace);
        // The notice screen lists four entries for this user.
        until(() -> rv.getAdapter().getItemCount() == 4);
        tap(row(rv, 1));
        Intent web = next(a);
        // Row 1 is a bulletin, and its web page's url ends with its tbdId.
        assertTrue(web.getStringExtra("url").endsWith("tbdId=t1"));
        // Opening the bulletin must store a browse record for notice n2, which is what marks it
        // read.
        until(() -> b.find("browses", "notiId", "n2") != null);
    }

    @Test
    public void pushIntentsOpenTheirScreens() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("zhxl://open?json=" + Uri.encode("{\"type\":\"5\"}")))).setup();
        assertEquals(NoticeActivity.class.getName(), next(c.get()).getComponent().getClassName());
        // newIntent delivers a second push to the running screen, this time a meeting with a room
        // id and name.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zhxl://open?json=" + Uri.encode("{\"type\":\"meeting\",\"roomId\":\"r8\",\"roomName\":\"周例会\"}"))));
        Intent meeting = next(c.get());
        assertEquals("r8", meeting.getStringExtra("roomId"));
        // Log in before the forwarded meeting intent is started, so the jump screen has a user to
        // pass on.
        logIn("13800000004");
        Activity jump = start(meeting);
        // The jump screen finishes itself once it has started the room screen.
        assertTrue(jump.isFinishing());
        Intent room = next(jump);
        assertEquals("r8", room.getStringExtra("roomId"));
        assertEquals("hst13800000004", room.getStringExtra("userName"));  // the meeting account the login answer carries
    }

    @Test
    public void shareTheApp() throws Exception {
        MainActivity m = main(null);
        tap(m, R.id.iv_sao);
        Intent chooser = next(m);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text's last line is the link; fetching that link must give the stored SHARE
        // page content.
        assertTrue(page(text.substring(text.lastIndexOf('\n') + 1)).contains(Backend.s(b.find("pages", "id", "zhxl/SHARE"), "content")));
    }

    /** A page of the app's server, as a browser loads it. */
    static String page(String url) throws Exception {
        // Reads the whole body through URL.openStream and decodes it as UTF-8; the stream is
        // closed on return.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) { return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8); }
    }

    @Test
    public void inAppWebPageLoadsAndShares() {
        EventsActivity a = start(new Intent(Intent.ACTION_VIEW).setClassName("com.garrenex.zhxl", EventsActivity.class.getName())
                .putExtra("title", "新闻详情").putExtra("url", b.url() + "page/news?id=w1")
                .putExtra("canShare", true).putExtra("shareTitle", "要闻").putExtra("shareUrl", b.url() + "page/news?id=w1"));
        assertEquals("新闻详情", text(a, R.id.tv_title));
        // The WebView's shadow reports the last URL loaded, which must be the url extra unchanged.
        assertEquals(b.url() + "page/news?id=w1", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        tap(a, R.id.iv_share);
        Intent send = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing starts a chooser, and the text of the send intent inside it must end with the
        // share URL.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("page/news?id=w1"));
        tap(a, R.id.iv_back);
        assertTrue(a.isFinishing());
        // Back finishes the screen and starts no other screen.
        assertNull(next(a));
    }
}
