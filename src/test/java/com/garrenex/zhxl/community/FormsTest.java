/*
 * Exercises the community form screens end to end against a Backend that each test starts for one
 * user through Screens.backend; down stops it afterwards. Tests start activities with extras such
 * as roleId and set fields with type. They save with save, which returns the message the screen
 * answers with, and then read the backend's collections through b.all, b.find and last to see what
 * was stored. List tests wait on row counts because rows arrive from network callbacks. The paging
 * tests call the adapter's scroll listener to fetch a second page.
 */
package com.garrenex.zhxl.community;

import static com.garrenex.zhxl.community.Screens.at;
import static com.garrenex.zhxl.justice.Ui.*;
import static backend.Backend.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CommunityHomeActivity;
import com.garrenex.zhxl.activity.FormListActivity;
import com.garrenex.zhxl.activity.FormOfDisabledActivity;
import com.garrenex.zhxl.activity.FormOfGridActivity;
import com.garrenex.zhxl.activity.FormOfGridListActivity;
import com.garrenex.zhxl.activity.FormOfPartyActivity;
import com.garrenex.zhxl.activity.FormOfPersonEditActivity;
import com.garrenex.zhxl.activity.FormOfRescueActivity;
import com.garrenex.zhxl.activity.FormOfRescueListActivity;
import com.garrenex.zhxl.activity.PersonInfoActivity;
import com.garrenex.zhxl.activity.SQListActivity;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.entity.DisabledInfo;
import com.garrenex.zhxl.justice.Ui;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

