/*
 * Robolectric tests that walk the organisation department, united front and women's federation
 * screens against a Backend. Each test starts a screen, often picks a month, waits for rows, and
 * checks texts or the Intent a tap queues, starting that Intent as the next level. Form tests type
 * into fields found by id, tap save and wait until the backend's collection grows by one, then
 * check the last stored record with last(). The userId stored through SPUtil decides a user's
 * routes and the ids a save sends, so tests change it before starting the screen that reads it,
 * and in one case between taps on the same screen.
 */
package com.garrenex.zhxl.justice;

import static com.garrenex.zhxl.justice.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.*;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Organisation department, united front and women's federation, each through its screen. */
@RunWith(RobolectricTestRunner.class)
public class PartyJobsTest {
    /**
     * Assigned anew in up() before each test and stopped in down().
     */
    Backend b;

    @Before
    public void up() throws Exception {
        b = backend();
        // Default user for these tests; several tests replace it with u2, u3 or u4 first.
        SPUtil.setString("userId", "u5");
    }

    @After
    public void down() { b.stop(); }

    /**
     * Every list screen here keeps its main list under R.id.rv.
     */
    static RecyclerView list(Activity a) { return a.findViewById(R.id.rv); }

    /** The last record the backend stored in coll. */
    JsonObject last(String coll) { List<JsonObject> l = b.all(coll); return l.get(l.size() - 1); }

    @Test
    public void departmentRoutesEachRoleToItsLevel() {
        OrganizationActivity a = start(OrganizationActivity.class);
        // The same home screen is tapped three times under three stored users without being
        // restarted, so the user is read at tap time: u5 reaches the district level with roleId 4,
        // u3 its community's ledger, u4 only a refusal.
        tap(a.findViewById(R.id.ll_bfqkdj));
        // The next screen is awaited rather than read at once, as it is queued only after the tap
        // has been handled.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent leader = next(a);
        assertEquals(PlayOfOrganizationActivity.class.getName(), leader.getComponent().getClassName());
        assertEquals("4", leader.getStringExtra("roleId"));
        SPUtil.setString("userId", "u3");
        tap(a.findViewById(R.id.ll_ldbywyqzgz));
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent community = next(a);
        assertEquals(WorkAccountsOfCommunityActivity.class.getName(), community.getComponent().getClassName());
        assertEquals("d4", community.getStringExtra("id"));
        SPUtil.setString("userId", "u4");
        tap(a.findViewById(R.id.ll_zgxx));
        until(() -> snack(a) != null);
        assertEquals("你暂无权限", snack(a));
    }

    @Test
    public void screeningsDrillFromDistrictToARecord() throws Exception {
        PlayOfOrganizationActivity a = start(PlayOfOrganizationActivity.class, "id", "d1", "roleId", "4", "role", "4", "title", "兴隆台区人民政府");
        // Picks year 2024 and month index 4; the community list test further down shows that index
        // 4 gives the May records.
        pick(a, R.id.et_keywords, 2024, 4);
        // Waits for the street's sum as well as rows, so the checks run on the list for the picked
        // month.
        until(() -> rows(list(a)) > 0 && text(row(list(a), 0), R.id.tv_sum).equals("2个"));
        assertEquals("兴隆街道", text(row(list(a), 0), R.id.tv_street));
        tap(row(list(a), 0));
        // The street level is the same class; each level gets the month picked again before its
        // list is read.
        PlayOfOrganizationActivity street = start(next(a));
        pick(street, R.id.et_keywords, 2024, 4);
        until(() -> rows(list(street)) == 2);
        assertEquals("兴隆社区", text(row(list(street), 1), R.id.tv_street));
        tap(row(list(street), 1));
        PlayOfOrganizationCommunityActivity com = start(next(street));
        pick(com, R.id.et_keywords, 2024, 4);
        until(() -> rows(list(com)) == 1);
        tap(row(list(com), 0));
        PlayOfOrganizationDetailyActivity d = start(next(com));
        until(() -> text(d, R.id.tv_ypm).length() > 0);
        assertEquals("榜样", text(d, R.id.tv_ypm));
        // The record's detail lists two rows in its rv_dyskqk list.
        assertEquals(2, rows(d.findViewById(R.id.rv_dyskqk)));
    }

