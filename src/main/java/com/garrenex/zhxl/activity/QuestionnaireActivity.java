/*
 * Shows a pull-to-refresh list of surveys for the user whose id is stored under "userId" in
 * SPUtil, reloading it from ServerAddress.SURVEY on every resume and on each swipe. initData
 * replaces the contents of mQuestionnaireInfoList and hands that same list to the adapter, and the
 * item click listener indexes into it by position, so the list and the adapter must change
 * together. Tapping a survey whose list state is "未参与" opens AddQuestionnaireActivity with that
 * survey's title, creation date and id; taps on surveys in any other state do nothing. When the
 * list is empty, the RecyclerView is hidden and the no-data layout is shown in its place.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.QuestionnaireRecyclerAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Survey;
import com.garrenex.zhxl.entity.response.SurveyListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private QuestionnaireRecyclerAdapter mAdapter;
    /**
     * Backing list shared with the adapter through setData. A successful load clears and refills
     * it in place, so adapter positions stay equal to the indices the click listener reads.
     */
    private List<Survey> mQuestionnaireInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A swipe runs the same load as onResume; initData's callbacks turn off the spinner.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new QuestionnaireRecyclerAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Survey surveyInfo = mQuestionnaireInfoList.get(position);
                // getListState() must be non-null here, since equals is called on it; the match is
                // exact, so any other state leaves the tap with no effect.
                if (surveyInfo.getListState().equals("未参与")) {
                    Intent intent = new Intent(QuestionnaireActivity.this, AddQuestionnaireActivity.class);
                    intent.putExtra("title", surveyInfo.getTitle());
                    intent.putExtra("date", surveyInfo.getCreateDate());
                    // The id is passed as "listId" for the next screen to identify which survey to
                    // answer.
                    intent.putExtra("listId", surveyInfo.getId());
                    startActivity(intent);
                }
            }
        });
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Shows a loading dialog and posts only the userId. Both callbacks hide the dialog and stop
     * the refresh spinner, so neither stays up after a reply or a failure.
     */
    private void initData() {
        showDialog("正在加载...");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.SURVEY, params, new ResultCallback<SurveyListResponse>() {
            @Override
            public void onDataReceived(SurveyListResponse response) {
                hideDialog();
                // A false flag keeps the previous items. Visibility is then recomputed from the
                // old list, so a failed refresh after an earlier success still shows the earlier
                // surveys.
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    mQuestionnaireInfoList.clear();
                    mQuestionnaireInfoList.addAll(response.getData());
                    mAdapter.setData(mQuestionnaireInfoList);
                    mAdapter.notifyDataSetChanged();
                    // For example, a reply with zero surveys gives size 0, which hides mRv and
                    // shows mLLNoData; a reply with three surveys reverses that.
                    if (mQuestionnaireInfoList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLLNoData.setVisibility(View.GONE);
                    }

                } else {
                    mSrl.setRefreshing(false);
                    if (mQuestionnaireInfoList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLLNoData.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(int code) {
                hideDialog();
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_questionnaire;
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
