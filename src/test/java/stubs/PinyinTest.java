package stubs;

import static backend.Backend.env;
import static backend.Backend.flag;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import backend.Backend;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.SearchLocationActivity;
import com.garrenex.zhxl.entity.Areas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The TinyPinyin stand-in (over pinyin4j) ordering the neighbourhood list by pinyin initial. */
@RunWith(RobolectricTestRunner.class)
public class PinyinTest {
    Backend b;

    @Before
    public void up() throws Exception { b = Backend.forApp(); }

    @After
    public void down() { b.stop(); }

    @Test
    public void neighbourhoodsAreListedByPinyinInitialWithOthersLast() throws Exception {
        b.on("NEIHOODSLIST", flag(r -> {
            List<Object> l = new ArrayList<>();
            for (String n : new String[]{"翠湖小区", "1号院", "东方花园", "安居小区", "北苑"}) l.add(env("neiName", n, "regionId", r.get("regionId")));
            return l;
        }));
        SearchLocationActivity a = Robolectric.buildActivity(SearchLocationActivity.class,
                new Intent().putExtra("id", "210")).setup().get();
        ListView list = a.findViewById(R.id.country_lvcountry);
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>(), letters = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Areas) adapter.getItem(i)).getNeiName());
            letters.add(((Areas) adapter.getItem(i)).getSortLetters());
        }
        assertEquals(Arrays.asList("安居小区", "北苑", "翠湖小区", "东方花园", "1号院"), names);
        assertEquals(Arrays.asList("A", "B", "C", "D", "#"), letters);
    }
}
