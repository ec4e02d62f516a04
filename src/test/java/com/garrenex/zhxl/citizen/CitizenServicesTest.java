/*
 * Drives the citizen-service screens end to end under Robolectric against a backend object built
 * before each test and stopped after it. Each test starts an activity with key/value extras, taps
 * views, waits on until or quiet for asynchronous work, then checks view texts, row counts, the
 * intent of the next screen, or records the backend now holds. Several tests seed state by writing
 * straight into backend collections or the local DictInfo table. Others swap a backend action
 * through b.on so it fails, then pull to refresh and check that the spinner stops and earlier rows
 * stay.
 */
package com.garrenex.zhxl.citizen;

import static com.garrenex.zhxl.citizen.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.activity.AccidentProveActivity;
import com.garrenex.zhxl.activity.ChangeCarActivity;
import com.garrenex.zhxl.activity.FundActivity;
import com.garrenex.zhxl.activity.GISActivity;
import com.garrenex.zhxl.activity.MeAccidentProveActivity;
import com.garrenex.zhxl.activity.MedicalActivity;
import com.garrenex.zhxl.activity.MySubscribeActivity;
import com.garrenex.zhxl.activity.NavigationActivity;
import com.garrenex.zhxl.activity.ReaderActivity;
import com.garrenex.zhxl.activity.RepairsActivity;
import com.garrenex.zhxl.activity.RepairsDetailsActivity;
import com.garrenex.zhxl.activity.SearchBooksActivity;
import com.garrenex.zhxl.activity.ShelfActivity;
import com.garrenex.zhxl.activity.ShequWorkActivity;
import com.garrenex.zhxl.activity.SocialSecurityActivity;
import com.garrenex.zhxl.activity.StepFourOfHospitalActivity;
import com.garrenex.zhxl.activity.StepOneOfHospitalActivity;
import com.garrenex.zhxl.activity.StepSixOfHospitalActivity;
import com.garrenex.zhxl.activity.TrafficViolationActivity;
import com.garrenex.zhxl.activity.VolunteerActivity;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.entity.Hospital;
import com.garrenex.zhxl.fragment.SectionFragment;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

/** Hospitals, appointments, certificates, repairs, cars, fund, pages and books, each through its screen. */
@RunWith(RobolectricTestRunner.class)
public class CitizenServicesTest {
    /**
     * Identity number the signed-in citizen is stored under in up; the fund test and the
     * appointment checks compare other numbers against it.
     */
    static final String ID_NO = "211103199001010012";
    /**
     * Backend for the current test, created in up and stopped in down; tests read and change its
     * collections directly with find, put and all.
     */
    Backend b;

    @Before
    public void up() throws Exception {
        b = backend();
        // userId u1 is also the key the car and violation records use, and the cached violation
        // count is read back as violationNumberu1.
        SPUtil.setString("userId", "u1");
        SPUtil.setString("idNo", ID_NO);
        SPUtil.setString("mobileNo", "13800000001");
        SPUtil.setString("nickname", "张市民");
    }

    @After
    public void down() { b.stop(); }