/** Collected forms listed, opened, filled in and saved; residents edited and picked. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Assigned at the start of every test, since each test picks its own user; down would fail on
     * a test that left it null.
     */
    Backend b;

    @After
    public void down() { b.stop(); }

    /**
     * Sets the text straight on the view, which lets tests fill fields such as sex or dates
     * without going through a picker.
     */
    static void type(Activity a, int id, String text) { ((TextView) a.findViewById(id)).setText(text); }

    /** Taps save and waits for the screen's answer. */
    static String save(Activity a) {
        return Screens.tapForSnack(a, a.findViewById(R.id.iv_save));
    }

    @Test
    public void communityListsDisabledFormsAndOpensOneReadOnly() throws Exception {
        b = Screens.backend("u3");
        FormListActivity a = start(FormListActivity.class, "title", "残疾人采集表", "modCode", "01", "roleId", "2");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        tap(at(rv, 0));
        // The tap starts the form only from a callback, so the test waits for a started activity
        // before reading it.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = next(a);
        assertEquals("王德福", ((DisabledInfo) i.getSerializableExtra("disabledInfo")).getXm());
        // Starting the captured intent shows the form filled from its DisabledInfo extra, with
        // save hidden so it stays read-only.
        FormOfDisabledActivity form = start(i);
        assertEquals("王德福", text(form, R.id.et_xm));
        assertEquals(android.view.View.GONE, form.findViewById(R.id.iv_save).getVisibility());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv2)).getAdapter().getItemCount());
    }

    @Test
    public void gridWorkerSavesADisabledPersonIntoTheGrid() throws Exception {
        b = Screens.backend("u4");
        FormOfDisabledActivity a = start(FormOfDisabledActivity.class, "roleId", "3");
        // Waits until the grid name has loaded for the user, so the later save carries that grid.
        until(() -> text(a, R.id.tv_wg).equals("兴隆社区第一网格"));
        type(a, R.id.et_xm, "刘桂芝");
        type(a, R.id.tv_xb, "女");
        type(a, R.id.et_sfzh, "211103197009090054");
        type(a, R.id.et_jtdz, "幸福小区2号楼1单元101");
        type(a, R.id.et_lxdh, "13900000005");
        assertEquals("保存成功", save(a));
        JsonObject saved = last("communityDisabled");
        assertEquals("刘桂芝", s(saved, "xm"));
        // Neither wgId nor create_user was typed: they come from the loaded grid and the user u4.
        assertEquals("d6", s(saved, "wgId"));
        assertEquals("u4", s(saved, "create_user"));
    }

    @Test
    public void formsRefuseMissingFieldsAndBadIdNumbers() throws Exception {
        b = Screens.backend("u4");
        FormOfDisabledActivity a = start(FormOfDisabledActivity.class, "roleId", "3");
        // An empty form is refused at its first check, the name.
        assertEquals("请输入姓名", save(a));
        type(a, R.id.et_xm, "刘桂芝");
        type(a, R.id.tv_xb, "女");
        // Differs from the number accepted in the grid-worker test only in its last digit, and is
        // refused as badly formed.
        type(a, R.id.et_sfzh, "211103197009090055");
        type(a, R.id.et_jtdz, "幸福小区");
        type(a, R.id.et_lxdh, "13900000005");
        assertEquals("身份证号码格式错误", save(a));
        FormOfGridActivity patrol = start(FormOfGridActivity.class, "roleId", "3");
        assertEquals("请选择巡查起始时间", save(patrol));
        // Each collection still holds one record, so none of the three refused saves stored
        // anything.
        assertEquals(1, b.all("communityDisabled").size());
        assertEquals(1, b.all("communityPatrol").size());
    }

    @Test
    public void rescuePatrolAndPartyFormsAreStored() throws Exception {
        b = Screens.backend("u4");
        FormOfRescueActivity rescue = start(FormOfRescueActivity.class, "roleId", "3");
        type(rescue, R.id.et_xm, "钱某");
        type(rescue, R.id.tv_xb, "男");
        type(rescue, R.id.tv_sfrq, "2024-01-01");
        type(rescue, R.id.et_jtdz, "幸福小区1号楼");
        type(rescue, R.id.et_lxfs, "13900000031");
        type(rescue, R.id.et_bjdw, "兴隆街道司法所");
        type(rescue, R.id.et_sfzh, "211103197101010011");
        assertEquals("保存成功", save(rescue));
        assertEquals("兴隆街道司法所", s(last("communityRescue"), "bjdw"));
        // Reopens the stored rescue record with roleId 1, turning its JSON into a DisabledInfo
        // through Gson, and checks the form reads its id number back.
        Intent reopen = new Intent(rescue, FormOfRescueActivity.class).putExtra("roleId", "1")
                .putExtra("disabledInfo", new com.google.gson.Gson().fromJson(last("communityRescue"), DisabledInfo.class));
        assertEquals("211103197101010011", text(start(reopen), R.id.et_sfzh));

        FormOfGridActivity patrol = start(FormOfGridActivity.class, "roleId", "3");
        type(patrol, R.id.tv_start_time, "2024-05-07 08:00");
        type(patrol, R.id.tv_end_time, "2024-05-07 09:30");
        type(patrol, R.id.et_zfrhl, "走访5户");
        assertEquals("保存成功", save(patrol));
        assertEquals("2024-05-07 08:00", s(last("communityPatrol"), "xcks_time"));
        // The worker's name was not typed; it is filled in for user u4.
        assertEquals("赵网格", s(last("communityPatrol"), "wgyName"));

        FormOfPartyActivity party = start(FormOfPartyActivity.class, "roleId", "3");
        type(party, R.id.et_xm, "刘桂芝");
        type(party, R.id.tv_xb, "女");
        type(party, R.id.et_sfzh, "211103197009090054");
        type(party, R.id.et_jtdz, "幸福小区2号楼1单元101");
        type(party, R.id.et_sjhm, "13900000005");
        assertEquals("保存成功", save(party));
        // No photo was chosen, and the stored zp is the empty string.
        assertEquals("", s(last("communityParty"), "zp"));
    }

    @Test
    public void patrolAndRescueListsShowTheArea() throws Exception {
        b = Screens.backend("u4");
        FormOfGridListActivity patrols = start(FormOfGridListActivity.class, "title", "巡查日志", "modCode", "03");
        RecyclerView pl = patrols.findViewById(R.id.rv);
        until(() -> rows(pl) == 1);
        // the released prisoner lives in the second grid: the community sees him, the first grid's worker does not
        FormOfRescueListActivity mine = start(FormOfRescueListActivity.class, "title", "安置帮教", "modCode", "02");
        until(() -> ((android.view.View) mine.findViewById(R.id.ll_no_data)).getVisibility() == android.view.View.VISIBLE);
        // Changing the stored userId makes the next screen ask as u3, who sees the record the
        // first grid's worker could not.
        com.garrenex.zhxl.utils.SPUtil.setString("userId", "u3");
        FormOfRescueListActivity community = start(FormOfRescueListActivity.class, "title", "安置帮教", "modCode", "02");
        RecyclerView rl = community.findViewById(R.id.rv);
        until(() -> rows(rl) == 1);
    }

    @Test
    public void patrolListStopsSpinningWhenAPullFails() throws Exception {
        b = Screens.backend("u4");
        FormOfGridListActivity patrols = start(FormOfGridListActivity.class, "title", "巡查日志", "modCode", "03");
        until(() -> rows(patrols.findViewById(R.id.rv)) == 1);
        // Registered after the first page loaded, so only the pull's request throws.
        b.on("FORM_LIST_03", r -> { throw new IllegalStateException("server down"); });
        SwipeRefreshLayout srl = patrols.findViewById(R.id.srl);
        pull(srl);
        until(Ui::quiet);
        // The spinner must be off even though the refresh request failed.
        assertEquals(false, srl.isRefreshing());
    }

    @Test
    public void rescueListStopsSpinningWhenAPullFails() throws Exception {
        b = Screens.backend("u3");
        FormOfRescueListActivity rescues = start(FormOfRescueListActivity.class, "title", "安置帮教", "modCode", "02");
        until(() -> rows(rescues.findViewById(R.id.rv)) == 1);
        b.on("FORM_LIST_02", r -> { throw new IllegalStateException("server down"); });
        SwipeRefreshLayout srl = rescues.findViewById(R.id.srl);
        pull(srl);
        until(Ui::quiet);
        assertEquals(false, srl.isRefreshing());
    }

    @Test
    public void communityPatrolListShowsADayOnlyCreationTime() throws Exception {
        b = Screens.backend("u3");
        // Overwrites the creation time with a date that has no clock part; the list must show it
        // unchanged as the row title.
        b.find("communityPatrol", "id", "xc1").addProperty("create_time", "2024-05-06");
        FormListActivity a = start(FormListActivity.class, "title", "巡查日志", "modCode", "03", "roleId", "2");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        assertEquals("2024-05-06", text(at(rv, 0), R.id.tv_title));
    }

    @Test
    public void gridPatrolListShowsADayOnlyCreationTime() throws Exception {
        b = Screens.backend("u4");
        b.find("communityPatrol", "id", "xc1").addProperty("create_time", "2024-05-06");
        FormOfGridListActivity a = start(FormOfGridListActivity.class, "title", "巡查日志", "modCode", "03");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        assertEquals("2024-05-06", text(at(rv, 0), R.id.tv_title));
    }

    @Test
    public void listsPageByTen() throws Exception {
        b = Screens.backend("u3");
        // Eleven new records plus the one already there make twelve, which is two pages of ten.
        for (int i = 0; i < 11; i++) b.put("communityDisabled", b.obj("xm", "居民" + i, "wgId", "d7"));
        FormListActivity a = start(FormListActivity.class, "title", "残疾人采集表", "modCode", "01", "roleId", "2");
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 10);
        // Scrolls to index 10, just past the ten loaded rows.
        at(rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        until(() -> rows(rv) == 12);
        // The record that was there before comes last, at index 11.
        assertEquals("王德福", text(at(rv, 11), R.id.tv_title));
    }

    @Test
    public void residentIsFoundEditedAndSaved() throws Exception {
        b = Screens.backend("u4");
        SQListActivity buildings = Screens.buildings(start(CommunityHomeActivity.class, "roleId", "3"));
        tap(at(buildings.findViewById(R.id.rv), 0));
        FormListActivity a = start(next(buildings));
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 4);
        View pen = at(rv, 0).findViewById(R.id.iv_edit);
        // The icon must be shown and have a nonzero size, so a real tap could reach it.
        assertTrue("the row shows its edit icon", pen.isShown() && pen.getWidth() > 0 && pen.getHeight() > 0);
        tap(pen);
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        FormOfPersonEditActivity edit = start(next(a));
        assertEquals("男", text(edit, R.id.tv_xb));
        type(edit, R.id.et_xm, "孙建业");
        assertEquals("保存成功", save(edit));
        assertEquals("孙建业", s(b.find("communityPersons", "id", "p1"), "name"));
        // The form showed the sex as a label, but the stored value stays the code "0".
        assertEquals("0", s(b.find("communityPersons", "id", "p1"), "sex"));
    }

    @Test
    public void residentPickedFromThePopulationFillsTheForm() throws Exception {
        b = Screens.backend("u4");
        PersonInfoActivity a = start(PersonInfoActivity.class, "type", "1", "roleId", "3");
        // The screen opens its search dialog on start; searching by the name fragment leaves one
        // match.
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.et_name)).setText("刘");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        tap(at(rv, 0));
        // Choosing a row asks for confirmation in a second dialog, and its ok starts the form
        // filled from that resident.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok));
        FormOfDisabledActivity form = start(next(a));
        assertEquals("刘桂芝", text(form, R.id.et_xm));
        assertEquals("211103197009090054", text(form, R.id.et_sfzh));
    }

    @Test
    public void streetSavesADisabledFormKeepingItsEducation() throws Exception {
        b = Screens.backend("u2");
        JsonObject cj1 = b.find("communityDisabled", "id", "cj1");
        // Puts an education code on the record. The form must show its label, and after saving the
        // test reads the code back from cj1 to check it is still "21".
        cj1.addProperty("whcd", "21");
        CommunityHomeActivity home = start(CommunityHomeActivity.class, "roleId", "1");
        tap(home.findViewById(R.id.iv_disabled));
        FormListActivity a = start(next(home));
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 1);
        tap(at(rv, 0));
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        FormOfDisabledActivity form = start(next(a));
        assertEquals("大学毕业", text(form, R.id.tv_whcd));
        assertEquals("保存成功", save(form));
        assertEquals("21", s(cj1, "whcd"));
    }

    @Test
    public void savingAResidentKeepsTheStoredCodes() throws Exception {
        b = Screens.backend("u4");
        JsonObject p1 = b.find("communityPersons", "id", "p1");
        // Sets three coded fields on the resident, which the test later reads back after an edit
        // that touched only the name.
        p1.addProperty("eduBackground", "21");
        p1.addProperty("polStatus", "1");
        p1.addProperty("marStatus", "1");
        SQListActivity buildings = Screens.buildings(start(CommunityHomeActivity.class, "roleId", "3"));
        tap(at(buildings.findViewById(R.id.rv), 0));
        FormListActivity a = start(next(buildings));
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 4);
        tap(at(rv, 0).findViewById(R.id.iv_edit));
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        FormOfPersonEditActivity edit = start(next(a));
        assertEquals("大学毕业", text(edit, R.id.tv_whcd));
        type(edit, R.id.et_xm, "孙建业");
        assertEquals("保存成功", save(edit));
        assertEquals("21", s(p1, "eduBackground"));
        assertEquals("1", s(p1, "polStatus"));
        assertEquals("1", s(p1, "marStatus"));
    }

    @Test
    public void residentPickedFromTheSecondPageFillsTheForm() throws Exception {
        b = Screens.backend("u4");
        // Seven residents at the same address join the existing ones, twelve rows in all once the
        // second page loads.
        for (int i = 0; i < 7; i++) b.put("communityPersons", b.obj("name", "居民" + i, "floorNo", "lh1", "unitNo", "dy1", "roomNo", "fj1"));
        CommunityHomeActivity home = start(CommunityHomeActivity.class, "roleId", "3");
        tap(home.findViewById(R.id.iv_disabled));
        FormOfDisabledActivity form = start(next(home));
        tap(form.findViewById(R.id.tv_select));
        PersonInfoActivity a = start(next(form));
        // the search dialog is closed unused and 全部 lists everyone
        ShadowDialog.getLatestDialog().dismiss();
        tap(a.findViewById(R.id.tv_all));
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rows(rv) == 10);
        at(rv, 10);
        ((LoadMoreRecyclerViewAdapter) rv.getAdapter()).getOnRecyclerScrollChangeListener().onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        until(() -> rows(rv) == 12);
        // Index 11 is the last resident added, 居民6.
        tap(at(rv, 11));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok));
        assertEquals("居民6", text(start(next(a)), R.id.et_xm));
    }

    /**
     * Returns the newest record of a collection. It fails the test on a null list, and an empty
     * list throws from get(-1).
     */
    JsonObject last(String coll) {
        List<JsonObject> l = b.all(coll);
        assertNotNull(l);
        return l.get(l.size() - 1);
    }
}
