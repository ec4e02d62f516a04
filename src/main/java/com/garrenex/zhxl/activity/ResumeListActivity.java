/*
 * Lists resumes page by page, filtered by a search keyword and three drop-down filters for work
 * experience, salary range and education. Queries go to the view model, and the answers come back
 * through two LiveData observers registered in initData. One observer fills or extends the resume
 * list; the other fills the option cache for the filter named by pcode and opens its popup.
 * curPage, isLoadMore and the filter codes are shared state: a filter change or search resets to
 * page 1, while load more bumps the page and marks the next answer to be appended.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.LoadMoreAdapter;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.CommAdapter;
import com.garrenex.zhxl.constants.ResumeListViewModel;
import com.garrenex.zhxl.constants.ResumesAdapterItem;
import com.garrenex.zhxl.constants.SelectAdapterItem;
import com.garrenex.zhxl.entity.ResumesBean;
import com.garrenex.zhxl.entity.SelectListBean;
import com.garrenex.zhxl.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：简历列表
 */
public class ResumeListActivity extends HrModelBaseActivity<ResumeListViewModel> {

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.workExpTv)
    TextView workExpTv;
    @BindView(R.id.salaryRangeTv)
    TextView salaryRangeTv;
    @BindView(R.id.academicTv)
    TextView academicTv;
    @BindView(R.id.resumeListRcv)
    RecyclerView resumeListRcv;
    private CommAdapter<ResumesBean.ResumeListBean> resumesAdapter;
    private LoadMoreAdapter<ResumesBean.ResumeListBean> loadMoreAdapter;
    private CommAdapter<SelectListBean.ItemListBean> popAdapter;
    private PopupWindow popupWindow;
    /**
     * Set only by load more; it tells the resume observer to append the next answer, or to roll
     * the page back if that answer fails.
     */
    private boolean isLoadMore;
    /**
     * 1-based page sent as currentPage. showCount is both the page size asked for and the
     * threshold that decides whether more pages exist.
     */
    private int curPage = 1;
    private int showCount = 10;

    /**
     * Option caches, one per filter. Each is filled once from its first non-empty answer and then
     * reused, so later taps open the popup without a request.
     */
    private List<SelectListBean.ItemListBean> workExpList = new ArrayList<>();
    private List<SelectListBean.ItemListBean> salaryList = new ArrayList<>();
    private List<SelectListBean.ItemListBean> academicList = new ArrayList<>();
    private String pcode;

    /**
     * Filter codes and keyword sent with every request; an empty string means that filter is not
     * applied.
     */
    private String workExpStr = "";
    private String salaryStr = "";
    private String academicStr = "";
    private String keywordStr = "";
    /**
     * Rows shown so far across all loaded pages; the adapter is handed this list on each answer.
     */
    private List<ResumesBean.ResumeListBean> resumeListBeans = new ArrayList<>();

    private String enterpriseId;

    /**
     * Starts the screen for one enterprise. The id travels as the "enterpriseId" extra that
     * initView reads; when it is empty, the screen starts with the general filtered list instead.
     */
    public static void toStart(FragmentActivity activity,String enterpriseId){
        Intent intent = new Intent(activity,ResumeListActivity.class);
        intent.putExtra("enterpriseId",enterpriseId);
        activity.startActivity(intent);
    }

    @Override
    protected Class<ResumeListViewModel> getViewModelClazz() {
        return ResumeListViewModel.class;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        initSearchView();
        initRecyclerView();
        initPopupView();
    }

    @Override
    protected void initData() {
        if(!TextUtils.isEmpty(enterpriseId)){
            mViewModel.getResumeListById(enterpriseId);
        }else {
            mViewModel.getResumeList(buildParam());
        }
        mViewModel.getResumesLiveData().observe(this, listEntity -> {
            if (listEntity != null) {
                // A full page means there may be another. With showCount 10, an answer of 10 rows
                // keeps load more on, and an answer of 7 rows turns it off.
                loadMoreAdapter.setHasMore(listEntity.size() >= showCount);
                if (isLoadMore) {
                    isLoadMore = false;
                    resumeListBeans.addAll(listEntity);
                    loadMoreAdapter.stopLoadMore();
                } else {
                    // Any answer not flagged as load more replaces the rows, so a new search or
                    // filter starts from its first page.
                    resumeListBeans.clear();
                    resumeListBeans.addAll(listEntity);
                }
                Log.e("mating", " getResumesList() : get size = " + listEntity.size() + " size = " + resumeListBeans.size());
                loadMoreAdapter.setData(resumeListBeans);
            } else {
                if (isLoadMore) {
                    isLoadMore = false;
                    // Undoes the increment made in the load-more listener. If page 3 failed,
                    // curPage goes back to 2, so the next scroll asks for page 3 again.
                    curPage--;
                    loadMoreAdapter.stopLoadMore();
                }
                Toast.makeText(ResumeListActivity.this, "简历列表获取失败", Toast.LENGTH_SHORT).show();
            }
        });


        // pcode must be set by onClick before getSelectList is called. It tells this observer
        // which filter the options belong to. A null pcode makes the string switch throw.
        // Options carry their filter's code in P_BM. A late answer for a filter the user has
        // since left is dropped rather than filed under the current one; that filter asks again
        // on its next tap.
        mViewModel.getSelectListBeanLiveData().observe(this, entity -> {
            if (entity == null) {
                Toast.makeText(ResumeListActivity.this, "筛选条件获取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty answer passes this check, opens an empty popup and leaves the cache empty,
            // so that filter asks again on its next tap.
            if (!entity.isEmpty() && !pcode.equals(entity.get(0).getP_BM())) return;
            switch (pcode) {
                case "GZJY":
                    // The cache is filled only while empty, so a repeated answer for the same
                    // filter does not add its options twice.
                    if (workExpList.size() == 0)
                        workExpList.addAll(entity);
                    popAdapter.setData(workExpList);
                    // A new popup is built with the application context and content-sized width
                    // and height, then dropped below the label of the filter that was tapped.
                    popupWindow = PopupWindowUtils.getPopupWindow(MyApplication.applicationContext, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.showAsDropDown(workExpTv);
                    break;
                case "XZFW":
                    if (salaryList.size() == 0)
                        salaryList.addAll(entity);
                    popAdapter.setData(salaryList);
                    popupWindow = PopupWindowUtils.getPopupWindow(MyApplication.applicationContext, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.showAsDropDown(salaryRangeTv);
                    break;
                case "XLLB":
                    if (academicList.size() == 0)
                        academicList.addAll(entity);
                    popAdapter.setData(academicList);
                    popupWindow = PopupWindowUtils.getPopupWindow(MyApplication.applicationContext, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.showAsDropDown(academicTv);
                    break;
            }

        });
    }


    private void initPopupView() {
        // One adapter serves all three filters; the popup shows whichever list was last passed to
        // setData.
        popAdapter = new CommAdapter<SelectListBean.ItemListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object o) {
                return new SelectAdapterItem();
            }
        };
        popAdapter.setmOnItemClickListener((view, position) -> {
            Log.e("mating", " pcode = " + pcode);
            // A new filter value restarts paging at page 1 with isLoadMore false, so the answer
            // replaces the current rows.
            curPage = 1;
            showCount = 10;
            switch (pcode) {
                case "GZJY":
                    // position indexes the cache for the current pcode, which is the list onClick
                    // or the observer just gave popAdapter. The label takes the option's NAME and
                    // the request takes its BIANMA code.
                    workExpTv.setText(workExpList.get(position).getNAME());
                    workExpStr = workExpList.get(position).getBIANMA();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    mViewModel.getResumeList(buildParam());
                    break;
                case "XZFW":
                    salaryRangeTv.setText(salaryList.get(position).getNAME());
                    salaryStr = salaryList.get(position).getBIANMA();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    mViewModel.getResumeList(buildParam());
                    break;
                case "XLLB":
                    academicTv.setText(academicList.get(position).getNAME());
                    academicStr = academicList.get(position).getBIANMA();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    mViewModel.getResumeList(buildParam());
                    break;
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        resumeListRcv.setLayoutManager(manager);
        resumesAdapter = new CommAdapter<ResumesBean.ResumeListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object o) {
                return new ResumesAdapterItem();
            }
        };
        loadMoreAdapter = new LoadMoreAdapter<ResumesBean.ResumeListBean>(manager, null) {
            @Override
            public AdapterItem createAdapterItem(Object o) {
                return new ResumesAdapterItem();
            }
        };
        // Requests the next page with the same filters; the flag makes the observer append the
        // rows and call stopLoadMore.
        loadMoreAdapter.setOnLoadMoreListener(() -> {
            Log.e("mating", " load more");
            curPage++;
            isLoadMore = true;
            mViewModel.getResumeList(buildParam());
        });
        resumeListRcv.setAdapter(loadMoreAdapter);
        resumeListRcv.addOnScrollListener(loadMoreAdapter.getOnScrollChangeListener());
        loadMoreAdapter.setmOnItemClickListener((view, position) -> {
            // position is used on the adapter's own data, the list last passed to setData, so it
            // matches the row that was tapped.
            String appuserId = loadMoreAdapter.getData().get(position).getAPPUSER_ID();
            PersonageResumeActivity.toStart(ResumeListActivity.this, true, loadMoreAdapter.getData().get(position).getID(),appuserId);
        });
    }

    private void initSearchView() {
        // Shown expanded rather than as an icon, with the default backgrounds of the query field
        // and submit area removed.
        searchView.setIconifiedByDefault(false);
        searchView.findViewById(R.id.search_plate).setBackground(null);
        searchView.findViewById(R.id.submit_area).setBackground(null);
        TextView textView = searchView.findViewById(R.id.search_src_text);
        textView.setTextColor(getResources().getColor(R.color.color_333));
        textView.setTextSize(14);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.e("mating", " 搜索关键字 ： query = " + query);
                curPage = 1;
                showCount = 10;
                keywordStr = query;
                mViewModel.getResumeList(buildParam());
                // Returning false leaves the SearchView to its default submit handling. The query
                // sent here usually repeats the one onQueryTextChange already sent for the same
                // text.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke resets to page 1 and sends a new request. Clearing the field
                // drops the keyword, so the list falls back to the filters alone.
                if (!"".equals(newText)) {
                    curPage = 1;
                    showCount = 10;
                    keywordStr = newText;
                } else {
                    curPage = 1;
                    showCount = 10;
                    keywordStr = "";
                }
                mViewModel.getResumeList(buildParam());
                return false;
            }
        });
    }

    private Map<String, String> buildParam() {
        // All values are strings. For example, the second page with only a salary code chosen
        // gives currentPage "2", showCount "10", SALARY set to that code, and JOB, GZJY and XL as
        // empty strings.
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", curPage + "");
        map.put("showCount", showCount + "");
        map.put("JOB", keywordStr);
        map.put("SALARY", salaryStr);
        map.put("GZJY", workExpStr);
        map.put("XL", academicStr);
        return map;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_resume_list;
    }

    @Override
    public String setTitle() {
        return "企业招聘";
    }

    @OnClick({R.id.workExpTv, R.id.salaryRangeTv, R.id.academicTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.workExpTv:
                pcode = "GZJY";
                if (workExpList.size() == 0) {
                    // Nothing is cached yet, so the request goes out and the option observer opens
                    // the popup when the answer arrives.
                    mViewModel.getSelectList(pcode);
                } else {
                    popAdapter.setData(workExpList);
                    // With cached options, the existing popup is reused, created here only if none
                    // exists yet, and shown under this label.
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(MyApplication.applicationContext, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(workExpTv);
                }
                break;
            case R.id.salaryRangeTv:
                pcode = "XZFW";
                if (salaryList.size() == 0) {
                    mViewModel.getSelectList(pcode);
                } else {
                    popAdapter.setData(salaryList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(MyApplication.applicationContext, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(salaryRangeTv);
                }
                break;
            case R.id.academicTv:
                pcode = "XLLB";
                if (academicList.size() == 0) {
                    mViewModel.getSelectList(pcode);
                } else {
                    popAdapter.setData(academicList);
                    if (popupWindow == null) {
                        popupWindow = PopupWindowUtils.getPopupWindow(MyApplication.applicationContext, popAdapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    popupWindow.showAsDropDown(academicTv);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and the reference dropped, so its window does not outlive the
        // screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
