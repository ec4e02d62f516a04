package com.garrenex.zhxl.videoplay.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.videoplay.entity.NewModuleResponse;
import com.lihang.chart.utils.ChartCircleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The alarm-category and point rows: their holders find the views they fill. */
@RunWith(RobolectricTestRunner.class)
public class VideoplayAdaptersTest {

    @Test
    public void alarmCategoryRowShowsItsNameAndCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        BjMainAdapter adapter = new BjMainAdapter(activity);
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
        PointListAdapter adapter = new PointListAdapter(activity, rv.getLayoutManager());
        NewModuleResponse.BodyBean.ItemListBean point = new NewModuleResponse.BodyBean.ItemListBean();
        point.setInstallPlace("兴隆大街路口");
        adapter.setData(Arrays.asList(point));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("兴隆大街路口", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("在线", ((TextView) row.itemView.findViewById(R.id.tv_location)).getText().toString());
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(rv, adapter.getItemViewType(1));
        adapter.onBindViewHolder(footer, 1);
        assertEquals(View.GONE, footer.itemView.findViewById(R.id.tv_loadmore).getVisibility());
    }
}
