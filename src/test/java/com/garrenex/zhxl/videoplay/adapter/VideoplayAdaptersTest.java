/*
 * Checks that each video-patrol list adapter writes the right bean field into the right view
 * without a laid-out list. Every test makes a bare Activity for a context and a RecyclerView with
 * a LinearLayoutManager to serve as the parent, then creates and binds holders by hand. The bound
 * helper does this the same way for data rows and footers, because it asks the adapter for the
 * view type of the position. Footer checks bind position 1, one past the single data row, and
 * expect the load-more label to be hidden.
 */
package com.garrenex.zhxl.videoplay.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.entity.OnlineLive;
import com.garrenex.zhxl.videoplay.entity.NewModuleResponse;
import com.garrenex.zhxl.videoplay.utils.DialogListItem;
import com.lihang.chart.utils.ChartCircleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The video-patrol rows and footers: their holders find the views they fill. */
@RunWith(RobolectricTestRunner.class)
public class VideoplayAdaptersTest {

    @Test
    public void alarmCategoryRowShowsItsNameAndCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        BjMainAdapter adapter = new BjMainAdapter(activity);
        // The item carries its own name and 120. The row must still show 温度检测 as its category and
        // cap the count, so anything above 99 reads 99+.
        adapter.setData(Arrays.asList(new ChartCircleItem("温度报警", 120)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("温度检测", ((TextView) holder.itemView.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("99+", ((TextView) holder.itemView.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void pointRowShowsItsPlaceAndTheFooterFollowsHasMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // Besides the context, this adapter takes the list's layout manager, as the alarm-list
        // adapters below also do.
        PointListAdapter adapter = new PointListAdapter(activity, rv.getLayoutManager());
        NewModuleResponse.BodyBean.ItemListBean point = new NewModuleResponse.BodyBean.ItemListBean();
        point.setInstallPlace("兴隆大街路口");
        adapter.setData(Arrays.asList(point));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("兴隆大街路口", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        // The location field shows 在线 even though the bean sets only the install place.
        assertEquals("在线", ((TextView) row.itemView.findViewById(R.id.tv_location)).getText().toString());
        // Position 1 is past the only data row, so getItemViewType returns the footer type.
        // Nothing here sets has-more, so its load-more label must be gone.
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(rv, adapter.getItemViewType(1));
        adapter.onBindViewHolder(footer, 1);
        assertEquals(View.GONE, footer.itemView.findViewById(R.id.tv_loadmore).getVisibility());
    }

    @Test
    public void channelCategoryGridAndLiveRowsShowTheirTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // One channel bean feeds four adapters, and each reads a different part of it: creation
        // time, name, sort number, and, for CaseAdapter, a hidden ll block.
        DialogListItem.BodyBean.ChannelListBean channel = new DialogListItem.BodyBean.ChannelListBean();
        channel.setName("一号通道");
        channel.setCREATE_TIME("2024-05-06");
        channel.setSort("3");
        CallListAdapter callList = new CallListAdapter(activity, 0);
        callList.setData(Arrays.asList(channel));
        assertEquals("2024-05-06", text(bound(callList, rv, 0, R.id.tv_time)));
        CallPliceAdapter callPlice = new CallPliceAdapter(activity);
        callPlice.setData(Arrays.asList(channel));
        assertEquals("一号通道", text(bound(callPlice, rv, 0, R.id.tv_title)));
        CaseAdapter cases = new CaseAdapter(activity);
        cases.setData(Arrays.asList(channel));
        assertEquals(View.GONE, bound(cases, rv, 0, R.id.ll).getVisibility());
        Case2Adapter cases2 = new Case2Adapter(activity);
        cases2.setData(Arrays.asList(channel));
        assertEquals("3", text(bound(cases2, rv, 0, R.id.tv_sum)));
        // The grid and the live list use beans of their own. The grid shows the item's NAME, and
        // the live row shows its place, the first of the four OnlineLive values.
        NewModuleResponse.BodyBean.ItemListBean icon = new NewModuleResponse.BodyBean.ItemListBean();
        icon.setNAME("报警");
        ImageGrid2Adapter grid = new ImageGrid2Adapter(activity);
        grid.setData(Arrays.asList(icon));
        assertEquals("报警", text(bound(grid, rv, 0, R.id.tv)));
        OnlineLiveAdapter live = new OnlineLiveAdapter(activity);
        live.setData(Arrays.asList(new OnlineLive("兴隆大街路口", "在线", "空闲", "正常")));
        assertEquals("兴隆大街路口", text(bound(live, rv, 0, R.id.tv_place)));
    }

    @Test
    public void alarmListRowsShowTheirTextsAndFootersFollowHasMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The happen time and checked count are set but never asserted on. The rows are checked on
        // start time, end time, type and count.
        NewModuleResponse.BodyBean.ItemListBean.CurrentEventInfoBean event = new NewModuleResponse.BodyBean.ItemListBean.CurrentEventInfoBean();
        event.setHappen_time("2024-05-06 08:30:00");
        NewModuleResponse.BodyBean.ItemListBean alarm = new NewModuleResponse.BodyBean.ItemListBean();
        alarm.setCurrentEventInfo(event);
        alarm.setCustom_type("区域入侵");
        alarm.setStart_time("2024-05-06 08:00:00");
        alarm.setEnd_time("2024-05-06 09:30:00");
        alarm.setCount("4");
        alarm.setChecked_count("1");
        CallPliceListAdapter list = new CallPliceListAdapter(activity, rv.getLayoutManager());
        CallPliceList1Adapter list1 = new CallPliceList1Adapter(activity, rv.getLayoutManager());
        CallPliceList2Adapter list2 = new CallPliceList2Adapter(activity, rv.getLayoutManager());
        CallPointListAdapter points = new CallPointListAdapter(activity, rv.getLayoutManager());
        list.setData(Arrays.asList(alarm));
        list1.setData(Arrays.asList(alarm));
        list2.setData(Arrays.asList(alarm));
        points.setData(Arrays.asList(alarm));
        // The first list joins the time parts of start and end, 08:00:00 and 09:30:00, with a
        // dash, then adds two spaces, 报警总数 and the count 4.
        assertEquals("08:00:00-09:30:00  报警总数4", text(bound(list, rv, 0, R.id.tv6)));
        // The second list keeps only the end time, cut to hours and minutes as 09:30, after 到,
        // then adds 总数 and the count.
        assertEquals("到09:30  总数4", text(bound(list1, rv, 0, R.id.tv6)));
        assertEquals("区域入侵", text(bound(list2, rv, 0, R.id.tv_title)));
        assertEquals("区域入侵", text(bound(points, rv, 0, R.id.tv_name)));
        // All four alarm adapters share the same footer behaviour, so one loop binds position 1 of
        // each.
        for (BaseRecyclerViewAdapter adapter : Arrays.asList(list, list1, list2, points)) {
            assertEquals(View.GONE, bound(adapter, rv, 1, R.id.tv_loadmore).getVisibility());
        }
    }

    /** Creates and binds the holder of row {@code position}, as the list does, and returns its view {@code id}. */
    private static View bound(BaseRecyclerViewAdapter adapter, RecyclerView rv, int position, int id) {
        // Asking for the view type keeps the helper usable for footers: a position past the data
        // gets the footer type, not the row type.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rv, adapter.getItemViewType(position));
        // Without binding, the returned view would hold only what its layout inflates with, not
        // the data set earlier.
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
