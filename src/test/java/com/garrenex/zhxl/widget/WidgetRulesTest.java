/*
 * Tests custom views the app's screens use by running them under Robolectric. Each test drives a
 * view with synthetic touches or with direct adapter or progress calls, then checks what its
 * listener, hint view or node states received. The load-bar test also advances the main looper so
 * that timed runs can finish.
 */
package com.garrenex.zhxl.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.zhxl.treelist.Node;
import com.garrenex.zhxl.treelist.TreeRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Rules of the custom views that screens rely on: letter index bars, the tree list, the load bar. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sends a single event at x 5 and the given y through dispatchTouchEvent, so the view's own
     * touch handling runs, and returns whether the view handled it.
     */
    private static boolean touch(View v, int action, float y) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, y, 0);
        return v.dispatchTouchEvent(e);
    }

    @Test
    public void sideBarReportsTheLetterUnderTheFingerAndHidesItsHintOnRelease() {
        SideBar bar = new SideBar(context);
        bar.layout(0, 0, 20, 270); // 27 letters, 10 px each
        TextView hint = new TextView(context);
        List<String> seen = new ArrayList<>();
        bar.setTextView(hint);
        bar.setOnTouchingLetterChangedListener(seen::add);
        // y 25 falls in the third 10 px band (20 to 29), so "C". The move to 28 stays in that
        // band, and since "C" appears only once in the expected list, a repeated letter is not
        // reported again.
        touch(bar, MotionEvent.ACTION_DOWN, 25);
        touch(bar, MotionEvent.ACTION_MOVE, 28);
        // y 265 falls in band 26, the last of the 27, which is "#".
        touch(bar, MotionEvent.ACTION_MOVE, 265);
        assertEquals(Arrays.asList("C", "#"), seen);
        assertEquals("#", hint.getText().toString());
        // Releasing the finger only hides the hint, which must become INVISIBLE rather than GONE.
        touch(bar, MotionEvent.ACTION_UP, 265);
        assertEquals(View.INVISIBLE, hint.getVisibility());
    }

    @Test
    public void slideViewIndexesOnlyTheGivenLetters() {
        MySlideView view = new MySlideView(context);
        view.layout(0, 0, 20, 300);
        view.setList(Arrays.asList("A", "D", "X"));
        List<String> seen = new ArrayList<>();
        view.setListener((letter, show) -> seen.add(letter + show));
        // With three letters spread over 300 px, y 150 falls on the middle letter, D. Releasing at
        // the same point reports D again, this time with show set to false.
        touch(view, MotionEvent.ACTION_DOWN, 150);
        touch(view, MotionEvent.ACTION_UP, 150);
        assertEquals(Arrays.asList("Dtrue", "Dfalse"), seen);
    }

    @Test
    public void treeOpensLevelsBelowTheDefaultAndTogglesAndChecksBranches() {
        // Builds a tree from parent ids: A hangs under "0", B and a1 hang under A, and b1 hangs
        // under B.
        Node a = new Node("1", "0", "Dept A", null), b = new Node("2", "1", "Dept B", null);
        Node b1 = new Node("3", "2", "Person b1", null), a1 = new Node("4", "1", "Person a1", null);
        // The assertions below show what 1, 11 and 22 mean: the level that opens by default, the
        // icon of an open branch and the icon of a closed branch.
        TreeRecyclerAdapter adapter = new TreeRecyclerAdapter(new RecyclerView(context), context,
                Arrays.asList(a, b, b1, a1), 1, 11, 22) {
            // No row is ever created or bound, because the test reads only counts, icons and check
            // states.
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void bindNode(Node node, RecyclerView.ViewHolder holder, int position) {
            }
        };
        assertEquals(3, adapter.getItemCount()); // A, B, a1: B is closed
        assertEquals(22, b.getIcon());
        // Position 1 is B among the visible rows A, B, a1. Opening it adds b1, which gives 4 rows.
        adapter.expandOrCollapse(1);
        assertEquals(4, adapter.getItemCount());
        assertEquals(11, b.getIcon());
        // Closing A at position 0 hides all of its descendants, including the open branch B, which
        // leaves 1 row.
        adapter.expandOrCollapse(0);
        assertEquals(1, adapter.getItemCount());
        // Checking B also checks its child b1, even while hidden, but leaves its parent A and its
        // sibling a1 unchanged.
        adapter.setChecked(b, true);
        assertEquals(Arrays.asList(false, true, true, false), Arrays.asList(a.isChecked(), b.isChecked(), b1.isChecked(), a1.isChecked()));
        // getAllNodes keeps the input order, whatever is currently shown.
        assertEquals(Arrays.asList(a, b, b1, a1), adapter.getAllNodes());
    }

    @Test
    public void loadBarEndsAReplacedRunAndChainsRunsFromTheirCallbacks() {
        HProgressBarLoading bar = new HProgressBarLoading(context);
        List<String> ends = new ArrayList<>();
        bar.setCurProgress(100, 3000L, () -> ends.add("load"));
        // the error path of the event page: 0-80, then 80-100 from the first run's callback
        bar.setCurProgress(80, 3500L, () -> {
            ends.add("80");
            // Starting a run from inside a callback chains the runs, so the bar goes 0 to 80 and
            // then 80 to 100.
            bar.setCurProgress(100, 3500L, () -> ends.add("100"));
        });
        assertEquals(Arrays.asList("load"), ends);
        // Ten seconds cover the two chained 3.5 s runs, so both callbacks fire, and they fire in
        // order.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("load", "80", "100"), ends);
    }
}
