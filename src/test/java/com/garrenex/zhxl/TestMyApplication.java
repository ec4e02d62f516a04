package com.garrenex.zhxl;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app as the tests run it (robolectric.properties): after each test the activities that it left open are
 * paused, stopped and destroyed, as a device does when the app closes, so that their timers and threads (the
 * home banners' auto-scroll) do not post into the next test's main looper.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {
    private final Map<Activity, String> open = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { open.put(a, "created"); }
            @Override public void onActivityStarted(Activity a) { open.put(a, "started"); }
            @Override public void onActivityResumed(Activity a) { open.put(a, "resumed"); }
            @Override public void onActivityPaused(Activity a) { open.put(a, "paused"); }
            @Override public void onActivityStopped(Activity a) { open.put(a, "stopped"); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { open.remove(a); }
        });
    }

    @Override public void beforeTest(Method method) { }

    @Override public void prepareTest(Object test) { }

    @Override
    public void afterTest(Method method) {
        Instrumentation i = new Instrumentation();
        List<Activity> last = new ArrayList<>(open.keySet());
        for (int n = last.size() - 1; n >= 0; n--) {
            Activity a = last.get(n);
            String state = open.get(a);
            if ("resumed".equals(state)) i.callActivityOnPause(a);
            if (!"created".equals(state) && !"stopped".equals(state)) i.callActivityOnStop(a);
            i.callActivityOnDestroy(a);
        }
    }
}
