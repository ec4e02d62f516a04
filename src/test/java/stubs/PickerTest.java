/*
 * Tests that a picker's confirmed choice reaches the screen's fields. Each test starts a screen,
 * taps a field to open its picker, and finds the wheels by walking the content view. It then sets
 * wheel values, taps the view tagged "submit", and reads the screen's TextView. The helpers run
 * the main looper after every tap, so the picker appears or closes before the next step reads the
 * view tree.
 */
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.LeaveManagementActivity;
import com.garrenex.zhxl.activity.UnitedFrontAddFiveActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pickerview stand-in: what the user confirms in a picker reaches the screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    static ViewGroup content(Activity a) { return a.findViewById(android.R.id.content); }

    /**
     * Depth-first in child order, so index 0 is the first wheel laid out; a NumberPicker's own
     * children are not searched.
     */
    static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncing re-enables itself there). */
    static void tap(View v) {
        v.performClick();
        // Without this idle, work the click posts (the picker showing, clicks re-enabling) would
        // not have run when the test looks for wheels or text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenEthnicityIsWrittenToTheForm() {
        UnitedFrontAddFiveActivity a = Robolectric.buildActivity(UnitedFrontAddFiveActivity.class).setup().get();
        tap(a.findViewById(R.id.ll_mz));
        // The first wheel goes to index 3, which the assertion below expects to show as 藏族.
        wheels(content(a), new ArrayList<>()).get(0).setValue(3);
        tap(content(a).findViewWithTag("submit"));
        assertEquals("藏族", ((TextView) a.findViewById(R.id.tv_mz)).getText().toString());
        // Confirming takes the picker out of the content view, so no view tagged "submit" is left.
        assertNull(content(a).findViewWithTag("submit"));
    }

    @Test
    public void leaveStartIsKeptInsideTheAllowedRangeThenGetsItsHalfDay() {
        LeaveManagementActivity a = Robolectric.buildActivity(LeaveManagementActivity.class).setup().get();
        tap(a.findViewById(R.id.ll_start_time));
        List<NumberPicker> w = wheels(content(a), new ArrayList<>());
        // The year wheel's bounds.
        assertEquals(2013, w.get(0).getMinValue());
        assertEquals(2100, w.get(0).getMaxValue());
        w.get(0).setValue(2013);
        w.get(1).setValue(0);
        w.get(2).setValue(1);
        tap(content(a).findViewWithTag("submit"));
        TextView start = a.findViewById(R.id.tv_start_time);
        assertEquals("2013-01-23 上午", start.getText().toString());

        // The first submit opens a second, half-day picker, so a fresh walk finds its wheels.
        List<NumberPicker> halfDay = wheels(content(a), new ArrayList<>());
        assertFalse(halfDay.isEmpty());
        halfDay.get(0).setValue(1);
        tap(content(a).findViewWithTag("submit"));
        assertEquals("2013-01-23 下午", start.getText().toString());
    }
}
