/*
 * Shows a paged list of one enterprise's job postings, ten per request, and opens a job's detail
 * screen when a row is tapped. initView reads the enterprise id from the arguments and wires the
 * adapter, whose load-more callback raises curPage, sets isLoadMore and asks the view model for
 * the next page. initData requests the first page and observes the view model's live list. The
 * observer uses isLoadMore to tell an appended page from a fresh one and resets it, so each
 * request must be built by buildParam from the current curPage before its result arrives.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.JobDetailsActivity;
import com.garrenex.zhxl.adapter.LoadMoreAdapter;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.CompanyJobItem;
import com.garrenex.zhxl.constants.JobsManViewModel;
import com.garrenex.zhxl.entity.RecruitPositionListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyJobsFragment extends HrModelBase1Fragment<JobsManViewModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LoadMoreAdapter<RecruitPositionListBean.JobListBean> loadMoreAdapter;
    /**
     * 是否加载更多
     */
    private boolean isLoadMore;
    /**
     * 当前页
     */
    private int curPage = 1;
    /**
     * 每页显示的数据条数
     */
    private int showCount = 10;

    private List<RecruitPositionListBean.JobListBean> jobListBeans = new ArrayList<>();

    private String enterpriseId;

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Without arguments enterpriseId stays null, and buildParam then puts a null
            // ENTERPRISE_ID value into the map.
            enterpriseId = bundle.getString("enterpriseId");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Every row, whatever its item, is drawn by a new CompanyJobItem.
        loadMoreAdapter = new LoadMoreAdapter<RecruitPositionListBean.JobListBean>(linearLayoutManager, null) {
            @Override
            public AdapterItem createAdapterItem(Object item) {
                return new CompanyJobItem();
            }
        };
        // 点击条目打开职位详情页
        loadMoreAdapter.setmOnItemClickListener((itemView, position) ->
                JobDetailsActivity.toStart(getContext(),loadMoreAdapter.getData().get(position).getID(),false));

        loadMoreAdapter.setOnLoadMoreListener(() -> {
            curPage++;
            isLoadMore = true;
            mViewModel.getJobList(buildParam());
        });
        recyclerView.setAdapter(loadMoreAdapter);
        recyclerView.addOnScrollListener(loadMoreAdapter.getOnScrollChangeListener());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first request goes out before the observer is registered; LiveData hands the latest
        // value to a new observer, so a first page that lands early still reaches it.
        mViewModel.getJobList(buildParam());
        mViewModel.getJobListBeanMutableLiveData().observe(this, list -> {
            if (list != null) {
                if (list.size() == 0) {
                    // An empty page during load-more means the end was reached and loading stops
                    // with a notice; an empty first page means the enterprise has no postings. In
                    // neither case is curPage rolled back.
                    if (isLoadMore) {
                        isLoadMore = false;
                        loadMoreAdapter.stopLoadMore();
                        Toast.makeText(getActivity(), "没有更多职位啦", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "企业暂时没有发布任何职位", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Example: with showCount 10, a page of 10 keeps load-more on and a page of 7
                    // turns it off.
                    loadMoreAdapter.setHasMore(list.size() >= showCount);
                    if (isLoadMore) {
                        isLoadMore = false;
                        loadMoreAdapter.stopLoadMore();
                    } else {
                        // A fresh result replaces the list rather than adding to it, so a repeated
                        // first-page request does not duplicate rows.
                        jobListBeans.clear();
                    }
                    jobListBeans.addAll(list);
                    loadMoreAdapter.setData(jobListBeans);
                }
            } else {
                if (isLoadMore) {
                    isLoadMore = false;
                    loadMoreAdapter.stopLoadMore();
                    // A failed load-more rolls curPage back so the next attempt asks for the same
                    // page; e.g. page 3 fails, curPage returns to 2, and the next load-more asks
                    // for 3 again.
                    curPage--;
                }
                Toast.makeText(getActivity(), "获取企业在招职位失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 构建查询参数
     */
    private Map<String, String> buildParam() {
        Map<String, String> map = new HashMap<>();
        // Paging values are read from curPage and showCount at call time, so the load-more
        // callback must raise curPage before calling this.
        map.put("currentPage", String.valueOf(curPage));
        map.put("showCount", String.valueOf(showCount));
        map.put("ENTERPRISE_ID", enterpriseId);
        map.put("SALARY", "");//薪资
        map.put("GZJY", "");//工作经验
        map.put("XL", "");//学历
        return map;
    }

    @Override
    protected Class<JobsManViewModel> getViewModelClazz() {
        return JobsManViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}
