/*
 * Exercises the department question and suggestion screens, their message threads, the
 * questionnaires and the tabbed interaction screen against the in-process Backend. propose is the
 * shared save path: it waits for the four-department grid, optionally picks one, types the text
 * and returns the save snackbar. shownList finds the list on whichever tab page of the interaction
 * screen is visible; tests poll it until a tab switch has happened and the list has loaded.
 * question finds a questionnaire item by its title, so answers can be tapped whatever the item
 * order.
 */
package com.garrenex.zhxl.appeals;

import static com.garrenex.zhxl.appeals.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AddQuestionnaireActivity;
import com.garrenex.zhxl.activity.ConsultancyActivity;
import com.garrenex.zhxl.activity.ConsultancyItemActivity;
import com.garrenex.zhxl.activity.ConversationActivity;
import com.garrenex.zhxl.activity.InteractionActivity;
import com.garrenex.zhxl.activity.QuestionnaireActivity;
import com.garrenex.zhxl.activity.SuggestActivity;
import com.garrenex.zhxl.activity.SuggestItemActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;

/** Questions and suggestions to departments with their threads, questionnaires. */
@RunWith(RobolectricTestRunner.class)
public class InteractionJobsTest {
    Backend b;

    @After
    public void down() { b.stop(); }

    /** Picks the department in grid row pos, writes text and taps save; returns the snackbar. */
    static String propose(Activity a, int pos, String text) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waiting for all four departments keeps the tap from landing on an empty grid.
        until(() -> rows(rv) == 4);
        // A negative pos skips the pick, so tests can check that saving without a department is
        // refused.
        if (pos >= 0) tap(row(rv, pos).findViewById(R.id.iv_background));
        type(a, R.id.et_comment, text);
        return tapSnack(a, R.id.iv_edit);
    }

    @Test
    public void aQuestionGoesToTheChosenDepartmentAndItsThreadTakesReplies() throws Exception {
        b = backend("u1");
        ConsultancyItemActivity ask = start(ConsultancyItemActivity.class);
        // Without a department the save is refused.
        assertEquals("请选择投诉部门", propose(ask, -1, "问题"));
        assertEquals("保存成功", propose(ask, 2, "老旧小区改造何时开始？"));
        JsonObject q = stored(b, "appeals_proposals", "content", "老旧小区改造何时开始？").get(0);
        // Questions are stored with itemType 1 and the name of the department in grid row 2.
        assertEquals("1", Backend.s(q, "itemType"));
        assertEquals("区住建局", Backend.s(q, "departName"));

        ConsultancyActivity list = start(ConsultancyActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // The new question plus one the backend already holds. Row 1 belongs to a different
        // department.
        until(() -> rows(rv) == 2);
        tap(row(rv, 1));
        Intent open = shadowOf(list).getNextStartedActivity();
        // deptName arrives with a label prefix that the list adds to the department name.
        assertEquals("咨询部门：区人社局", open.getStringExtra("deptName"));
        ConversationActivity thread = start(open);
        RecyclerView msgs = thread.findViewById(R.id.rv);
        // The thread starts with two messages; sending one appends a third at the end.
        until(() -> rows(msgs) == 2);
        type(thread, R.id.et_content, "请问需要带什么材料？");
        tap(thread, R.id.tv_save);
        until(() -> rows(msgs) == 3);
        assertEquals("请问需要带什么材料？", text(row(msgs, 2), R.id.tv_content));
    }

    @Test
    public void aSecondQuestionAsksForItsDepartmentAgain() throws Exception {
        b = backend("u1");
        ConsultancyItemActivity ask = start(ConsultancyItemActivity.class);
        assertEquals("保存成功", propose(ask, 2, "老旧小区改造何时开始？"));
        // After a save the screen moves on to the question list.
        assertEquals(ConsultancyActivity.class.getName(), awaitNext(ask).getComponent().getClassName());
        // The department pick does not survive a save, so a second question on the same screen is
        // refused until a department is chosen again.
        assertEquals("请选择投诉部门", propose(ask, -1, "加装电梯如何申请？"));
        assertTrue(stored(b, "appeals_proposals", "content", "加装电梯如何申请？").isEmpty());
    }

    @Test
    public void aSuggestionIsListedApartFromQuestions() throws Exception {
        b = backend("u1");
        SuggestItemActivity s = start(SuggestItemActivity.class);
        assertEquals("保存成功", propose(s, 3, "建议增设垃圾分类亭"));
        // Suggestions are stored with itemType 2, which keeps them apart from questions.
        assertEquals("2", Backend.s(stored(b, "appeals_proposals", "content", "建议增设垃圾分类亭").get(0), "itemType"));
        SuggestActivity list = start(SuggestActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Only the one suggestion is listed, not the questions the backend holds.
        until(() -> rows(rv) == 1);
        tap(row(rv, 0));
        assertEquals("建议部门：区城管局", shadowOf(list).getNextStartedActivity().getStringExtra("deptName"));
    }

    @Test
    public void aQuestionnaireIsAnsweredOnceWithEveryQuestion() throws Exception {
        b = backend("u1");
        QuestionnaireActivity list = start(QuestionnaireActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        until(() -> rows(rv) == 2);
        tap(row(rv, 1));
        // Tapping the second questionnaire starts nothing; only the first opens the form.
        assertNull(shadowOf(list).getNextStartedActivity());
        tap(row(rv, 0));
        AddQuestionnaireActivity form = start(shadowOf(list).getNextStartedActivity());
        LinearLayout content = form.findViewById(R.id.ll_content);
        // Question views are added as children once the survey loads; two children means both are
        // in place.
        until(() -> content.getChildCount() >= 2);
        tap(question(content, "您对社区办事效率是否满意？").findViewById(R.id.rb_option2));
        // Saving with one question unanswered is refused.
        assertEquals("未填写整完", tapSnack(form, R.id.tv_save));
        tap(question(content, "您对社区环境卫生是否满意？").findViewById(R.id.rb_option1));
        assertEquals("保存成功", tapSnack(form, R.id.tv_save));
        // optionInfo pairs each question id with its chosen option id, separated by commas, in
        // question order.
        assertEquals("si1:so2,si2:so4", Backend.s(stored(b, "appeals_surveyAnswers", "listId", "s1").get(0), "optionInfo"));
        // A second save of the same survey is refused.
        assertEquals("您已参与过该问卷", tapSnack(form, R.id.tv_save));

        QuestionnaireActivity again = start(QuestionnaireActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv);
        until(() -> rows(rv2) == 2);
        // A freshly loaded list marks the answered survey as taken.
        assertEquals("已参与", text(row(rv2, 0), R.id.iv_status));
    }

    @Test
    public void savingASurveyThatCouldNotBeLoadedAsksForTheAnswers() throws Exception {
        b = backend("u1");
        QuestionnaireActivity list = start(QuestionnaireActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        until(() -> rows(rv) == 2);
        tap(row(rv, 0));
        // The survey is removed after the row was tapped but before the form starts, so the form's
        // load finds nothing.
        b.all("appeals_surveys").remove(b.find("appeals_surveys", "id", "s1"));
        AddQuestionnaireActivity form = start(shadowOf(list).getNextStartedActivity());
        until(Ui::quiet);
        // With no questions loaded, save still reports the answers as incomplete rather than
        // storing an empty answer.
        assertEquals("未填写整完", tapSnack(form, R.id.tv_save));
    }

    /** The interaction screen, as the legacy tile SMHD opens it: each tab shows its own list. */
    @Test
    public void theInteractionTabsShowDepartmentsAndQuestionnaires() throws Exception {
        b = backend("u1");
        InteractionActivity a = start(InteractionActivity.class);
        // The first tab is the question page; it shows once its grid of four departments has
        // loaded.
        until(() -> shownList(a) != null && rows(shownList(a)) == 4);
        RecyclerView ask = shownList(a);
        assertEquals("区民政局", text(row(ask, 0), R.id.tv_content));
        tap(a, R.id.tv_suggest);
        // Comparing with the earlier list makes sure the suggestion page is the one shown, and not
        // the question page.
        until(() -> shownList(a) != ask && rows(shownList(a)) == 4);
        assertEquals("区城管局", text(row(shownList(a), 3), R.id.tv_content));
        tap(a, R.id.tv_question);
        // The third tab lists the two questionnaires.
        until(() -> rows(shownList(a)) == 2);
        assertEquals("社区服务满意度调查", text(row(shownList(a), 0), R.id.tv_title));
    }

    /** Leaving the interaction screen within two seconds of a saved question or suggestion closes it quietly. */
    @Test
    public void leavingRightAfterASaveOnTheInteractionTabs() throws Exception {
        b = backend("u1");
        // The controller is kept so the screen can be paused, stopped and destroyed explicitly,
        // right after a save.
        ActivityController<InteractionActivity> c = Robolectric.buildActivity(InteractionActivity.class).setup();
        until(() -> shownList(c.get()) != null && rows(shownList(c.get())) == 4);
        assertEquals("保存成功", propose(c.get(), 2, "老旧小区改造何时开始？"));
        tap(c.get(), R.id.iv_back);
        c.pause().stop().destroy();
        ActivityController<InteractionActivity> d = Robolectric.buildActivity(InteractionActivity.class).setup();
        InteractionActivity a = d.get();
        until(() -> shownList(a) != null && rows(shownList(a)) == 4);
        RecyclerView ask = shownList(a);
        tap(a, R.id.tv_suggest);
        until(() -> shownList(a) != ask && rows(shownList(a)) == 4);
        // The suggestion page has its own comment field, save button and back button. They are
        // looked up inside the page so that same-id views on the question page are not hit.
        View page = (View) shownList(a).getParent();
        tap(row(shownList(a), 3).findViewById(R.id.iv_background));
        ((TextView) page.findViewById(R.id.et_comment)).setText("建议增设垃圾分类亭");
        assertEquals("保存成功", tapSnack(a, page.findViewById(R.id.iv_edit)));
        tap(page.findViewById(R.id.iv_back));
        d.pause().stop().destroy();
        // Moves the main looper two seconds ahead, so anything the saves queued has run. None of
        // it may start another screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theInteractionScreenTurnsWithItsTabs() throws Exception {
        b = backend("u1");
        // recreate rebuilds the screen; the first tab must load its list again afterwards.
        InteractionActivity a = Robolectric.buildActivity(InteractionActivity.class).setup().recreate().get();
        until(() -> shownList(a) != null && rows(shownList(a)) == 4);
        assertEquals("区民政局", text(row(shownList(a), 0), R.id.tv_content));
    }

    /** The list of the tab shown in the interaction screen. */
    static RecyclerView shownList(Activity a) {
        // sub_content holds one child per tab; the visible child is the tab being shown.
        ViewGroup tabs = a.findViewById(R.id.sub_content);
        for (int i = 0; i < tabs.getChildCount(); i++)
            if (tabs.getChildAt(i).getVisibility() == View.VISIBLE) return tabs.getChildAt(i).findViewById(R.id.rv);
        // Null while no tab page is visible; callers poll until it is not.
        return null;
    }

    /**
     * Skips children without a title view. A missing title fails the test instead of returning
     * null.
     */
    static View question(LinearLayout content, String title) {
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i).findViewById(R.id.tv_title) != null && text(content.getChildAt(i), R.id.tv_title).equals(title)) return content.getChildAt(i);
        throw new AssertionError("no question " + title);
    }
}