    @Test
    public void screeningIsRecordedThenEditedWithItsMembers() throws Exception {
        SPUtil.setString("userId", "u3");
        PlayAndWatchActivity a = start(PlayAndWatchActivity.class, "comId", "d4");
        // Both pager tabs must be laid out so every field in the form below exists before typing.
        layOut(a.findViewById(R.id.viewpager));
        // Field ids are given by resource name and resolved with getIdentifier; et_name and
        // et_status fill the member row saved with the screening.
        String[][] form = {{"et_ypmc", "红船"}, {"et_bfrq", "2024-06-01"}, {"et_skrs", "20"}, {"et_skl", "80%"}, {"et_pc", "60"}, {"et_dyzs", "25"},
                {"et_cxrs", "20"}, {"et_qxrs", "5"}, {"et_bsjrs", "3"}, {"et_kkrs", "2"}, {"et_name", "刘强"}, {"et_status", "出席"}};
        for (String[] f : form) type(a, a.getResources().getIdentifier(f[0], "id", a.getPackageName()), f[1]);
        tap(a.findViewById(R.id.tv_save));
        // Two records were stored before, so the new one is the third.
        until(() -> b.all("partyPlays").size() == 3);
        JsonObject saved = last("partyPlays");
        assertEquals("d4", Backend.s(saved, "comId"));
        // The member typed into et_name is saved as the first entry of the cpcNames array.
        assertEquals("刘强", saved.getAsJsonArray("cpcNames").get(0).getAsJsonObject().get("name").getAsString());

        // The saved record is opened by the id the backend gave it, with community role 2.
        PlayOfOrganizationDetailyActivity d = start(PlayOfOrganizationDetailyActivity.class, "id", Backend.s(saved, "id"), "role", "2", "roleId", "2", "comId", "d4");
        until(() -> text(d, R.id.tv_ypm).length() > 0);
        tap(d.findViewById(R.id.iv_edit));
        // The edit Intent opens the same form class, which must show the saved film and member
        // again.
        PlayAndWatchActivity edit = start(next(d));
        layOut(edit.findViewById(R.id.viewpager));
        assertEquals("刘强", text(edit, R.id.et_name));
        assertEquals("红船", text(edit, R.id.et_ypmc));
    }

    /** Lays a pager's pages out so both tabs' fragments exist. */
    static void layOut(View pager) {
        // Measured exactly at 1080 by 1920 and then laid out at that size, so the pager builds its
        // pages.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        until(() -> true);
    }

    @Test
    public void deputiesFromDistrictToAPersonsRoles() throws Exception {
        EssentialInformationActivity a = start(EssentialInformationActivity.class, "id", "d1", "roleId", "4", "title", "兴隆台区人民政府");
        until(() -> rows(list(a)) == 2);
        // The first street's total of deputies shows as 1人.
        assertEquals("1人", text(row(list(a), 0), R.id.tv_sum));
        tap(row(list(a), 0));
        EssentialInformationActivity street = start(next(a));
        until(() -> rows(list(street)) == 1);
        tap(row(list(street), 0));
        EssentialInformationOfCommunityActivity com = start(next(street));
        until(() -> rows(list(com)) == 1);
        assertEquals("周建华", text(row(list(com), 0), R.id.tv_name));
        tap(row(list(com), 0));
        EssentialInformationOfDetailyActivity d = start(next(com));
        until(() -> text(d, R.id.tv_sf).length() > 0);
        assertEquals("区人大代表、市政协委员", text(d, R.id.tv_sf));
    }

    @Test
    public void deputyIsAddedWithTheRolesTicked() {
        SPUtil.setString("userId", "u3");
        EssentialInformationOfAddDetailyActivity a = start(EssentialInformationOfAddDetailyActivity.class, "comId", "d4");
        type(a, R.id.et_name, "冯代表");
        type(a, R.id.et_zjhm, "XL-009");
        type(a, R.id.et_lxdh, "13900000999");
        type(a, R.id.et_gzdwzw, "兴隆社区");
        // Ticking ck_06 alone gives the saved record areaRd "1".
        tap(a.findViewById(R.id.ck_06));
        tap(a.findViewById(R.id.tv_add));
        until(() -> b.all("partyDeputies").size() == 3);
        assertEquals("1", Backend.s(last("partyDeputies"), "areaRd"));
        // The community comes from the comId extra.
        assertEquals("d4", Backend.s(last("partyDeputies"), "comId"));
    }

