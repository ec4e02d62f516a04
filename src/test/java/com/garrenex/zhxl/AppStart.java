package com.garrenex.zhxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.zhxl.activity.MainActivity;
import com.raltaro.wisdomcity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The program's start: backend stand-in, the launcher's 3-second splash, then the main screen, printed. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void startsToTheMainScreen() throws Exception {
        Backend b = Backend.forApp();
        try {
            System.out.println("backend stand-in at " + b.url());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            System.out.println("splash: " + texts(launcher.getWindow().getDecorView()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView citizen = main.findViewById(R.id.citizenModuleRv);
            for (int i = 0; i < 500 && citizen.getAdapter().getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            View screen = main.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 6000);
            List<String> shown = texts(screen);
            System.out.println("main screen (tab 首页) shows: " + shown);
            String[] names = {"首页", "服务", "资讯", "我的"};
            for (int tab : new int[]{2, 3, 1}) {   // the other tabs, each opened as the tab bar opens it
                main.mTextTabFragment.switchFrgment(tab);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
                screen.layout(0, 0, 1080, 6000);
                System.out.println("tab " + names[tab] + " shows: " + texts(screen));
            }
            assertTrue("home tab shows the citizen channels from the backend", shown.contains("随手拍"));
        } finally {
            b.stop();
        }
    }

    /** The texts of the visible TextViews under v, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
