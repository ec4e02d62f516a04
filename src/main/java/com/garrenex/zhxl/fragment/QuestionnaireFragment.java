/*
 * Shows the current user's surveys in a pull-to-refresh list inside an InteractionActivity and
 * opens a form for surveys the user has not joined. onCreateView binds the views, builds the list
 * and adapter in initView, then loads. onResume and swipe-to-refresh load again, so the list is
 * fetched afresh whenever the fragment returns to the foreground. initData posts the stored user
 * id to the survey endpoint; its callback fills the shared list, hands it to the adapter and
 * switches between the list and the empty placeholder. The host activity is obtained in onAttach
 * and supplies the loading dialog and back navigation.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AddQuestionnaireActivity;
import com.garrenex.zhxl.activity.InteractionActivity;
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

/**
 * 问卷
 */
public class QuestionnaireFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Set in onAttach, so it is available before onCreateView runs; every load and the back button
     * depend on it.
     */
    private InteractionActivity mActivity;
    /**
     * A single list is shared between the adapter and the click handler, so a click position
     * indexes the same items the adapter shows. It is cleared and refilled in place on each
     * successful load.
     */
    private List<Survey> mQuestionnaireInfoList = new ArrayList<>();
    private QuestionnaireRecyclerAdapter mAdapter;

    /**
     * The type argument is stored in the bundle so it survives fragment recreation.
     */
    public static QuestionnaireFragment newInstance(String type) {
        QuestionnaireFragment fragment = new QuestionnaireFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_questionnaire, container, false);
        getArguments().getString("type");
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this, view);

        initView();
        initData();
        return view;
    }


    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // The host must be an InteractionActivity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (InteractionActivity) context;
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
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

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new QuestionnaireRecyclerAdapter(getActivity());
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( View view, int position) {
                Survey survey = mQuestionnaireInfoList.get(position);
                // Only items whose list state equals this exact status string open the form; items
                // in other states ignore the click. The title, creation date and id are passed to
                // the form as extras.
                if (survey.getListState().equals("未参与")) {
                    Intent intent = new Intent(getActivity(), AddQuestionnaireActivity.class);
                    intent.putExtra("title", survey.getTitle());
                    intent.putExtra("date", survey.getCreateDate());
                    intent.putExtra("listId", survey.getId());
                    startActivity(intent);
                }
            }
        });
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
    }

    /**
     * 加载当前用户的问卷列表
     */
    private void initData() {
        // The dialog is shown here and hidden at the start of both callbacks, so every request
        // ends with it dismissed.
        mActivity.showDialog("正在加载...");
        Map<String, String> query = new HashMap<>();
        // The user id comes from shared preferences and is sent as the only query parameter.
        query.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.SURVEY, query, new ResultCallback<SurveyListResponse>() {
            @Override
            public void onDataReceived( SurveyListResponse response) {
                mActivity.hideDialog();
                // On a false flag the old items are kept, so a failed refresh leaves the previous
                // list on screen. The visibility check still runs, so the placeholder appears if
                // nothing was loaded before.
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    mQuestionnaireInfoList.clear();
                    mQuestionnaireInfoList.addAll(response.getData());
                    mAdapter.setData(mQuestionnaireInfoList);
                    mAdapter.notifyDataSetChanged();

                    // For example, an empty data array hides the RecyclerView and shows the
                    // no-data layout.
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
            public void onError(int errorCode) {
                mActivity.hideDialog();
                mSrl.setRefreshing(false);
                // On a network error the list and its visibility stay unchanged; only a snackbar
                // anchored to the list reports the failure.
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        // Only the back button is routed here, and it finishes the whole host activity rather than
        // just removing the fragment.
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
        }
    }
}
