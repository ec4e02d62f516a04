/*
 * Checks the smart-community service screen, which is looked up by class name and skipped through
 * a JUnit assumption when it is absent. The helper open signs in a user by storing the id, starts
 * the screen, taps one service button and waits until an activity start or a snackbar appears. It
 * reports the outcome as "class:roleId" or as the snackbar text. The tests use it to check that
 * the population and small-places services route by the user's role and refuse other users, and
 * that login is required first.
 */
package com.garrenex.zhxl.community;

import static com.garrenex.zhxl.justice.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CommunityHomeActivity;
import com.garrenex.zhxl.activity.CommunityLeaderHomeActivity;
import com.garrenex.zhxl.activity.VenuesOfGridActivity;
import com.garrenex.zhxl.activity.VenuesOfLeaderActivity;
import com.garrenex.zhxl.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The smart-community services behind the login gate, and entering the office / small places by role. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCommunityTest {
    /**
     * Assigned at the start of every test and stopped in down after each one.
     */
    Backend b;

    @After
    public void down() { b.stop(); }

    /** The screen, by name: it enters the build once OrganizationActivity, UnitedFrontActivity and LoginActivity compile. */
    static Class<? extends Activity> screen() {
        try {
            // Reflection keeps this test class compiling even when ServiceCommunityActivity is
            // absent from the build.
            return Class.forName("com.garrenex.zhxl.activity.ServiceCommunityActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // assumeTrue(false) throws an AssumptionViolatedException, so JUnit marks the test as
            // skipped instead of failed, and the return below is never reached.
            assumeTrue("ServiceCommunityActivity is not in the build yet", false);
            return null;
        }
    }

    /** Taps a service as the given user: "screen class:roleId extra" of what it opens, else the message it shows. */
    String open(String userId, int button) {
        SPUtil.setString("userId", userId);
        Activity a = start(screen());
        tap(a.findViewById(button));
        // Polls until the screen has either started an activity or shown a snackbar, since the
        // outcome may arrive only after a backend reply.
        until(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null || !Screens.snacks(a).isEmpty());
        Intent i = next(a);
        // A null Intent means nothing was started, so the first snackbar text is returned instead;
        // for example, u4 gives CommunityHomeActivity's name plus ":3".
        return i == null ? Screens.snacks(a).get(0).getText().toString() : i.getComponent().getClassName() + ":" + i.getStringExtra("roleId");
    }

    @Test
    public void populationEntersTheOfficeOfTheUsersRole() throws Exception {
        b = Screens.backend("u4");
        assertEquals(CommunityHomeActivity.class.getName() + ":3", open("u4", R.id.btn_community_population));
        assertEquals(CommunityLeaderHomeActivity.class.getName() + ":4", open("u5", R.id.btn_community_population));
        // Setting zt to "4" on user u3's backend record changes that user's standing, so the
        // population service now answers with the no-permission message.
        b.find("users", "id", "u3").addProperty("zt", "4");
        assertEquals("您暂无权限", open("u3", R.id.btn_community_population));
    }

    @Test
    public void smallPlacesOpenByRoleAndOrganisation() throws Exception {
        b = Screens.backend("u4");
        // ":null" means the grid-worker screen is opened without a roleId extra, whereas u8 gets
        // VenuesOfLeaderActivity with roleId 8.
        assertEquals(VenuesOfGridActivity.class.getName() + ":null", open("u4", R.id.btn_community_place));
        assertEquals(VenuesOfLeaderActivity.class.getName() + ":8", open("u8", R.id.btn_community_place));
        // The refusal text for small places begins with 你 rather than 您, so it differs from the
        // population service's message by one character.
        assertEquals("你暂无权限", open("u10", R.id.btn_community_place));
    }

    @Test
    public void theEighthServiceIsNotReadyYet() throws Exception {
        b = Screens.backend("u4");
        assertEquals("功能开发中，敬请期待", open("u4", R.id.btn_community_grid));
    }

    @Test
    public void servicesAskToLogInFirst() throws Exception {
        // An empty user id counts as not logged in, so tapping a service shows a dialog instead of
        // a snackbar or a new screen.
        b = Screens.backend("");
        Activity a = start(screen());
        tap(a.findViewById(R.id.btn_community_place));
        assertEquals("您还未登录，请先登录再访问该功能", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title1)).getText().toString());
    }
}
