/*
 * Adds OfficeFragment to a bare FragmentActivity and checks that the second argument to
 * newInstance becomes the title and the first becomes the introduction, shown after eight leading
 * spaces.
 */
package com.garrenex.zhxl.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.garrenex.zhxl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A law firm's introduction, shown by OfficeFragment through its ButterKnife binding. */
@RunWith(RobolectricTestRunner.class)
public class OfficeFragmentTest {
    @Test
    public void showsTitleAndIndentedIntroduction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = OfficeFragment.newInstance("律所简介", "兴隆律师事务所");
        // commitNow attaches the fragment at once, so getView is non-null for the assertions that
        // follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("兴隆律师事务所", ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString());
        // The introduction is the first argument to newInstance, and it is displayed after eight
        // spaces of indentation.
        assertEquals("        律所简介", ((TextView) fragment.getView().findViewById(R.id.tv_office)).getText().toString());
    }
}
