/*
 * Drives one launch end to end under Robolectric. It starts the Backend and builds the launcher
 * activity, then moves the main looper's clock past the launcher's timed handoff. After that it
 * builds each next activity from the Intent the previous one recorded, through the guide to the
 * main screen. Looper time passes only through idle; the loops that also sleep give work running
 * off the main thread real time to answer before its results are posted. The print and texts
 * helpers lay the window out at 1080x1920 and gather the visible texts, which the test both prints
 * and asserts on.
 */
package com.garrenex.zhxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.zhxl.activity.GuideActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.fragment.ServiceFragment;
import com.raltaro.wisdomcity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * The program's start, as a user starts it here: the backend stand-in, the launcher's 3-second splash, the first
 * run's guide to its last page, then the main screen with its tabs, each printed as it shows (run: mvn -B -ntp test -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void startsToTheMainScreen() throws Exception {
        // Started before any activity and stopped in the finally block, so a failed assertion
        // still releases it.
        Backend b = Backend.forApp();
        try {
            System.out.println("backend stand-in at " + b.url());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // The launcher's wait is split in two: the texts are read after 1100 ms, while the
            // splash still shows, and after a further 2000 ms (3.1 s in all) the next activity has
            // been started.
            idle(1100);
            System.out.println("splash shows: " + texts(launcher.getWindow().getDecorView()));
            idle(2000);
            // Robolectric does not start the next activity itself; it records the Intent on the
            // shadow, and the test builds that activity from the same Intent.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());   // the first run's guide

            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
            ViewPager pages = guide.findViewById(R.id.vp_load);
            // Jumps to the last page, index count - 1 (index 3 when there are four pages).
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            View screen = guide.getWindow().getDecorView();
            // Without an explicit measure and layout every view keeps zero size, and texts would
            // then skip them all.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            System.out.println("guide's last page shows: " + texts(screen));
            // Clicks every pager child that has a listener instead of looking one up by id.
            for (int i = 0; i < pages.getChildCount(); i++) if (pages.getChildAt(i).hasOnClickListeners()) pages.getChildAt(i).performClick();
            // At most 500 rounds of 10 ms looper time plus 10 ms real sleep, about 5 s. If nothing
            // starts, next stays null and the test fails on the line after.
            for (int i = 0; i < 500 && (next = shadowOf(guide).getNextStartedActivity()) == null; i++) {   // the notice answer
                idle(10);
                Thread.sleep(10);
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView citizen = main.findViewById(R.id.citizenModuleRv);
            // Waits the same way until the citizen list has rows; printing earlier would show an
            // empty home tab.
            for (int i = 0; i < 500 && citizen.getAdapter().getItemCount() == 0; i++) {
                idle(10);
                Thread.sleep(10);
            }
            List<String> home = print(main);
            assertTrue("the home tab shows the citizen channels from the backend", home.contains("随手拍"));
            assertTrue("the tab bar shows its words", home.containsAll(Arrays.asList("首页", "资讯", "我的")));
            assertEquals("the tab bar hides the service tab, which a tap does not open", View.GONE, main.findViewById(R.id.tab_service).getVisibility());
            for (int tab : new int[]{R.id.btnMore_PublicService, R.id.tab_news, R.id.tab_me}) {   // service (the home's 更多), news, me: opened as a user opens them
                main.findViewById(tab).performClick();
                // A fixed 100 rounds, about 1 s of both looper and real time, rather than a
                // condition per tab.
                for (int i = 0; i < 100; i++) {   // the tab's network answers
                    idle(10);
                    Thread.sleep(10);
                }
                print(main);
            }
            // The tab fragments live in the child fragment manager of mTextTabFragment.
            assertTrue("the home's 更多 opened the service tab", main.mTextTabFragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ServiceFragment));
        } finally {
            b.stop();
        }
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due by then,
     * delayed posts included.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /** Prints the shown tab (by the name the app gives it) and its visible texts, on a phone-sized screen (1080x1920). */
    static List<String> print(MainActivity main) {
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // Stays empty when no visible fragment carries a "type" argument; if several do, the last
        // one in the manager's list wins.
        String tab = "";
        for (Fragment f : main.mTextTabFragment.getChildFragmentManager().getFragments())
            if (f.isVisible() && f.getArguments() != null && f.getArguments().getString("type") != null) tab = f.getArguments().getString("type");
        List<String> shown = texts(screen);
        System.out.println("main screen, tab " + tab + ": " + shown);
        return shown;
    }

    /** The texts of the visible TextViews under v (those of nonzero size), in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden or zero-size view ends the walk for its whole subtree, so a layout pass must
        // run first.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // Depth-first, with children in index order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
