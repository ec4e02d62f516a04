/*
 * Checks AreaAdapter on a plain Activity with three in-memory neighbourhood rows. The section
 * lookup maps an index letter to the first row that carries it. Clicking a row finishes the host
 * activity with RESULT_OK and an Intent that holds that row's names and ids. No backend is
 * involved.
 */
package com.garrenex.zhxl.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.garrenex.zhxl.entity.Areas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The neighbourhood pick: the letter index and the result the picking screens read. */
@RunWith(RobolectricTestRunner.class)
public class AreaAdapterTest {

    /**
     * Builds one row. The community and street names are fixed, so only the letter, the
     * neighbourhood name and the two ids differ between rows.
     */
    private static Areas area(String letter, String name, String neiId, String comId) {
        Areas a = new Areas();
        a.setSortLetters(letter);
        a.setNeiName(name);
        a.setNeiId(neiId);
        a.setComId(comId);
        a.setComName("和平社区");
        a.setStreetName("兴隆街道");
        return a;
    }

    @Test
    public void tappingARowReturnsTheNeighbourhoodAndItsCommunity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AreaAdapter adapter = new AreaAdapter(activity, Arrays.asList(
                area("B", "北苑", "n1", "c1"), area("B", "碧水", "n2", "c2"), area("H", "和园", "n3", "c3")));
        // The rows are B, B, H, so 'H' first appears at index 2; a letter that no row carries
        // gives -1.
        assertEquals(2, adapter.getPositionForSection('H'));
        assertEquals(-1, adapter.getPositionForSection('Z'));

        adapter.getView(1, null, new FrameLayout(activity)).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("碧水", data.getStringExtra("location"));
        assertEquals("n2", data.getStringExtra("neiId1"));
        // The extras are crossed: neiId carries the community id (c2) and neiId1 carries the
        // neighbourhood id (n2).
        assertEquals("c2", data.getStringExtra("neiId"));
        assertEquals("和平社区", data.getStringExtra("community"));
        assertEquals("兴隆街道", data.getStringExtra("street"));
    }
}