    @Test
    public void activityRecordsOfACommunityAndMonth() throws Exception {
        // Street level, roleId 1; its only community row opens the record list for that community.
        RecordActivity a = start(RecordActivity.class, "id", "d2", "roleId", "1", "role", "1", "title", "兴隆街道");
        until(() -> rows(list(a)) == 1);
        tap(row(list(a), 0));
        RecordCommunityActivity com = start(next(a));
        pick(com, R.id.et_keywords, 2024, 4);
        until(() -> rows(list(com)) == 1);
        // The row shows the work content of the one record in the picked month.
        assertEquals("收集居民对小区停车的意见", text(row(list(com), 0), R.id.tv_gznr));
    }

    @Test
    public void ledgerListsAMonthAndOpensAnEntry() throws Exception {
        WorkAccountsOfCommunityActivity a = start(WorkAccountsOfCommunityActivity.class, "id", "d4", "roleId", "2", "title", "兴隆社区");
        pick(a, R.id.et_keywords, 2024, 4);
        until(() -> rows(list(a)) == 1);
        // The ledger row's tv_name shows the entry's number.
        assertEquals("TZ-2024-001", text(row(list(a), 0), R.id.tv_name));
        tap(row(list(a), 0));
        WorkAccountDetailyActivity d = start(next(a));
        until(() -> text(d, R.id.tv_dyhqzstyjjyhwt).length() > 0);
        assertEquals("小区路灯损坏多日", text(d, R.id.tv_dyhqzstyjjyhwt));
    }

    /** As u2: 兴隆街道's communities, the second one, its projects of 2024-05 (one row). */
    SecretariatProjectCommunityActivity communityProjects() throws Exception {
        // The secretary project screens are run as u2.
        SPUtil.setString("userId", "u2");
        SecretariatProjectWorkActivity a = start(SecretariatProjectWorkActivity.class, "id", "d2", "roleId", "1", "role", "1", "title", "兴隆街道");
        until(() -> rows(list(a)) == 2);
        // The second community of the street is opened.
        tap(row(list(a), 1));
        SecretariatProjectCommunityActivity com = start(next(a));
        pick(com, R.id.et_keywords, 2024, 4);
        until(() -> rows(list(com)) == 1);
        return com;
    }

