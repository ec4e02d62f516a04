/*
 * Hosts a tab strip over a pager with one NewsCategoryFragment per news type fetched from the
 * server. onCreateView binds views, sets up the "more" button and starts loadNewsType. A
 * successful reply fills mTypeList, builds the pages and links the tabs to the pager. The more
 * button opens AllNewsTypeActivity with the full type list and the current page, and
 * onActivityResult moves the pager to the position sent back. The subscription is disposed in
 * onDestroyView, so a reply arriving later no longer reaches the views.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.inpor.manager.util.LogUtil;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AllNewsTypeActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.entity.response.NewsTypeBean;
import com.garrenex.zhxl.utils.NetworkHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {
    /**
     * This request code is used when starting the type picker.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager_News)
    ViewPager pager;
    @BindView(R.id.moreTab)
    LinearLayout moreTabImg;
    private MainActivity mActivity;
    private NewsFragmentPagerAdapter newsFragmentPagerAdapter;
    /**
     * It is an ArrayList because putParcelableArrayListExtra requires one. It stays empty until
     * the type list loads.
     */
    private ArrayList<NewsTypeBean.BodyBean.NewsTypeListBean> mTypeList = new ArrayList<>();
    private Disposable mDisposable;

    public static NewsFragment newInstance(String type) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        getArguments().getString("type");
        ButterKnife.bind(this, view);
        initView();
        loadNewsType();
        return view;
    }

    private void initView() {
        // The child fragment manager is used because the category pages are nested inside this
        // fragment.
        newsFragmentPagerAdapter = new NewsFragmentPagerAdapter(getChildFragmentManager());
        moreTabImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AllNewsTypeActivity.class);
                intent.putParcelableArrayListExtra("TYPE_LIST", mTypeList);
                // The current page is sent so the picker can mark it.
                intent.putExtra("cur_position", pager.getCurrentItem());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    private void loadNewsType() {
        NetworkHelper.service.getNewsTypeList()
                .subscribeOn(Schedulers.io()).map(new Function<NewsTypeBean, List<NewsTypeBean.BodyBean.NewsTypeListBean>>() {
            @Override
            public List<NewsTypeBean.BodyBean.NewsTypeListBean> apply(NewsTypeBean newsTypeBean) throws Exception {
                if (200 == newsTypeBean.getStatus()) {
                    return newsTypeBean.getBody().getNewsTypeList();
                }
                return new ArrayList<>();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NewsTypeBean.BodyBean.NewsTypeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroyView can dispose it.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(List<NewsTypeBean.BodyBean.NewsTypeListBean> newsTypeList) {
                        // Empty or null lists leave the current tabs and mTypeList as they are.
                        if (newsTypeList != null && !newsTypeList.isEmpty()) {
                            mTypeList.clear();
                            mTypeList.addAll(newsTypeList);
                            // The more button is shown only for more than four types and is never
                            // hidden here, so its starting visibility comes from the layout.
                            if (newsTypeList.size() > 4) {
                                moreTabImg.setVisibility(View.VISIBLE);
                            }
                            newsFragmentPagerAdapter.setNewsTypeList(newsTypeList);
                            // The adapter is set only after its list is filled. setupWithViewPager
                            // then builds one tab per page, titled by getPageTitle.
                            pager.setAdapter(newsFragmentPagerAdapter);
                            tab.setupWithViewPager(pager);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mActivity = (MainActivity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("mating", " NewsFragment :  -> onActivityResult() ");
        // Result code 0 is Activity.RESULT_CANCELED, and that is the code accepted here. A missing
        // position extra gives -1, which ViewPager clamps to the first page.
        if (resultCode == 0 && data != null) {
            int position = data.getIntExtra("position", -1);
            pager.setCurrentItem(position);
        }
    }

    public class NewsFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * lstFragment and typeListBeans are read by the same position, for the page and for its
         * tab title.
         */
        private ArrayList<Fragment> lstFragment = new ArrayList<>();
        private List<NewsTypeBean.BodyBean.NewsTypeListBean> typeListBeans = new ArrayList<>();

        public NewsFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * One category fragment is created per type, in list order, from that type's bianma code.
         */
        public void setNewsTypeList(List<NewsTypeBean.BodyBean.NewsTypeListBean> newsTypeListBeans) {
            typeListBeans.clear();
            typeListBeans.addAll(newsTypeListBeans);
            for (NewsTypeBean.BodyBean.NewsTypeListBean newsTypeListBean : typeListBeans) {
                lstFragment.add(NewsCategoryFragment.newInstance(newsTypeListBean.getBianma()));
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The prebuilt instances are returned rather than new ones created per call.
            return lstFragment.get(position);
        }

        @Override
        public int getCount() {
            return lstFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeListBeans.get(position).getName();
        }
    }
}
