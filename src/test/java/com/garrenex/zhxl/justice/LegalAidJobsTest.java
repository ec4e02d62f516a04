/*
 * Robolectric tests for the judicial portal and legal aid screens, each on a backend made in up()
 * with user u1 stored. The portal test follows a tap to the bundled law pages; the search test
 * picks one case-type tag and checks the serialized firm list the search passes to
 * StatuteTwoActivity before opening a firm; the legal services test checks that its screen
 * forwards the full firm list and finishes.
 */
package com.garrenex.zhxl.justice;

import static com.garrenex.zhxl.justice.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.garrenex.law.ui.LawMainActivity;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.GuideItemActivity;
import com.garrenex.zhxl.activity.JudicatureActivity;
import com.garrenex.zhxl.activity.LawsAndRegulationsActivity;
import com.garrenex.zhxl.activity.StatuteActivity;
import com.garrenex.zhxl.activity.StatuteTwoActivity;
import com.garrenex.zhxl.entity.Statute;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.widget.tagcloud.TagCloudLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/**
 * The judicial portal and legal aid, whose screens reach the firm list (StatuteTwoActivity), which
 * builds only with the app's home (MainActivity) and the hospital list it shares its adapter with.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalAidJobsTest {
    /**
     * Assigned anew in up() before each test and stopped in down().
     */
    Backend b;

    @Before
    public void up() throws Exception {
        b = backend();
        SPUtil.setString("userId", "u1");
    }

    @After
    public void down() { b.stop(); }

    @Test
    public void portalLeadsToTheLawsBundledWithTheApp() throws Exception {
        JudicatureActivity a = start(JudicatureActivity.class);
        tap(a.findViewById(R.id.tv_law));
        LawsAndRegulationsActivity laws = start(next(a));
        RecyclerView rv = laws.findViewById(R.id.rv_gudie);
        tap(row(rv, 0));
        GuideItemActivity law = start(next(laws));
        // The first law opens as a bundled HTML page, with the screen title set for the laws
        // section.
        assertEquals("file:///android_asset/中华人民共和国继承法.html", shadowOf((WebView) law.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("法律法规", text(law, R.id.tv_title));
    }

    @Test
    public void searchSendsTheChosenCaseTypes() throws Exception {
        StatuteActivity a = start(StatuteActivity.class);
        TagCloudLayout tags = a.findViewById(R.id.tcl_penal);
        // Exactly one case type is chosen, the twelfth tag of the penal cloud, before searching.
        tags.getChildAt(11).performClick();
        tap(a.findViewById(R.id.tv_search));
        // The search Intent appears only after a reply, so it is awaited instead of read at once.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent found = next(a);
        // The firms travel as a serializable List of Statute under statuteList; the cast is
        // unchecked because extras are untyped.
        @SuppressWarnings("unchecked") List<Statute> firms = (List<Statute>) found.getSerializableExtra("statuteList");
        assertEquals(1, firms.size());
        assertEquals("振兴律师事务所", firms.get(0).getFirmName());
        StatuteTwoActivity list = start(found);
        // The tap goes to the row's rl_content_wrapper child, not to the row view itself.
        tap(row(list.findViewById(R.id.rv_hospital), 0).findViewById(R.id.rl_content_wrapper));
        Intent firm = next(list);
        assertEquals("lf2", firm.getStringExtra("id"));
        assertEquals("振兴律师事务所", firm.getStringExtra("classname"));
    }

    @Test
    public void legalServicesListEveryFirm() {
        LawMainActivity a = start(LawMainActivity.class, "mPhoneNumber", "13800000001");
        // The screen forwards to StatuteTwoActivity with both firms and marks itself finishing,
        // leaving no screen of its own behind.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent list = next(a);
        assertEquals(StatuteTwoActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, ((List<?>) list.getSerializableExtra("statuteList")).size());
        assertTrue(a.isFinishing());
    }
}
