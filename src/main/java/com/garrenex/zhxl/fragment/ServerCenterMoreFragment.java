/*
 * Shows help content for one type id in a pull-to-refresh list, plus two entry points that require
 * a stored user id. onCreateView reads the id, binds views, sets up the refresh listener and loads
 * data; pulling to refresh repeats the same request. Each successful response replaces the adapter
 * and shows either the list or the empty view. Tapping an item opens a detail screen with its
 * title and content.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ConsultancyItemActivity;
import com.garrenex.zhxl.activity.ServerContentDetailyActivity;
import com.garrenex.zhxl.activity.SuggestItemActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.JxHelpContentAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.JxHelpContent;
import com.garrenex.zhxl.entity.response.JxHelpContentResponse;
import com.garrenex.zhxl.utils.HomeModuleClickHelper;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerCenterMoreFragment extends Fragment {
    private String mId;
    private JxHelpContentAdapter jxHelpContentAdapter;
    private List<JxHelpContent> jxHelpContentList = new ArrayList<>();
    private String type;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_zxfw)
    LinearLayout mLlZxfw;
    @BindView(R.id.ll_jyjy)
    LinearLayout mLlJyjy;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    /**
     * The id travels in the arguments bundle and is read back into mId in onCreateView; the first
     * load and every refresh use it.
     */
    public static Fragment newInstance(String id) {
        ServerCenterMoreFragment fragment = new ServerCenterMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_server_center_more, container, false);
        ButterKnife.bind(this, view);
        // initView runs before loadData so the refresh listener and colours exist before the first
        // response arrives.
        initView();
        loadData(mId);
        return view;
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(mId);
            }
        });
    }

    public void loadData(String typeId) {
        Map<String, String> params = new HashMap<>();
        params.put("typeId", typeId);
        HttpUtil.post(this, ServerAddress.HELP_CONTENT, params, new ResultCallback<JxHelpContentResponse>() {
            @Override
            public void onDataReceived(JxHelpContentResponse data) {
                // The spinner is stopped first, for every response that reaches this callback,
                // whatever its flag.
                mSrl.setRefreshing(false);
                // When the flag is false nothing else changes, so the list or empty view from the
                // previous load stays on screen.
                if (data.isFlag()) {
                    if (data.getData() == null || data.getData().size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                        // A fresh adapter is built for each successful load rather than updating
                        // the old one; the second argument to setData is an empty string.
                        jxHelpContentAdapter = new JxHelpContentAdapter(getActivity());
                        jxHelpContentAdapter.setData(data.getData(), "");
                        mRv.setAdapter(jxHelpContentAdapter);
                        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setFocusable(false);
                        mRv.requestFocus();
                        jxHelpContentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(getActivity(), ServerContentDetailyActivity.class);
                                // Title and content are read from the response this callback
                                // received, at the clicked position; the "" + concatenation turns
                                // a null field into the text "null".
                                intent.putExtra("title", "" + data.getData().get(position).getTitle());
                                intent.putExtra("content", "" + data.getData().get(position).getContent());
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both rows check the stored userId first; TextUtils.isEmpty is true for null or an empty
     * string, and in that case a dialog is shown instead of opening the screen.
     */
    @OnClick({R.id.ll_zxfw, R.id.ll_jyjy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zxfw:
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    HomeModuleClickHelper.showDialog(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), ConsultancyItemActivity.class));
                }
                break;
            case R.id.ll_jyjy:
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    HomeModuleClickHelper.showDialog(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), SuggestItemActivity.class));
                }
                break;

        }
    }
}
