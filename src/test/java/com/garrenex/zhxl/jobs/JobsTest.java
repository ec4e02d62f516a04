/*
 * Exercises the job postings, company pages, résumés and labour portal through their screens,
 * using the helpers in attendance.Screens. up starts a fresh Backend, logs in u1 and stores a
 * mobile number and an ID number, and down stops the backend after each test. Most tests start a
 * screen, wait with waitFor until an adapter reaches an expected count or a view shows expected
 * text, then tap and check the Intent returned by next. Some tests change backend data or handlers
 * first, using put and on. The filter-race test holds one backend reply back on a latch to force a
 * particular order.
 */
package com.garrenex.zhxl.jobs;

import static com.garrenex.zhxl.attendance.Screens.fragment;
import static com.garrenex.zhxl.attendance.Screens.layout;
import static com.garrenex.zhxl.attendance.Screens.login;
import static com.garrenex.zhxl.attendance.Screens.next;
import static com.garrenex.zhxl.attendance.Screens.own;
import static com.garrenex.zhxl.attendance.Screens.row;
import static com.garrenex.zhxl.attendance.Screens.snack;
import static com.garrenex.zhxl.attendance.Screens.start;
import static com.garrenex.zhxl.attendance.Screens.tap;
import static com.garrenex.zhxl.attendance.Screens.text;
import static com.garrenex.zhxl.attendance.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.InformationReleaseActivity;
import com.garrenex.zhxl.activity.IssueSuccessActivity;
import com.garrenex.zhxl.activity.JobDetailsActivity;
import com.garrenex.zhxl.activity.JobHuntingProcessActivity;
import com.garrenex.zhxl.activity.LaborActivity;
import com.garrenex.zhxl.activity.LaborListActivity;
import com.garrenex.zhxl.activity.NewsListDetailActivity;
import com.garrenex.zhxl.activity.OddJobMarketActivity;
import com.garrenex.zhxl.activity.PerCompanyInfoActivity;
import com.garrenex.zhxl.activity.PersonActivity;
import com.garrenex.zhxl.activity.PersonDetailActivity;
import com.garrenex.zhxl.activity.PersonJobsActivity;
import com.garrenex.zhxl.activity.PersonageResumeActivity;
import com.garrenex.zhxl.activity.RecruitmentProcessActivity;
import com.garrenex.zhxl.activity.ResumeListActivity;
import com.garrenex.zhxl.adapter.LoadMoreAdapter;
import com.garrenex.zhxl.entity.RecruitPositionListBean;
import com.garrenex.zhxl.fragment.CompanyInfoFragment;
import com.garrenex.zhxl.fragment.CompanyJobsFragment;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/** Job postings, companies, résumés and the labour portal, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    Backend b;

    @Before
    public void up() throws Exception {
        // A fresh backend per test keeps the changes made by put and on in one test from reaching
        // the next.
        b = Backend.forApp();
        login("u1", "张市民");
        // The stored mobile number reappears later as mobilePhone on the job-seeker card posted by
        // the user.
        SPUtil.setString("mobileNo", "13800000001");
        SPUtil.setString("idNo", "211103199001010012");
    }

    @After
    public void down() { b.stop(); }

    /**
     * Finds a RecyclerView in a fragment's own view, which is needed because the company screen's
     * lists sit inside its pager fragments.
     */
    static RecyclerView list(Fragment f, int id) { return f.getView().findViewById(id); }

    static String started(Intent i) { return i.getComponent().getClassName(); }

    /** The app asset that the screen's web view loaded. */
    static String page(Activity a) throws IOException {
        String url = shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (InputStream in = a.getAssets().open(url.replace("file:///android_asset/", ""))) { return new String(in.readAllBytes(), "UTF-8"); }
    }

    @Test
    public void jobPostingsAreFilteredSearchedAndOpened() {
        PersonJobsActivity a = start(PersonJobsActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The unfiltered list holds four postings, and row 0 is expected to show 机械维修工 at
        // 3000-5000.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("机械维修工", text(row(a, rv, 0), R.id.positionTv));
        assertEquals("3000-5000", text(row(a, rv, 0), R.id.salaryTv));
        assertEquals("兴隆石化设备有限公司", text(row(a, rv, 0), R.id.companyTv));
        assertEquals("全职", text(row(a, rv, 0), R.id.jobNatureTv));

        tap(own(a, R.id.workExpTv));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The work-experience filter shows its choices in a popup whose content view is a
        // RecyclerView with four options.
        RecyclerView options = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(4, options.getAdapter().getItemCount());
        // Option index 2 is 3-5年; choosing it updates the filter label and reloads the list down
        // to two postings.
        tap(row(a, options, 2));
        assertEquals("3-5年", ((TextView) own(a, R.id.workExpTv)).getText().toString());
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("设备销售代表", text(row(a, rv, 0), R.id.positionTv));

        // Only the jobDetailTv view inside the row opens the job detail, which receives jobId j2
        // for the first filtered posting.
        tap(row(a, rv, 0).findViewById(R.id.jobDetailTv));
        Intent detail = next();
        assertEquals(JobDetailsActivity.class.getName(), started(detail));
        assertEquals("j2", detail.getStringExtra("jobId"));

        ((SearchView) a.findViewById(R.id.searchView)).setQuery("保洁", true);
        // A query with no matches is reported by a toast, and the adapter's data is left empty
        // rather than keeping the old rows.
        waitFor(() -> "没有符合要求的招聘职位".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((LoadMoreAdapter<?>) rv.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aJobShowsItsCompanyAndTags() {
        // isEdit false opens the job as a reader; the fields load asynchronously, so the test
        // waits for the company name first.
        JobDetailsActivity a = start(JobDetailsActivity.class, new Intent().putExtra("jobId", "j1").putExtra("isEdit", false));
        View v = a.findViewById(android.R.id.content);
        waitFor(() -> text(v, R.id.comNameTv).equals("兴隆石化设备有限公司"));
        assertEquals("机械维修工", text(v, R.id.positionTv));
        assertEquals("1-3年", text(v, R.id.workExpTv));
        assertEquals("工作地点：兴隆台区石油大街88号", text(v, R.id.comAddressTv));
        RecyclerView tags = a.findViewById(R.id.lightSpotRcv);
        // Row 1 of the tag list is expected to read 双休, and the test waits for it because the tags
        // load separately.
        waitFor(() -> text(row(a, tags, 1), R.id.lightSpotTv).equals("双休"));
        tap(a.findViewById(R.id.companyInfoLl));
        Intent company = next();
        assertEquals(PerCompanyInfoActivity.class.getName(), started(company));
        assertEquals("e1", company.getStringExtra("enterpriseId"));
    }

    @Test
    public void aCompanyShowsItsProfileQualificationsAndOpenJobs() {
        PerCompanyInfoActivity a = start(PerCompanyInfoActivity.class,
                new Intent().putExtra("enterpriseId", "e1").putExtra("title", "兴隆石化设备有限公司"));
        // Forces a layout pass, so the company screen's pager creates its fragments before they
        // are looked up.
        layout(a);
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.companyNameTv).equals("兴隆石化设备有限公司"));
        CompanyInfoFragment info = fragment(a, CompanyInfoFragment.class);
        // The info fragment's legal representative and its one qualification row load together, so
        // both are awaited in a single condition.
        waitFor(() -> text(info.getView(), R.id.legalRepTv).equals("王建国") && list(info, R.id.recyclerView).getAdapter().getItemCount() == 1);
        RecyclerView jobs = list(fragment(a, CompanyJobsFragment.class), R.id.recyclerView);
        waitFor(() -> jobs.getAdapter().getItemCount() == 3);
        tap(row(a, jobs, 1));
        assertEquals("j2", next().getStringExtra("jobId"));
    }

    @Test
    public void resumesAreSearchedAndOneIsReadWithoutItsContacts() {
        ResumeListActivity a = start(ResumeListActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.resumeListRcv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("维修", true);
        // The search keeps two of the three résumés; the first of them opens with resumeId r1 and
        // isDetail true.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        tap(row(a, rv, 0));
        Intent open = next();
        assertEquals("r1", open.getStringExtra("resumeId"));
        assertTrue(open.getBooleanExtra("isDetail", false));

        PersonageResumeActivity r = start(PersonageResumeActivity.class, open);
        View v = r.findViewById(android.R.id.content);
        waitFor(() -> text(v, R.id.nameTv).equals("张市民"));
        assertEquals("3-5年", text(v, R.id.wordTimeValTv));
        // The phone number is masked with eleven asterisks when a résumé is read from the list.
        assertEquals("***********", text(v, R.id.phoneValTv));
        RecyclerView work = r.findViewById(R.id.workExpRcv);
        waitFor(() -> work.getAdapter().getItemCount() == 1);
        assertEquals("辽河油田机械厂", text(row(r, work, 0), R.id.comName_tv));
        RecyclerView education = r.findViewById(R.id.educationExpRcv), training = r.findViewById(R.id.trainExpRcv);
        waitFor(() -> education.getAdapter().getItemCount() == 1 && training.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSecondFilterTappedBeforeTheFirstsOptionsArriveShowsItsOwnOptions() throws Exception {
        // The same race is run on both screens that share these filters, and the screen name is
        // attached to the assertion message.
        for (Class<? extends Activity> screen : Arrays.asList(ResumeListActivity.class, PersonJobsActivity.class)) {
            CountDownLatch asked = new CountDownLatch(1), late = new CountDownLatch(1);
            // The replaced item-list handler blocks the GZJY request, work experience, on the late
            // latch after signalling asked, and answers every pcode from the items whose P_BM
            // matches it.
            b.on("app/sysparam/getItemList.html", Backend.status("itemList", r -> {
                if (r.get("pcode").equals("GZJY")) { asked.countDown(); late.await(); }
                return b.all("items").stream().filter(o -> Backend.s(o, "P_BM").equals(r.get("pcode"))).collect(Collectors.toList());
            }));
            Activity a = start(screen, new Intent());
            tap(a.findViewById(R.id.workExpTv));
            asked.await();  // the work-experience options are on their way, and answered first
            tap(a.findViewById(R.id.salaryRangeTv));
            // The delayed work-experience reply is released only after the salary filter has been
            // tapped, so the popup that ends up showing must still belong to the salary filter.
            late.countDown();
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            // Row 1 of the salary options is 3000-5000, and only the salary label may change.
            tap(row(a, (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 1));
            assertEquals(screen.getSimpleName(), "3000-5000", ((TextView) a.findViewById(R.id.salaryRangeTv)).getText().toString());
        }
    }

    @Test
    public void theLabourPortalShowsItsBannerAndNewsAndOpensItsPages() throws IOException {
        LaborActivity a = start(LaborActivity.class, new Intent());
        View v = a.findViewById(android.R.id.content);
        // The headline news text and the banner's pager adapter load separately, so each is
        // awaited on its own.
        waitFor(() -> text(v, R.id.tv_info).equals("兴隆台区举办春季大型招聘会"));
        waitFor(() -> ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter() != null);
        RecyclerView news = a.findViewById(R.id.rv);
        assertEquals(2, news.getAdapter().getItemCount());
        tap(row(a, news, 0));
        // Tapping the first news row passes its id ld2 as mId.
        assertEquals("ld2", next().getStringExtra("mId"));
        tap(a.findViewById(R.id.ll_more));
        LaborListActivity more = start(LaborListActivity.class, next());
        RecyclerView rows = more.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        tap(row(more, rows, 1));
        assertEquals(NewsListDetailActivity.class.getName(), started(next()));
        tap(a.findViewById(R.id.tv_zhaopin));
        // The recruitment-process page is checked by reading the app asset its web view loaded.
        assertTrue(page(start(RecruitmentProcessActivity.class, next())).contains("招聘流程"));
        tap(a.findViewById(R.id.tv_rencai));
        assertEquals(OddJobMarketActivity.class.getName(), started(next()));
        tap(a.findViewById(R.id.tv_fabu));
        assertEquals(InformationReleaseActivity.class.getName(), started(next()));
        tap(a.findViewById(R.id.tv_qiuzhi));
        assertEquals(JobHuntingProcessActivity.class.getName(), started(next()));
    }

    @Test
    public void theJobHuntingProcessPageIsShown() throws IOException {
        assertTrue(page(start(JobHuntingProcessActivity.class, new Intent())).contains("<h3>求职流程</h3>"));
    }

    @Test
    public void aJobSeekerCardIsPostedWithAnIntroductionAndATrade() {
        InformationReleaseActivity a = start(InformationReleaseActivity.class, new Intent());
        tap(a.findViewById(R.id.iv_save));
        assertEquals("请您填写简介", snack(a));
        ((EditText) a.findViewById(R.id.et_comment)).setText("会修水管电路");
        tap(a.findViewById(R.id.iv_save));
        // The save request has gone to the backend, and no card for u1 may exist until the trade
        // is chosen.
        waitFor(() -> "请选择工种".equals(snack(a)));  // refused by the server: the generated layout has no 请选择工种 placeholder
        assertNull(b.find("jobsSeekers", "userId", "u1"));
        tap(a.findViewById(R.id.rl_gongzhong));
        Dialog trades = ShadowDialog.getLatestDialog();
        // Positions 4 and 5 in the trade dialog are 电工 and 焊工; their labels are joined with a
        // comma in the order they were picked.
        for (int pos : new int[]{4, 5}) tap(row(a, trades.findViewById(R.id.rv_gudie), pos).findViewById(R.id.cb));
        tap(trades.findViewById(R.id.tv_ok));
        assertEquals("电工,焊工", ((TextView) a.findViewById(R.id.tv_type)).getText().toString());
        tap(a.findViewById(R.id.iv_save));
        // A successful post finishes the form and opens the success screen.
        waitFor(a::isFinishing);
        assertEquals(IssueSuccessActivity.class.getName(), started(next()));
        JsonObject card = b.find("jobsSeekers", "userId", "u1");
        assertEquals("电工,焊工", Backend.s(card, "classNames"));
        // The card's sex and mobile phone come from the logged-in user's stored data, since the
        // form asks for neither.
        assertEquals("男", Backend.s(card, "sex"));
        assertEquals("13800000001", Backend.s(card, "mobilePhone"));
    }

    @Test
    public void jobSeekersOfATradeAreListedAndOneIsCalled() {
        OddJobMarketActivity market = start(OddJobMarketActivity.class, new Intent());
        ((GridView) market.findViewById(R.id.gv_types)).performItemClick(null, 4, 4);
        Intent byTrade = next();
        assertEquals("电工", byTrade.getStringExtra("classname"));

        PersonActivity a = start(PersonActivity.class, byTrade);
        RecyclerView rv = a.findViewById(R.id.rv_gudie);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        tap(row(a, rv, 0).findViewById(R.id.rl_person));
        Intent detail = next();
        assertEquals("s1", detail.getStringExtra("id"));

        PersonDetailActivity d = start(PersonDetailActivity.class, detail);
        View v = d.findViewById(android.R.id.content);
        waitFor(() -> text(v, R.id.tv_name).equals("姓  名:刘师傅"));
        assertEquals("工  种:电工,水暖工", text(v, R.id.tv_gongzhong));
        tap(d.findViewById(R.id.iv_phone));
        // The call goes through a confirmation dialog; confirming it starts ACTION_DIAL with the
        // seeker's tel: URI.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());
    }

    @Test
    public void jobListsComeTenAPageAndTheNextPageIsAppendedAtTheBottom() {
        // Nine more postings of company e2 are added to the four served unfiltered in the first
        // test, making thirteen in all.
        for (int i = 0; i < 9; i++)
            b.put("jobsPostings", b.obj("ID", "jx" + i, "ENTERPRISE_ID", "e2", "NAME", "保安" + i, "SALARY", "XZFW_01", "GZJY", "GZJY_01", "XL", "XLLB_01"));
        PersonJobsActivity a = start(PersonJobsActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The first load shows eleven items, and the adapter reports that more postings remain.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        @SuppressWarnings("unchecked") LoadMoreAdapter<RecruitPositionListBean.JobListBean> adapter = (LoadMoreAdapter<RecruitPositionListBean.JobListBean>) rv.getAdapter();
        assertTrue(adapter.isHasMore());
        // Binds the row at index 10, the last item loaded, before the scroll listener is called
        // directly with an idle state to load the next page.
        row(a, rv, 10);
        adapter.getOnScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        // After the second page the list holds thirteen items, and index 11 is 保安8.
        assertEquals("保安8", adapter.getData().get(11).getNAME());
    }
}
