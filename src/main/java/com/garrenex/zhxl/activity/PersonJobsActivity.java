/*
 * Shows a paged, filterable list of job postings. The search box and three filter labels each set
 * a field (keywordStr, workExpStr, salaryStr, academicStr), and buildParam turns those fields into
 * the request map for every job-list call. Results come back through two LiveData observers
 * registered in subscribe. One fills the job list, replacing it or appending to it depending on
 * isLoadMore; the other fills one shared popup with the options of whichever filter pcode names.
 * Option lists are fetched only while a filter's cache is empty, and later taps reuse the cache.
 * Search and filter changes reset curPage to 1, the load-more listener advances it, and the job
 * observer reads isLoadMore and can roll curPage back.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.LoadMoreAdapter;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.CommAdapter;
import com.garrenex.zhxl.constants.PersonageJobItem;
import com.garrenex.zhxl.constants.SelectAdapterItem;
import com.garrenex.zhxl.constants.SingleTransformer;
import com.garrenex.zhxl.entity.PersonageJobViewModel;
import com.garrenex.zhxl.entity.RecruitPositionListBean;
import com.garrenex.zhxl.entity.SelectListBean;
import com.garrenex.zhxl.fragment.HrModelBaseFragment;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.garrenex.zhxl.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonJobsActivity extends HrModelBaseFragment<PersonageJobViewModel> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.workExpTv)
    TextView workExpTv;
    @BindView(R.id.salaryRangeTv)
    TextView salaryRangeTv;
    @BindView(R.id.academicTV)
    TextView academicTv;

    private PopupWindow popupWindow;

    /**
     * 1-based page index sent as currentPage; incremented by load-more, decremented again when a
     * load-more request fails, and reset to 1 by searches and filter picks.
     */
    private int curPage = 1;
    /**
     * Page size sent as showCount, and also the threshold for deciding whether another page
     * exists: a page shorter than this ends paging.
     */
    private int showCount = 10;
    /**
     * Set by the load-more listener before its request and cleared by the job-list observer; tells
     * the observer to append the page instead of replacing the list.
     */
    private boolean isLoadMore;
    private LoadMoreAdapter<RecruitPositionListBean.JobListBean> loadMoreAdapter;
    /**
     * Rows accumulated across pages and handed to loadMoreAdapter; cleared whenever a fresh
     * query's answer arrives.
     */
    private List<RecruitPositionListBean.JobListBean> jobListBeans = new ArrayList<>();
    /**
     * One adapter shared by all three filters; its data is swapped to the option list of the
     * filter last tapped, so click positions index that list.
     */
    private CommAdapter<SelectListBean.ItemListBean> popAdapter;

    /**
     * Option caches, one per filter; an empty list means not fetched yet, so the next tap on that
     * filter requests it again.
     */
    private List<SelectListBean.ItemListBean> workExpList = new ArrayList<>();
    private List<SelectListBean.ItemListBean> salaryList = new ArrayList<>();
    private List<SelectListBean.ItemListBean> academicList = new ArrayList<>();
    /**
     * Names the filter whose popup is open or pending; null until the first filter tap. Both the
     * popup click listener and the options observer switch on it.
     */
    private String pcode;
    /**
     * Chosen option codes (BIANMA) and search text; empty strings until set, and sent as such by
     * buildParam.
     */
    private String workExpStr = "";
    private String salaryStr = "";
    private String academicStr = "";
    private String keywordStr = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run first, because the first job response and the observers in subscribe
        // use loadMoreAdapter and popAdapter, which are created there.
        initView();
        initData(savedInstanceState);
    }

    private void initView() {
        // Binds the annotated fields before the lines below dereference searchView.
        ButterKnife.bind(this);
        // 设置搜索图标位于搜索框内
        searchView.setIconifiedByDefault(false);

        // 去除SearchView框内下划线
        searchView.findViewById(R.id.search_plate).setBackground(null);
        searchView.findViewById(R.id.submit_area).setBackground(null);

        // 设置搜索文本字体样式
        TextView textView = searchView.findViewById(R.id.search_src_text);
        textView.setTextColor(getResources().getColor(R.color.color_333));
        textView.setTextSize(14);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.e("mating", " 搜索关键字 ： query = " + query);
                // Resets paging so the answer replaces the list rather than appending; returning
                // false leaves the default submit handling to the SearchView.
                curPage = 1;
                showCount = 10;
                keywordStr = query;
                mViewModel.getJobList(buildParam());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // 当没有输入搜索条件的时候 newText ： 空字符 ("")
                if (!("").equals(newText)) {
                    curPage = 1;
                    showCount = 10;
                    keywordStr = newText;
                } else {
                    curPage = 1;
                    showCount = 10;
                    keywordStr = "";
                }
                mViewModel.getJobList(buildParam());
                return false;
            }
        });

        // recycleView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Created with no data; rows arrive later through setData in the job observer, and each
        // row is drawn by PersonageJobItem.
        loadMoreAdapter = new LoadMoreAdapter<RecruitPositionListBean.JobListBean>(layoutManager, null) {
            @Override
            public AdapterItem createAdapterItem(Object type) {
                return new PersonageJobItem();
            }
        };
        // Advances to the next page and flags the request as an append; the job observer clears
        // the flag and steps the page back if the request fails.
        loadMoreAdapter.setOnLoadMoreListener(() -> {
            Log.e("mating", " load more");
            curPage++;
            isLoadMore = true;
            mViewModel.getJobList(buildParam());
        });
        recyclerView.setAdapter(loadMoreAdapter);
        recyclerView.addOnScrollListener(loadMoreAdapter.getOnScrollChangeListener());

        // popupWindow
        popAdapter = new CommAdapter<SelectListBean.ItemListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object type) {
                return new SelectAdapterItem();
            }
        };

        // Position indexes the cached list of the filter in pcode, the same list popAdapter was
        // given. The option's NAME goes on the label and its BIANMA into the filter field, then
        // the popup closes and the list reloads from page 1.
        popAdapter.setmOnItemClickListener((view, position) -> {
            curPage = 1;
            showCount = 10;
            switch (pcode) {
                case "GZJY":
                    workExpTv.setText(workExpList.get(position).getNAME());
                    workExpStr = workExpList.get(position).getBIANMA(); //筛选条件存入 全局变量中
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    mViewModel.getJobList(buildParam());
                    break;
                case "XZFW":
                    salaryRangeTv.setText(salaryList.get(position).getNAME());
                    salaryStr = salaryList.get(position).getBIANMA();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    mViewModel.getJobList(buildParam());
                    break;

                case "XLLB":
                    academicTv.setText(academicList.get(position).getNAME());
                    academicStr = academicList.get(position).getBIANMA();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    mViewModel.getJobList(buildParam());
                    break;
            }
        });
    }

    private void initData(Bundle savedInstanceState) {

        // The first load uses the initial state: page 1, size 10, and every filter and the keyword
        // empty.
        getJobList(buildParam());

        // LiveData hands an observer its latest value when it becomes active, so a response posted
        // before this registration still arrives.
        subscribe();
    }

    private void subscribe() {
        // 获取招聘列表 选择条件列表
        mViewModel.getSelectListBeanLiveData().observe(this, itemListBeans -> {
            // Null marks a failed options fetch; the popup stays closed.
            if (itemListBeans == null) {
                Toast.makeText(this, "筛选条件获取失败", Toast.LENGTH_LONG).show();
                return;
            }
            // Options carry their filter's code in P_BM. A late answer for a filter the user has
            // since left is dropped; that filter asks again on its next tap.
            if (!itemListBeans.isEmpty() && !pcode.equals(itemListBeans.get(0).getP_BM())) return;
            // The cache is filled only while empty, so a repeated answer does not duplicate
            // options. The single popup is created on first use and then anchored below the tapped
            // filter's label.
            switch (pcode) {
                case "GZJY":
                    if (workExpList.size() == 0) {
                        workExpList.addAll(itemListBeans);
                    }
                    popAdapter.setData(workExpList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(this, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(workExpTv);
                    break;
                case "XZFW":
                    if (salaryList.size() == 0) {
                        salaryList.addAll(itemListBeans);
                    }
                    popAdapter.setData(salaryList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(this, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(salaryRangeTv);
                    break;

                case "XLLB":
                    if (academicList.size() == 0) {
                        academicList.addAll(itemListBeans);
                    }
                    popAdapter.setData(academicList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(this, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(academicTv);
                    break;
            }
        });

        // 获取职位列表
        mViewModel.getRecPosiListBeanLiveData().observe(this, jobListBeans -> {
            // Three outcomes: a page of jobs, an empty page, or null, which getJobList posts on
            // failure.
            if (jobListBeans != null) {
                if (jobListBeans.size() == 0) {
                    // An empty page during load-more means the end was reached; on a fresh query
                    // it means nothing matched, so the list is emptied.
                    if (isLoadMore) {
                        isLoadMore = false;
                        Toast.makeText(this, "没有更多职位啦", Toast.LENGTH_LONG).show();
                        loadMoreAdapter.stopLoadMore();
                    } else {
                        this.jobListBeans.clear();
                        loadMoreAdapter.setData(this.jobListBeans);
                        Toast.makeText(this, "没有符合要求的招聘职位", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // With showCount 10, a page of 10 keeps loading enabled, while a page of 7
                    // switches it off.
                    boolean hasMore = jobListBeans.size() >= showCount;
                    loadMoreAdapter.setHasMore(hasMore);

                    //刷新前清空数据
                    if (isLoadMore) {
                        isLoadMore = false;
                        loadMoreAdapter.stopLoadMore();
                        this.jobListBeans.addAll(jobListBeans);
                    } else {
                        this.jobListBeans.clear();
                        this.jobListBeans.addAll(jobListBeans);
                    }
                    Log.e("mating", " getJobPosiList() : get size = " + jobListBeans.size() + " size = " + this.jobListBeans.size());
                    loadMoreAdapter.setData(this.jobListBeans);
                }
            } else {
                // Rolls back the page, so the next scroll asks for the same page again: if page 3
                // fails, curPage returns to 2 and the next load-more requests 3.
                if (isLoadMore) {
                    isLoadMore = false;
                    curPage--;
                    loadMoreAdapter.stopLoadMore();
                }
                Toast.makeText(this, "招聘职位列表获取失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Snapshot of the current paging, filter and keyword state, built fresh for each request under
     * the keys the job-list service receives.
     */
    private Map<String, String> buildParam() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(curPage));
        params.put("showCount", String.valueOf(showCount));
        params.put("SALARY", salaryStr);
        params.put("GZJY", workExpStr);
        params.put("XL", academicStr);
        params.put("NAME", keywordStr);
        return params;
    }

    /**
     * pcode is set before any fetch so the options observer knows which filter the answer belongs
     * to; a filter with cached options opens its popup at once without a request.
     */
    @OnClick({R.id.back, R.id.workExpTv, R.id.salaryRangeTv, R.id.academicTV})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.workExpTv:
                pcode = "GZJY";
                if (workExpList.size() == 0) {
                    mViewModel.getSelectList("GZJY");
                } else {
                    popAdapter.setData(workExpList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(this, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(workExpTv);
                }
                break;
            case R.id.salaryRangeTv:
                pcode = "XZFW";
                if (salaryList.size() == 0) {
                    mViewModel.getSelectList("XZFW");
                } else {
                    popAdapter.setData(salaryList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(this, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(salaryRangeTv);
                }

                break;
            case R.id.academicTV:
                pcode = "XLLB";
                if (academicList.size() == 0) {
                    mViewModel.getSelectList("XLLB");
                } else {
                    popAdapter.setData(academicList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(this, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(academicTv);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup so it is not left showing after the screen is destroyed.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected Class<PersonageJobViewModel> getViewModelClazz() {
        return PersonageJobViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personage_jobs;
    }

    /**
     * Requests the options for selectType and posts their item list into the same LiveData the
     * options observer reads; on error it only shows a toast.
     */
    public void getSelectList(String selectType) {
        NetworkHelper.service1.getSelectList(selectType, "Y")
                .compose(new SingleTransformer<>())
                .subscribe(selectListBean -> mViewModel.getSelectListBeanLiveData().setValue(selectListBean.getItemList())
                        , throwable -> {
                            Toast.makeText(this, "筛选条件获取失败", Toast.LENGTH_LONG).show();
                            throwable.printStackTrace();
                        });
    }

    /**
     * 获取个人端职位列表
     *
     * @param params 查询参数
     */
    public void getJobList(Map<String, String> params) {
        // Posts the returned job list into the LiveData watched in subscribe; on error it posts
        // null, which that observer treats as a failure.
        NetworkHelper.service1.getJobList(params)
                .compose(new SingleTransformer<>())
                .subscribe(jobListBean -> mViewModel.getRecPosiListBeanLiveData().setValue(jobListBean.getJobList())
                        , throwable -> {
                            mViewModel.getRecPosiListBeanLiveData().setValue(null);
                            throwable.printStackTrace();
                        });
    }
}