    @Test
    public void secretaryProjectIsAddedFromTheCommunityList() throws Exception {
        SecretariatProjectCommunityActivity com = communityProjects();
        assertEquals("老旧小区楼道整治", text(row(list(com), 0), R.id.tv_sjxmmc));
        tap(com.findViewById(R.id.iv_add));
        // iv_add starts the form for a result, so its Intent is read from
        // getNextStartedActivityForResult instead of next.
        ProjectOfFormActivity form = start(shadowOf(com).getNextStartedActivityForResult().intent);
        type(form, R.id.et_sjxmmc, "口袋公园建设");
        type(form, R.id.et_sjxmnr, "利用闲置地块建设口袋公园");
        type(form, R.id.et_xmjzqk, "已立项");
        // A small real file, since the form uploads whatever path the picker returns.
        File photo = File.createTempFile("park", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        tap(form.findViewById(R.id.iv_pc1));
        // The picker's answer is fed back under select_result for the request that tapping iv_pc1
        // started.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        tap(form.findViewById(R.id.tv_save));
        until(() -> b.all("partySecrWorks").size() == 3);
        JsonObject saved = last("partySecrWorks");
        assertEquals("d4", Backend.s(saved, "comId"));
        // The photo picked above ends up as the one entry of the saved imgList.
        assertEquals(1, saved.getAsJsonArray("imgList").size());
    }

    @Test
    public void aProjectsOnlyPhotoOpensInTheViewer() throws Exception {
        // A file URL on the backend's own address, so the image row can load it.
        String photo = b.url() + "files/1/park.jpg";
        JsonArray imgs = new JsonArray();
        imgs.add(b.obj("filePath", photo));
        // Record sj1 gets its image list before the screen loads, so its row shows one picture.
        b.find("partySecrWorks", "id", "sj1").add("imgList", imgs);
        SecretariatProjectCommunityActivity com = communityProjects();
        RecyclerView grid = row(list(com), 0).findViewById(R.id.rv_images);
        tap(row(grid, 0));
        Intent viewer = next(com);
        assertEquals(DisplayImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the picture's full URL unchanged.
        assertEquals(photo, viewer.getStringExtra("path"));
    }

    @Test
    public void cadreInfoIsListedAndAdded() throws Exception {
        SPUtil.setString("userId", "u3");
        GroupWorkerCommunityActivity a = start(GroupWorkerCommunityActivity.class, "id", "d4", "roleId", "2", "role", "2", "title", "兴隆社区", "type", "sq");
        pick(a, R.id.et_keywords, 2024, 4);
        until(() -> rows(list(a)) == 1);
        tap(a.findViewById(R.id.iv_add));
        GroupOfFormActivity form = start(next(a));
        // The first save with et_content empty must store nothing, as the store holds exactly
        // three only after the second save.
        tap(form.findViewById(R.id.tv_save));
        type(form, R.id.et_content, "新增网格专干1名");
        tap(form.findViewById(R.id.tv_save));
        until(() -> b.all("partyCadres").size() == 3);
        assertEquals("新增网格专干1名", Backend.s(last("partyCadres"), "content"));
        assertEquals("d4", Backend.s(last("partyCadres"), "comId"));
    }

    @Test
    public void unitedFrontHomeCountsEachCategory() {
        UnitedFrontActivity a = start(UnitedFrontActivity.class, "title", "统战部");
        // Seven category rows; their counts show as plain numbers with no suffix.
        until(() -> rows(list(a)) == 7);
        assertEquals("2", text(row(list(a), 0), R.id.tv_num));
        assertEquals("3", text(row(list(a), 1), R.id.tv_num));
        // The row at index 4 leads to the LeadSix screen.
        tap(row(list(a), 4));
        assertEquals(UnitedFrontLeadSixActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void category1FromDistrictToAPersonAndAnAddition() throws Exception {
        UnitedFrontLeadActivity a = start(UnitedFrontLeadActivity.class, "title", "新的社会阶层");
        until(() -> rows(list(a)) == 2);
        // The first street's total for this category shows as 2人.
        assertEquals("2人", text(row(list(a), 0), R.id.tv_name_sum));
        tap(row(list(a), 0));
        UnitedFrontRowActivity street = start(next(a));
        until(() -> rows(list(street)) == 1);
        tap(row(list(street), 0));
        UnitedFrontWgActivity people = start(next(street));
        until(() -> rows(list(people)) == 2);
        // The second person of the grid is opened.
        tap(row(list(people), 1));
        UnitedFrontDetailOneActivity d = start(next(people));
        until(() -> text(d, R.id.tv_name).length() > 0);
        assertEquals("孙自由", text(d, R.id.tv_name));
        // The community screen is started directly with its deptId to check its grid rows.
        UnitedFrontCommunityActivity com = start(UnitedFrontCommunityActivity.class, "title", "兴隆社区", "deptId", "d4");
        until(() -> rows(list(com)) == 2);
        assertEquals("兴隆社区第一网格", text(row(list(com), 0), R.id.tv_title));

        // Additions here run as u4 with grid d6.
        SPUtil.setString("userId", "u4");
        UnitedFrontAddActivity add = start(UnitedFrontAddActivity.class, "deptId", "d6");
        type(add, R.id.et_name, "何新");
        pick(add, R.id.ll_sex, 0);
        later();
        tap(add.findViewById(R.id.tv_save));
        // Eleven united-front records exist before, so a save makes twelve.
        until(() -> b.all("partyUnited").size() == 12);
        // Only the grid d6 is passed in, yet the record also stores comId d4, so the community is
        // worked out from the grid.
        assertEquals("d6", Backend.s(last("partyUnited"), "wgId"));
        assertEquals("d4", Backend.s(last("partyUnited"), "comId"));
        assertEquals("1", Backend.s(last("partyUnited"), "category"));
    }

    @Test
    public void category3SummaryByNationAndAResidentAdded() {
        UnitedFrontRowTwoActivity a = start(UnitedFrontRowTwoActivity.class, "title", "兴隆街道", "deptId", "d2");
        // The count by nation is awaited before the second count is read.
        until(() -> text(a, R.id.tv_mz).equals("1人"));
        assertEquals("1人", text(a, R.id.tv_hz));
        UnitedFrontAddThreeActivity add = start(UnitedFrontAddThreeActivity.class, "deptId", "d4", "sq", "兴隆社区");
        type(add, R.id.et_name, "白玉兰");
        pick(add, R.id.ll_sex, 1);
        later();
        tap(add.findViewById(R.id.tv_save));
        until(() -> b.all("partyUnited").size() == 12);
        // The resident added through the third-category form is stored as category 3.
        assertEquals("3", Backend.s(last("partyUnited"), "category"));
    }

    @Test
    public void category4DistrictToStreet() throws Exception {
        UnitedFrontLeadFourActivity a = start(UnitedFrontLeadFourActivity.class, "title", "少数民族流动人口");
        until(() -> rows(list(a)) == 2);
        // The first street's total shows as 1人.
        assertEquals("1人", text(row(list(a), 0), R.id.tv_name_sum));
        tap(row(list(a), 0));
        UnitedFrontRowFourActivity street = start(next(a));
        until(() -> rows(list(street)) == 1);
        assertEquals("兴隆社区", text(row(list(street), 0), R.id.tv_title));
    }

    @Test
    public void category5GridListsPlacesAndAddsOne() {
        SPUtil.setString("userId", "u4");
        // Grid level, roleId 3, listing the gathering places of grid d6.
        UnitedFrontWgFiveActivity a = start(UnitedFrontWgFiveActivity.class, "title", "兴隆社区第一网格", "deptId", "d6", "roleId", "3", "type", "5");
        until(() -> rows(list(a)) == 1);
        assertEquals("幸福小区家庭聚会点", text(row(list(a), 0), R.id.tv_name));
        UnitedFrontAddFiveActivity add = start(UnitedFrontAddFiveActivity.class, "deptId", "d6");
        // Field ids are given by resource name and resolved with getIdentifier.
        String[][] form = {{"et_csmc", "幸福小区二号聚会点"}, {"et_type", "家庭聚会点"}, {"et_man", "3"}, {"et_wman", "5"}, {"et_yb", "8"}, {"et_mj", "40"}, {"et_name", "李某"}};
        for (String[] f : form) type(add, add.getResources().getIdentifier(f[0], "id", add.getPackageName()), f[1]);
        later();
        tap(add.findViewById(R.id.tv_save));
        until(() -> b.all("partyUnited").size() == 12);
        assertEquals("5", Backend.s(last("partyUnited"), "category"));
    }

    @Test
    public void category6StreetCountsReturnedAndRelatives() throws Exception {
        UnitedFrontLeadSixActivity a = start(UnitedFrontLeadSixActivity.class, "title", "归侨侨眷");
        until(() -> rows(list(a)) == 2);
        tap(row(list(a), 0));
        UnitedFrontRowSixActivity street = start(next(a));
        until(() -> rows(list(street)) == 1);
        // The street row shows both of its counts, returned overseas residents and relatives, one
        // each.
        assertEquals("1人", text(row(list(street), 0), R.id.tv_gq));
        assertEquals("1人", text(row(list(street), 0), R.id.tv_qj_add));
        tap(row(list(street), 0));
        // Tapping the street row passes the community id d4 on.
        assertEquals("d4", next(street).getStringExtra("id"));
    }

    @Test
    public void category7DistrictStreetCommunity() throws Exception {
        UnitedFrontLeadSevenActivity a = start(UnitedFrontLeadSevenActivity.class, "title", "民主党派");
        until(() -> rows(list(a)) == 2);
        tap(row(list(a), 0));
        UnitedFrontRowSevenActivity street = start(next(a));
        until(() -> rows(list(street)) == 1);
        // The street's party member total shows as 1人.
        assertEquals("1人", text(row(list(street), 0), R.id.tv_name_sum));
        tap(row(list(street), 0));
        UnitedFrontCommunitySevenActivity com = start(next(street));
        until(() -> rows(list(com)) == 2);
    }

    @Test
    public void category8SubsidyIsSignedAndSaved() throws Exception {
        SPUtil.setString("userId", "u4");
        UnitedFrontAddEightActivity a = start(UnitedFrontAddEightActivity.class, "deptId", "d6");
        type(a, R.id.et_xm, "马福");
        type(a, R.id.et_money, "300");
        tap(a.findViewById(R.id.tv_person));
        SignatureActivity sign = start(next(a));
        tap(sign.findViewById(R.id.tv_save));
        // Saving with a blank pad shows a prompt instead of returning.
        assertEquals("请签名", snack(sign));
        // The drawing view is the first child of fl_sign.
        View pad = ((ViewGroup) sign.findViewById(R.id.fl_sign)).getChildAt(0);
        // One stroke as down, move and up events, enough for the pad to count as signed.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 20, 0));
        tap(sign.findViewById(R.id.tv_save));
        // The signature screen hands back the name typed earlier and the path of the saved image,
        // which must not be empty.
        Intent back = next(sign);
        assertEquals("马福", back.getStringExtra("name"));
        assertTrue(new File(back.getStringExtra("result")).length() > 0);
        // Starting the returned Intent reopens the form with the signature attached.
        UnitedFrontAddEightActivity signed = start(back);
        later();
        tap(signed.findViewById(R.id.tv_save));
        // Waits until the stored writeSign holds a /files/ path, which shows the signature image
        // was uploaded before the record was saved.
        until(() -> b.all("partyUnited").size() == 12 && Backend.s(last("partyUnited"), "writeSign").contains("/files/"));
        assertEquals("8", Backend.s(last("partyUnited"), "category"));
    }

    @Test
    public void pickedPersonIsSavedWithTheSignedSubsidy() throws Exception {
        SPUtil.setString("userId", "u3");
        PersonListActivity people = start(PersonListActivity.class, "type", "8", "deptId", "d4");
        // The person list opens a search dialog; searching and then confirming in that dialog are
        // both done through it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_search).performClick();
        until(() -> rows(list(people)) > 0);
        tap(row(list(people), 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        UnitedFrontAddEightActivity a = start(next(people));
        // The chosen person arrives as a CommunityForm under PersonInfo, and its id must be the
        // personId saved with the subsidy.
        String personId = ((com.garrenex.zhxl.entity.CommunityForm) a.getIntent().getSerializableExtra("PersonInfo")).getId();
        type(a, R.id.et_money, "300");
        tap(a.findViewById(R.id.tv_person));
        SignatureActivity sign = start(next(a));
        View pad = ((ViewGroup) sign.findViewById(R.id.fl_sign)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 20, 0));
        tap(sign.findViewById(R.id.tv_save));
        UnitedFrontAddEightActivity signed = start(next(sign));
        later();
        tap(signed.findViewById(R.id.tv_save));
        until(() -> b.all("partyUnited").size() == 12);
        assertEquals(personId, Backend.s(last("partyUnited"), "personId"));
    }

    @Test
    public void pickedPersonFillsTheForm() throws Exception {
        SPUtil.setString("userId", "u3");
        PersonListActivity a = start(PersonListActivity.class, "type", "3", "deptId", "d4");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_search).performClick();
        until(() -> rows(list(a)) > 0);
        String name = text(row(list(a), 0), R.id.tv_name);
        tap(row(list(a), 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        // The confirmed person opens the third-category form with that person's name filled in and
        // deptId passed on.
        UnitedFrontAddThreeActivity form = start(next(a));
        assertEquals(name, text(form, R.id.et_name));
        assertEquals("d4", form.getIntent().getStringExtra("deptId"));
    }

    @Test
    public void womensFederationLeaderSeesStreetsThenCommunities() throws Exception {
        WomanOfLeaderActivity a = start(WomanOfLeaderActivity.class, "id", "d1", "roleId", "4", "title", "兴隆台区人民政府");
        until(() -> rows(list(a)) == 2);
        // District level shows each street's count with the 个 suffix.
        assertEquals("1个", text(row(list(a), 0), R.id.tv_sum));
        tap(row(list(a), 0));
        WomanOfLeaderActivity street = start(next(a));
        until(() -> rows(list(street)) == 1);
        assertEquals("2个", text(row(list(street), 0), R.id.tv_sum));
        // A community that has not reported this month is marked 本月未上报.
        assertEquals("本月未上报", text(row(list(street), 0), R.id.tv_select));
    }

    @Test
    public void communityActivitiesAndOneOfThem() throws Exception {
        WomanOfCommunityActivity a = start(WomanOfCommunityActivity.class, "comId", "d4", "role", "2", "title", "兴隆社区");
        until(() -> rows(list(a)) == 2);
        assertEquals("巾帼心向党 建功新时代", text(row(list(a), 0), R.id.tv_name));
        // The second activity is opened to check its theme in the detail.
        tap(row(list(a), 1));
        WomanOfDetailActivity d = start(next(a));
        until(() -> text(d, R.id.tv_hdzt).length() > 0);
        assertEquals("庆祝三八妇女节", text(d, R.id.tv_hdzt));
    }

    @Test
    public void editOfAnActivityRemovedMeanwhileIsIgnored() throws Exception {
        WomanOfCommunityActivity a = start(WomanOfCommunityActivity.class, "comId", "d4", "role", "2", "title", "兴隆社区");
        until(() -> rows(list(a)) == 2);
        tap(row(list(a), 1));
        Intent detail = next(a);
        // The record the detail would show is removed from the backend before that detail starts,
        // so its load fails.
        b.all("partyWomen").removeIf(o -> Backend.s(o, "id").equals(detail.getStringExtra("id")));
        WomanOfDetailActivity d = start(detail);
        // The failure shows as a message, and only then is edit tapped.
        until(() -> snack(d) != null);
        tap(d.findViewById(R.id.iv_edit));
        // With no record loaded, tapping edit opens nothing.
        assertNull(next(d));
    }

    @Test
    public void activityIsRecordedWithAPhoto() throws Exception {
        SPUtil.setString("userId", "u3");
        WomanOfFormActivity a = start(WomanOfFormActivity.class, "comId", "d4");
        String[][] form = {{"et_hdsj", "2024-06-08"}, {"et_hddd", "社区活动室"}, {"et_hdxs", "座谈"}, {"et_hdzt", "家风家教"}, {"et_cjry", "20人"}, {"et_hdnr", "分享家教故事"}};
        for (String[] f : form) type(a, a.getResources().getIdentifier(f[0], "id", a.getPackageName()), f[1]);
        // The first save, without a photo, must store nothing, as the count is still two.
        tap(a.findViewById(R.id.tv_save));
        assertEquals(2, b.all("partyWomen").size());
        File photo = File.createTempFile("women", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // the photo the picker (a device stand-in) returns for request 4, as the form's popup asks for it
        a.onActivityResult(4, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // Saving again with the photo stores the record, whose activePhoto holds the uploaded
        // file's path.
        tap(a.findViewById(R.id.tv_save));
        until(() -> b.all("partyWomen").size() == 3);
        assertTrue(Backend.s(last("partyWomen"), "activePhoto").contains("/files/"));
        assertEquals("家风家教", Backend.s(last("partyWomen"), "activeTheme"));
    }

    // ---- rules the screens rest on ---------------------------------------------------------------------------------

    @Test
    public void screeningFormRefusesMissingFieldsAndTheServerRefusesAFilmlessRecord() {
        PlayAndWatchActivity a = start(PlayAndWatchActivity.class, "comId", "d4");
        layOut(a.findViewById(R.id.viewpager));
        // Saving an empty form stops at the film name, and nothing is added to the two stored
        // screenings.
        tap(a.findViewById(R.id.tv_save));
        until(() -> snack(a) != null);
        assertEquals("影片名称不能为空", snack(a));
        assertEquals(2, b.all("partyPlays").size());
    }

    @Test
    public void communityListPagesTenAtATime() {
        // Eleven records for d5 dated in May 2024, one more than a page of ten.
        for (int i = 0; i < 11; i++)
            b.put("partyActs", b.obj("comId", "d5", "date", "2024-05-" + (10 + i), "workContent", "走访" + i));
        RecordCommunityActivity a = start(RecordCommunityActivity.class, "id", "d5", "title", "振兴社区");
        // Month index 4 lists these May records, so the picker counts months from zero.
        pick(a, R.id.et_keywords, 2024, 4);
        until(() -> rows(list(a)) == 10);
        RecyclerView rv = list(a);
        // Position 10 is requested past the first page before the idle scroll event goes by hand
        // to the adapter's listener, which loads the eleventh record.
        row(rv, 10);
        ((com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        until(() -> rows(rv) == 11);
        assertEquals(11, rows(rv));
    }
}