    /**
     * Calendar.add rolls over month and year ends, so the yyyy-MM-dd result is always a valid next
     * day; bookings use it because the server refuses dates before tomorrow, as
     * appointmentAndCertificateRules shows.
     */
    static String tomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Adds one top-level dictionary row (pid "0") to the local table; the group code picks which
     * screen list it feeds, so rows must be seeded before the screen starts.
     */
    static void dict(String id, String group, String code, String text) {
        DictInfo d = new DictInfo();
        d.setId(id);
        d.setGroupCode(group);
        d.setCode(code);
        d.setText(text);
        d.setPid("0");
        MyApplication.daoSession.getDictInfoDao().insertOrReplace(d);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void findsHospitalsByDepartmentAndNature() throws Exception {
        // These seeded rows become the first chips of tcl_dept and tcl_organization, which the
        // test taps before searching.
        dict("h1", "hospDepart", "NK", "内科");
        dict("h3", "operNature", "GL", "公立");
        StepOneOfHospitalActivity a = start(StepOneOfHospitalActivity.class);
        tap(((ViewGroup) a.findViewById(R.id.tcl_dept)).getChildAt(0));
        tap(((ViewGroup) a.findViewById(R.id.tcl_organization)).getChildAt(0));
        tap(a, R.id.tv_search);
        Intent two = awaitNext(a);
        List<String> names = new ArrayList<>();
        // The search result is carried as a serializable list extra, so it is checked on the
        // intent first and then as rows once step two starts.
        for (Hospital h : (List<Hospital>) two.getSerializableExtra("hospitalList")) names.add(h.getHospName());
        assertEquals(Arrays.asList("兴隆台区人民医院", "盘锦市中心医院"), names);
        assertEquals(2, rows(start(two).findViewById(R.id.rv_hospital)));
    }

    @Test
    public void aFailedDepartmentLoadIsFetchedAgainOnNext() throws Exception {
        // One-element array so the lambda can count calls; the first call throws a server-busy
        // error, later calls answer from citizenHospDepts filtered by hospId.
        int[] calls = {0};
        b.on("HOSPITAL_DEPT_LIST", Backend.flag(r -> {
            if (calls[0]++ == 0) throw Backend.no("服务器繁忙");
            return b.where("citizenHospDepts", r, "hospId");
        }));
        dict("h1", "hospDepart", "NK", "内科");
        StepOneOfHospitalActivity a = start(StepOneOfHospitalActivity.class);
        tap(((ViewGroup) a.findViewById(R.id.tcl_dept)).getChildAt(0));
        tap(a, R.id.tv_search);
        Activity two = start(awaitNext(a));
        RecyclerView hospitals = two.findViewById(R.id.rv_hospital);
        tap(row(hospitals, 0).findViewById(R.id.tv_subscribe));
        Activity three = start(awaitNext(two));
        // Step three's first department load fails; waiting for one call and quiet makes sure that
        // failure is handled before next is tapped.
        until(() -> calls[0] == 1 && quiet());
        // With no departments loaded, next fetches them again (the count reaches 2) instead of
        // leaving the screen.
        tap(three, R.id.tv_next);
        until(() -> calls[0] == 2 && quiet());
        // Lets the successful reply reach the screen so the second tap on next can open
        // StepFourOfHospitalActivity.
        idle();
        tap(three, R.id.tv_next);
        assertEquals(StepFourOfHospitalActivity.class.getName(), awaitNext(three).getComponent().getClassName());
    }

    @Test
    public void showsAHospitalsExpertsAndAddress() {
        // Page 1 of the pager lists the hospital's experts and page 2 its address; both load after
        // start, so each is awaited before asserting.
        MedicalActivity a = start(MedicalActivity.class, "className", "兴隆台区人民医院", "introduction", "二级甲等", "id", "hp1");
        ViewPager pager = a.findViewById(R.id.viewpager);
        RecyclerView experts = page(a, pager, 1).getView().findViewById(R.id.rv_gudie);
        until(() -> rows(experts) > 0);
        assertEquals(2, rows(experts));
        Fragment address = page(a, pager, 2);
        until(() -> text(address.getView(), R.id.tv_address).length() > 0);
        assertEquals("兴隆台区兴隆台街100号", text(address.getView(), R.id.tv_address));
    }

    @Test
    public void booksAHospitalSlotOncePerDay() {
        // mTvToday is tomorrow() and mPeroidId s5 selects the slot, so the booking passes the
        // server's date rule.
        String[] extras = {"hospital", "兴隆台区人民医院", "mRegTypeId", "PTH", "dept", "内科", "regType", "普通号", "mHostpitalId", "hp1",
                "mDepartId", "hd1", "mTvToday", tomorrow(), "mPeroidId", "s5", "mPeroidName", "08:00 - 09:00"};
        StepSixOfHospitalActivity a = start(StepSixOfHospitalActivity.class, extras);
        tap(a, R.id.tv_next);
        assertEquals("com.garrenex.zhxl.activity.StepFiveOfHospitalActivity", awaitNext(a).getComponent().getClassName());
        // Finds the stored appointment by its date to confirm slot s5 was the one booked.
        JsonObject booked = b.find("citizenAppointments", "appDate", tomorrow());
        assertEquals("s5", Backend.s(booked, "slotId"));
        // Same extras again means the same user books the same day twice; the refusal appears only
        // as a snackbar once the reply arrives.
        StepSixOfHospitalActivity again = start(StepSixOfHospitalActivity.class, extras);
        tap(again, R.id.tv_next);
        until(() -> "您当天已有该项预约".equals(snack(again)));
        assertEquals("您当天已有该项预约", snack(again));
    }

    @Test
    public void bookAGovernmentAffairAppointment() throws Exception {
        // Hosts the sections fragment alone; its list shows three rows and row 1 opens the civil
        // affairs office.
        Fragment sections = host(SectionFragment.newInstance(3));
        RecyclerView rv = sections.getView().findViewById(R.id.rv_sticky_example);
        until(() -> rows(rv) == 3);
        tap(row(rv, 1).findViewById(R.id.rl_content_wrapper));
        Intent order = next(sections.getActivity());
        assertEquals("民政局", order.getStringExtra("className"));
        Activity o = start(order);
        RecyclerView businesses = o.findViewById(R.id.rv_sticky_example);
        until(() -> rows(businesses) == 1);
        tap(row(businesses, 0).findViewById(R.id.rl_content_wrapper));
        // Chain from here: office list, business screen, guide page's next arrow, slot list,
        // confirm, finish.
        FragmentActivity manage = start(next(o));
        assertEquals("婚姻登记", text(manage, R.id.tv_title));
        Fragment guide = page(manage, manage.findViewById(R.id.viewpager), 0);
        tap(guide.getView().findViewById(R.id.iv_xiayibu));
        Activity want = start(next(manage));
        RecyclerView slots = want.findViewById(R.id.rv);
        until(() -> rows(slots) == 2);
        // A slot has to be picked before next on the slot screen leads on.
        tap(row(slots, 0).findViewById(R.id.iv_time_background));
        tap(want, R.id.tv_next);
        Activity confirm = start(next(want));
        tap(confirm, R.id.tv_next);
        Activity finish = start(awaitNext(confirm));
        assertEquals("婚姻登记", text(finish, R.id.tv_shixiang));
        // The saved appointment for business bz1 carries the idNo written to SPUtil in up.
        assertEquals(ID_NO, Backend.s(b.find("citizenAppointments", "owner", "bz1"), "idNo"));
    }

    @Test
    public void appointmentsGoneFromTheServerLeaveNoRowsAfterAPull() throws Exception {
        MySubscribeActivity a = start(MySubscribeActivity.class);
        View done = page(a, a.findViewById(R.id.viewpager), 1).getView();
        until(() -> rows(done.findViewById(R.id.rv_subscribe)) == 2);
        // Empties the server side so the pull returns nothing; the empty-state view must show
        // instead of stale rows.
        b.all("citizenAppointments").clear();
        pull(done.findViewById(R.id.srl));
        until(Ui::quiet);
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void opensAServiceHallTour() {
        NavigationActivity a = start(NavigationActivity.class);
        tap(a, R.id.tv_1);
        // Checks only the start of the url, not the page behind it.
        assertTrue(next(a).getStringExtra("url").startsWith("http://720yun.com/t/"));
    }

    @Test
    public void ratesAFinishedAppointmentAndCancelsAnOpenOne() throws Exception {
        MySubscribeActivity a = start(MySubscribeActivity.class);
        RecyclerView done = page(a, a.findViewById(R.id.viewpager), 1).getView().findViewById(R.id.rv_subscribe);
        until(() -> rows(done) == 2);
        // Row 0 of the finished tab is appointment ap1, which the intent marks with stateId "2".
        tap(row(done, 0));
        Intent item = next(a);
        assertEquals("2", item.getStringExtra("stateId"));
        Activity detail = start(item);
        // On a finished appointment this button leads to the rating screen, not to cancelling.
        tap(detail, R.id.btn_cancel);
        Activity comment = start(next(detail));
        // The fourth star sets the rating that the server later stores as evaLevel "4".
        tap(comment, R.id.iv_start_4);
        ((EditText) comment.findViewById(R.id.et_comment)).setText("办事很快");
        tap(comment, R.id.btn_submit);
        until(comment::isFinishing);
        assertEquals("4", Backend.s(b.find("citizenAppointments", "id", "ap1"), "evaLevel"));

        // An open appointment for tomorrow added straight to the server; its id is generated, so
        // it is read back by owner.
        b.put("citizenAppointments", b.obj("type", "a", "owner", "bz2", "userId", "u1", "idNo", ID_NO, "mobileNo", "13800000001",
                "appDate", tomorrow(), "slotId", "s3"));
        String id = Backend.s(b.find("citizenAppointments", "owner", "bz2"), "id");
        // stateId "-1" makes the same button cancel, and the server then has no record with that
        // id.
        Activity open = start(com.garrenex.zhxl.activity.MySubscribeItemActivity.class, "mId", id, "stateId", "-1", "type", "a");
        tap(open, R.id.btn_cancel);
        until(open::isFinishing);
        assertEquals(null, b.find("citizenAppointments", "id", id));
    }

    @Test
    public void applyForAnAccidentCertificateAndSeeIt() throws Exception {
        ShequWorkActivity a = start(ShequWorkActivity.class);
        RecyclerView classes = a.findViewById(R.id.rv);
        // Four classes load; row 3 is the accident certificate form, which carries its serviceId
        // as an extra.
        until(() -> rows(classes) == 4);
        tap(row(classes, 3));
        Intent form = awaitNext(a);
        assertEquals("意外受伤证明", form.getStringExtra("title"));
        AccidentProveActivity f = start(form);
        ((EditText) f.findViewById(R.id.et_buwei)).setText("左臂");
        ((EditText) f.findViewById(R.id.et_jingguo)).setText("下楼梯摔伤");
        // Submitting with text but no image is refused on the spot with a snackbar asking for a
        // photo.
        tap(f, R.id.tv_next);
        assertEquals("请添加受伤部位或诊断证明图片", snack(f));
        // A small temporary file is returned as the picker's select_result list.
        File photo = File.createTempFile("injury", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[]{1, 2, 3}); }
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath())));
        ((android.widget.GridView) f.findViewById(R.id.gv_images)).performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(f).receiveResult(next(f), Activity.RESULT_OK, picked);
        String serId = form.getStringExtra("serviceId");
        // Waits for the image record under the serviceId, since the server refuses saving an
        // application that has no images.
        until(() -> b.find("citizenApplyImages", "serId", serId) != null);
        tap(f, R.id.tv_next);
        // A successful submit moves the application to bpmStatus Z, the type the view screen below
        // is opened with.
        until(() -> "Z".equals(Backend.s(b.find("citizenApplications", "id", serId), "bpmStatus")));
        MeAccidentProveActivity me = start(MeAccidentProveActivity.class, "classname", "意外受伤证明", "id", serId, "type", "Z");
        until(() -> text(me, R.id.tv_buwei).length() > 0);
        assertEquals("左臂", text(me, R.id.tv_buwei));
        assertEquals("下楼梯摔伤", text(me, R.id.tv_jingguo));
        assertEquals(1, rows(me.findViewById(R.id.rv)));
    }

    @Test
    public void trackRepairsAndSeeOne() throws Exception {
        RepairsActivity a = start(RepairsActivity.class);
        // Page 1 holds the accepted repairs, of which the backend has one, rp1.
        RecyclerView accepted = page(a, a.findViewById(R.id.viewpager), 1).getView().findViewById(R.id.rv);
        until(() -> rows(accepted) == 1);
        tap(row(accepted, 0).findViewById(R.id.ll_list));
        Intent detail = next(a);
        assertEquals("rp1", detail.getStringExtra("mId"));
        RepairsDetailsActivity d = start(detail);
        until(() -> text(d, R.id.tv_content).length() > 0);
        assertEquals("1号楼楼道灯不亮", text(d, R.id.tv_content));
        assertEquals("已受理", text(d, R.id.tv_status));
        // Taps back on the list screen, still alive under the detail screen, to reach the write
        // screen.
        tap(a, R.id.iv_write);
        assertEquals("com.garrenex.zhxl.activity.WriteAcccptedActivity", next(a).getComponent().getClassName());
    }

    @Test
    public void aPulledRepairListStopsSpinningWhenTheNetworkFails() throws Exception {
        // Marking rp1 Y moves it to the third tab, which the test then loads.
        b.find("citizenRepairs", "id", "rp1").addProperty("bpmStatus", "Y");
        RepairsActivity a = start(RepairsActivity.class);
        Fragment tab = page(a, a.findViewById(R.id.viewpager), 2);
        RecyclerView done = tab.getView().findViewById(R.id.rv);
        until(() -> rows(done) == 1);
        // Every list request from now on throws an IOException, so the pull below can only fail.
        b.on("REPAIRLIST", r -> { throw new java.io.IOException("network down"); });
        SwipeRefreshLayout srl = tab.getView().findViewById(R.id.srl);
        // After the failed refresh the spinner must stop and the row already shown must stay.
        pull(srl);
        until(Ui::quiet);
        assertFalse(srl.isRefreshing());
        assertEquals(1, rows(done));
    }

    @Test
    public void pulledPendingAndAcceptedRepairTabsStopSpinningWhenTheNetworkFails() throws Exception {
        RepairsActivity a = start(RepairsActivity.class);
        // Both tabs are made before the failure is set up, so each pull below fails against a tab
        // that has already loaded.
        Fragment pending = page(a, a.findViewById(R.id.viewpager), 0), accepted = page(a, a.findViewById(R.id.viewpager), 1);
        RecyclerView rv = accepted.getView().findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        b.on("REPAIRLIST", r -> { throw new java.io.IOException("network down"); });
        for (Fragment tab : Arrays.asList(pending, accepted)) {
            SwipeRefreshLayout srl = tab.getView().findViewById(R.id.srl);
            pull(srl);
            until(Ui::quiet);
            assertFalse(srl.isRefreshing());
        }
        assertEquals(1, rows(rv));
    }

    @Test
    public void changeTheCarThenCheckItsViolationsThreeTimesADay() {
        ChangeCarActivity c = start(ChangeCarActivity.class);
        ((EditText) c.findViewById(R.id.et_car_number)).setText("la8888");
        ((EditText) c.findViewById(R.id.et_vin)).setText("123456");
        ((EditText) c.findViewById(R.id.et_mag)).setText("123456");
        tap(c, R.id.tv_car_type);
        // Confirms the picker's choice, which the server then stores as lstype "01".
        submitPicker(c);
        tap(c, R.id.btn_submit);
        // The plate was typed in lower case and is stored upper case.
        until(() -> Backend.s(b.find("citizenUserCars", "userId", "u1"), "lsnum").equals("LA8888"));
        assertEquals("01", Backend.s(b.find("citizenUserCars", "userId", "u1"), "lstype"));

        b.all("citizenUserCars").clear();
        // Replaces the car so the violation screen queries a known car with known violations.
        b.put("citizenUserCars", b.obj("userId", "u1", "lsnum", "L12345", "lstype", "02", "frameno", "012345", "engineno", "012345"));
        // Three opens each show the server's totals: fine 300, 3 points, 2 violations.
        for (int i = 0; i < 3; i++) {
            TrafficViolationActivity t = start(TrafficViolationActivity.class);
            until(() -> text(t, R.id.tv_fine).equals("300"));
            assertEquals("3", text(t, R.id.tv_points));
            assertEquals("2", text(t, R.id.tv_violation_number));
        }
        // The count is also cached in SPUtil under violationNumber plus the user id.
        assertEquals("2", SPUtil.getString("violationNumberu1"));
        b.all("citizenViolations").clear();
        // With the server's violations cleared, a fourth open still shows the cached 2, matching
        // the three-times-a-day limit in the test's name.
        TrafficViolationActivity fourth = start(TrafficViolationActivity.class);
        until(() -> text(fourth, R.id.tv_car_number).length() > 0);
        assertEquals("2", text(fourth, R.id.tv_violation_number));
    }

    @Test
    public void queriesTheHousingFundOfAValidIdNumber() throws Exception {
        FundActivity a = start(FundActivity.class);
        ((EditText) a.findViewById(R.id.et_identify)).setText("211103199001010011");
        tap(a, R.id.tv_login);
        assertEquals("身份证号码格式错误", snack(a));
        ((EditText) a.findViewById(R.id.et_identify)).setText(ID_NO);
        tap(a, R.id.tv_login);
        // Fetches the page the fund screen would open and looks for the balance line.
        assertTrue(fetch(next(a).getStringExtra("url")).contains("账户余额 12345.60 元"));
    }

    @Test
    public void openTheSocialSecurityMapAndVolunteerPages() throws Exception {
        SocialSecurityActivity s = start(SocialSecurityActivity.class);
        tap(s, R.id.tv_check2);
        assertTrue(fetch(next(s).getStringExtra("url")).contains("社会保障服务"));
        GISActivity g = start(GISActivity.class);
        tap(g, R.id.btn_GIS_Driving);
        assertTrue(fetch(next(g).getStringExtra("url")).contains("驾照考场"));
        VolunteerActivity v = start(VolunteerActivity.class);
        tap(row(v.findViewById(R.id.rv), 1));
        assertTrue(fetch(next(v).getStringExtra("url")).contains("志愿者协会"));
    }

    @Test
    public void readsARecommendedBookThenFindsItOnTheShelfAndBySearch() throws Exception {
        dict("b1", "booksClass", "WX", "文学");
        ReaderActivity a = start(ReaderActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The reader has three pages: home, book classes, and one more.
        assertEquals(3, pager.getAdapter().getCount());
        Fragment main = page(a, pager, 0);
        // Marks the page visible, as it would be on screen, before its rows are expected.
        main.setUserVisibleHint(true);
        RecyclerView recommended = main.getView().findViewById(R.id.rv_recommendation);
        until(() -> rows(recommended) == 2);
        tap(row(recommended, 0));
        Activity reading = start(awaitNext(a));
        // Opening a book shows its text and puts it on the shelf, which then holds one book.
        assertEquals("辽河从北向南流过盘锦，滋养了这片湿地。", text(reading, R.id.tv_content));
        ShelfActivity shelf = start(ShelfActivity.class);
        assertEquals(1, rows(shelf.findViewById(R.id.rv)));
        SearchBooksActivity search = start(SearchBooksActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("盘锦");
        tap(search, R.id.tv_search);
        until(() -> rows(search.findViewById(R.id.rv)) == 1);
    }

    @Test
    public void aPulledReaderHomeStopsSpinning() throws Exception {
        ReaderActivity a = start(ReaderActivity.class);
        Fragment main = page(a, a.findViewById(R.id.viewpager), 0);
        main.setUserVisibleHint(true);
        until(Ui::quiet);
        SwipeRefreshLayout srl = main.getView().findViewById(R.id.srl);
        pull(srl);
        until(Ui::quiet);
        assertFalse(srl.isRefreshing());
    }

    @Test
    public void aBookClassEmptiedOnTheServerShowsNoBooksAfterAPull() throws Exception {
        dict("b1", "booksClass", "WX", "文学");
        ReaderActivity a = start(ReaderActivity.class);
        Fragment list = page(a, a.findViewById(R.id.viewpager), 1);
        list.setUserVisibleHint(true);
        RecyclerView books = list.getView().findViewById(R.id.rv);
        until(() -> rows(books) == 2);
        // Deletes on the server every book of class WX, the class seeded above.
        b.all("citizenBooks").removeIf(o -> Backend.s(o, "classId").equals("WX"));
        pull(list.getView().findViewById(R.id.srl));
        until(Ui::quiet);
        assertEquals(0, rows(books));
    }


    @Test
    public void appointmentAndCertificateRules() {
        // refusal returns the server's refusal message for a request, and "" when it is accepted;
        // ap1 is finished, so it cannot be cancelled.
        assertEquals("该预约已结束，不能取消", refusal(ServerAddress.DELAPPOINTMENT, "recId", "ap1"));
        b.put("citizenAppointments", b.obj("id", "ap9", "type", "a", "owner", "bz1", "idNo", ID_NO, "appDate", tomorrow(), "slotId", "s1"));
        // ap9 is still open, so rating it is refused.
        assertEquals("只能评价已完成的预约", refusal(ServerAddress.MAKEBUSIEVA, "recId", "ap9", "evaLevel", "5"));
        String[] book = {"userId", "u1", "busiId", "bz1", "mobileNo", "13800000001", "appDate", tomorrow(), "slotId", "s1"};
        // Two bookings differ only in idNo: the first of slot s1 tomorrow is accepted, the next is
        // refused as the slot is full.
        assertEquals("", refusal(ServerAddress.MAKEAPPOINTMENT, concat(book, "idNo", "211103198001010015")));
        assertEquals("该时间段已约满", refusal(ServerAddress.MAKEAPPOINTMENT, concat(book, "idNo", "211103198001010023")));
        // A fixed date before tomorrow breaks the date rule.
        assertEquals("只能预约明天及以后的日期", refusal(ServerAddress.MAKEAPPOINTMENT, "userId", "u1", "busiId", "bz1", "idNo", ID_NO,
                "mobileNo", "13800000001", "appDate", "2024-01-02", "slotId", "s1"));
        // An application in status C with no images is refused when saved.
        String serId = Backend.s(b.put("citizenApplications", b.obj("classId", "ac1", "userId", "u1", "bpmStatus", "C")), "id");
        assertEquals("请先上传材料图片", refusal(ServerAddress.SAVE_APPLIED, "serId", serId));
    }

    /**
     * Returns a new array of a followed by b, e.g. the 10-item booking plus 2 items gives 12, so
     * each call varies only idNo.
     */
    static String[] concat(String[] a, String... b) {
        String[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
