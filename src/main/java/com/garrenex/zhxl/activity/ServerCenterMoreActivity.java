/*
 * Fetches the help categories from the server and builds one tab per category, each showing a
 * ServerCenterMoreFragment created with that category's id. ButterKnife injects the pager and tab
 * views in onCreate before the request starts, because the response callback uses them. The
 * category names and ids are collected into parallel arrays, wrapped with the fragments in
 * TabFragmentAdapter, and then linked to the TabLayout.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TabFragmentAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.Book;
import com.garrenex.zhxl.db.BookDao;
import com.garrenex.zhxl.entity.HelpType;
import com.garrenex.zhxl.entity.response.HelpTypeResponse;
import com.garrenex.zhxl.fragment.ServerCenterMoreFragment;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ServerCenterMoreActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    /**
     * Parallel arrays filled from the response: index i holds the display name and the id of the
     * same category.
     */
    String[] titles;
    String[] types;
    private BookDao mBookDao;
    private List<Book> bookList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_server_center_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, because the response callback writes to
        // mViewpager and mTablayout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The request is sent with no parameters. Tabs are built only when the response flag is
        // true; otherwise the pager stays empty.
        HttpUtil.post(this, ServerAddress.HELP_TYPE, null, new ResultCallback<HelpTypeResponse>() {
            @Override
            public void onDataReceived(HelpTypeResponse data) {
                if (data.isFlag()) {
                    titles = new String[data.getData().size()];
                    types = new String[data.getData().size()];
                    for (int i = 0; i < data.getData().size(); i++) {
                        titles[i] = data.getData().get(i).getTypeName();
                        types[i] = data.getData().get(i).getId();
                    }
                    List<Fragment> fragments = new ArrayList<>();
                    for (int i = 0; i < titles.length; i++) {
                        fragments.add(ServerCenterMoreFragment.newInstance(types[i]));
                    }
                    //设置viewpager预加载的页数
                    mViewpager.setOffscreenPageLimit(titles.length);
                    // Fragments and titles are passed in the same order, so page i shows the
                    // category at types[i] under titles[i]. With the offscreen limit set to the
                    // tab count, every category fragment is kept loaded.
                    mViewpager.setAdapter(new TabFragmentAdapter(fragments, titles, getSupportFragmentManager(), ServerCenterMoreActivity.this));
                    // The tabs are created from the pager's adapter, so this call must come after
                    // setAdapter.
                    mTablayout.setupWithViewPager(mViewpager);
                }
            }
        });
    }


    /**
     * Wired to the back icon through the ButterKnife OnClick binding; it simply closes the screen.
     */
    @OnClick(R.id.iv_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
