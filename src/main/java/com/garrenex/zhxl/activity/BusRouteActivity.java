/*
 * Shows the bus plans of one route search and the steps of the plan in view. start packs the
 * search result, the chosen plan index and a location label into the intent. onCreate reads them,
 * makes one text page per plan in a pager and moves to the chosen page. showSteps rebuilds the
 * shared mSteps list for a plan, framed by a start and an end marker, and StepsAdapter renders
 * that list, so every page change refreshes the steps. The map view is forwarded the activity's
 * create, resume, pause and destroy calls.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SchemeBusStep;
import com.garrenex.zhxl.overlay.AMapUtil;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * One bus plan of a route search: the plans are pages (title and summary) of a pager starting at the chosen one, and
 * the steps of the shown plan (start, walks, rides, end) are listed below the map.
 */
public class BusRouteActivity extends BaseActivity {
    @BindView(R.id.bus_paths_bottom_sheet)
    NestedScrollView mNestScrollView;
    @BindView(R.id.bus_paths_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.bus_segment_list)
    RecyclerView mStepsList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.piv)
    PageIndicatorView mPageIndicatorView;
    @BindView(R.id.route_plan_map)
    MapView mMapView;
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    /**
     * Never null after onCreate: it is an empty list when the intent carries no result.
     */
    private List<BusPath> mPaths;
    /**
     * showSteps rebuilds this list in place and StepsAdapter reads it directly, keeping no copy,
     * so every change must be followed by notifyDataSetChanged.
     */
    private final List<SchemeBusStep> mSteps = new ArrayList<>();

    public static void start(Context context, BusRouteResult result, int position, String location, int mode) {
        context.startActivity(new Intent(context, BusRouteActivity.class).putExtra("result", result).putExtra("position", position)
                .putExtra("location", location).putExtra("mode", mode));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bus_route;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // MapView needs the activity's lifecycle calls forwarded, starting with onCreate and the
        // saved state; onResume, onPause and onDestroy below forward the rest.
        mMapView.onCreate(savedInstanceState);
        mTvLocation.setText(getIntent().getStringExtra("location"));
        BusRouteResult result = (BusRouteResult) getIntent().getSerializableExtra("result");
        mPaths = result == null ? new ArrayList<BusPath>() : result.getPaths();
        mStepsList.setLayoutManager(new LinearLayoutManager(this));
        mStepsList.setNestedScrollingEnabled(false);
        mStepsList.setAdapter(new StepsAdapter());
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain TextView with the plan's title on the first line and its
                // summary on the second. The view itself is the page key, which isViewFromObject
                // compares by identity.
                TextView page = new TextView(container.getContext());
                page.setText(AMapUtil.getBusPathTitle(mPaths.get(position)) + "\n" + AMapUtil.getBusPathDestion(mPaths.get(position)));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPageIndicatorView.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSteps(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // ViewPager calls onPageSelected only when the item changes, and 0 is already current, so
        // the steps are also filled directly. For any other position they are built twice, with
        // the same result.
        mViewPager.setCurrentItem(position);
        showSteps(position);
    }

    private void showSteps(int position) {
        mSteps.clear();
        // An out-of-range position, such as 0 with no plans, leaves the list empty. Otherwise a
        // plan with two steps gives four rows: start, both steps, end.
        if (position >= 0 && position < mPaths.size()) {
            SchemeBusStep start = new SchemeBusStep(null);
            start.setStart(true);
            mSteps.add(start);
            for (BusStep step : mPaths.get(position).getSteps()) {
                SchemeBusStep s = new SchemeBusStep(step);
                // A step may be marked both ride and walk; the adapter checks the ride first, so
                // such a row shows the line.
                s.setBus(step.getBusLine() != null);
                s.setWalk(step.getWalk() != null);
                mSteps.add(s);
            }
            SchemeBusStep end = new SchemeBusStep(null);
            end.setEnd(true);
            mSteps.add(end);
        }
        mStepsList.getAdapter().notifyDataSetChanged();
    }

    private class StepsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Row text is chosen in the order start, end, ride, walk; a row with none of these
            // marks shows blank.
            SchemeBusStep s = mSteps.get(position);
            ((TextView) holder.itemView).setText(s.isStart() ? "起点" : s.isEnd() ? "终点"
                    : s.isBus() ? "乘坐 " + s.getBusLine().getBusLineName() : s.isWalk() ? "步行" : "");
        }

        @Override
        public int getItemCount() {
            return mSteps.size();
        }
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
