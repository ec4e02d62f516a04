/*
 * Builds the reader's tabbed home screen from the local greenDAO database. Top-level dictionary
 * rows in group "booksClass" (pid 0) become the category tabs. Tab titles and catalog ids are
 * filled as two parallel arrays, with "all" at the first index and "culture" at the last, and each
 * index gets one fragment: BookMainFragment first, CultureFragment last and BookListFragment in
 * between. The fragments and titles go to TabFragmentAdapter on the ViewPager, and the TabLayout
 * mirrors that pager. Toolbar icons close the screen or open the search and shelf screens.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TabFragmentAdapter;
import com.garrenex.zhxl.db.Book;
import com.garrenex.zhxl.db.BookDao;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.db.DictInfoDao;
import com.garrenex.zhxl.fragment.BookListFragment;
import com.garrenex.zhxl.fragment.BookMainFragment;
import com.garrenex.zhxl.fragment.CultureFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ReaderActivity extends BaseActivity {

    private BookDao mBookDao;
    private List<Book> bookList;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reader;
    }

    private void initView() {
        QueryBuilder<DictInfo> builder = MyApplication.daoSession.getDictInfoDao().queryBuilder();
        // Both where clauses must hold, and list() runs the query at once, on the calling thread.
        List<DictInfo> dictInfoList = builder.where(DictInfoDao.Properties.GroupCode.eq("booksClass"))
                .where(DictInfoDao.Properties.Pid.eq(0)).list();
        // Tabs: home page first, book categories in between, culture page last
        String tabTitle[] = new String[dictInfoList.size() + 2];
        tabTitle[0] = "首页";
        tabTitle[tabTitle.length - 1] = "辽河文化";
        // Parallel to tabTitle: index i in both arrays describes the same tab. For example, 3
        // category rows give 5 tabs, and the rows fill indices 1 to 3 with their text and code.
        String[] cataLogIDs = new String[dictInfoList.size() + 2];
        cataLogIDs[0] = "all";
        cataLogIDs[cataLogIDs.length - 1] = "culture";
        for (int i = 0; i < dictInfoList.size(); i++) {
            DictInfo dictInfo = dictInfoList.get(i);
            tabTitle[i + 1] = dictInfo.getText();
            cataLogIDs[i + 1] = dictInfo.getCode();
        }

        List<Fragment> fragments = new ArrayList<>();
        // With no category rows the arrays have length 2, so the result is just a main page and a
        // culture page.
        for (int i = 0; i < tabTitle.length; i++) {
            if (i == 0) {
                fragments.add(BookMainFragment.newInstance(cataLogIDs[i]));
            } else if (i == tabTitle.length - 1) {
                fragments.add(CultureFragment.newInstance(cataLogIDs[i]));
            } else {
                fragments.add(BookListFragment.newInstance(cataLogIDs[i]));
            }
        }
        // A limit equal to the tab count keeps every page's fragment alive once created, so moving
        // between tabs does not rebuild them.
        mViewpager.setOffscreenPageLimit(tabTitle.length);
        mViewpager.setAdapter(new TabFragmentAdapter(fragments, tabTitle, getSupportFragmentManager(), this));
        // Must follow setAdapter, since the tabs take their titles from the adapter's pages.
        mTablayout.setupWithViewPager(mViewpager);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_shelf})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchBooksActivity.class));
                break;
            case R.id.iv_shelf:
                startActivity(new Intent(this, ShelfActivity.class));
                break;
        }
    }
}
