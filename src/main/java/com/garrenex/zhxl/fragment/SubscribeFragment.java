/*
 * Shows the user's subscriptions of one kind in a list; the int passed to newInstance selects the
 * kind. Each time the fragment view is created or resumed, it posts the stored user id to the
 * RESLIST endpoint. A successful, non-empty reply replaces the list content and its adapter. A
 * failed reply shows the empty view when nothing has been loaded yet and a snackbar with the
 * server message otherwise, and tapping an item opens MySubscribeItemActivity with that item's id.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.MySubscribeItemActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MySubscribeAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MySubscribe;
import com.garrenex.zhxl.entity.ResList;
import com.garrenex.zhxl.entity.response.ResListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscribeFragment extends Fragment {
    @BindView(R.id.rv_subscribe)
    RecyclerView mRvSubscribe;
    @BindView(R.id.ll_no_data)
    LinearLayout mNoData;
    private int mType;
    private String userId;
    private List<MySubscribe> list = new ArrayList<>();
    private boolean mIsRefreshing = false;
    private List<ResList> resLists = new ArrayList<>();
    private MySubscribeAdapter adapter;
    private String type;

    /**
     * The type travels in the argument bundle, so it survives the fragment being recreated;
     * onCreateView reads it back.
     */
    public static Fragment newInstance(int type) {
        SubscribeFragment fragment = new SubscribeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment created without arguments fails here with a NullPointerException.
        mType = getArguments().getInt("type");
        userId = SPUtil.getString("userId");
        View view = inflater.inflate(R.layout.fragment_my_subscribe, container, false);
        ButterKnife.bind(this, view);
        // onResume follows onCreateView and calls initData() again, so the first display sends two
        // identical requests.
        initData();
        return view;
    }

    /**
     * Type 0 requests subscriptions with isEnd "N" and type 1 requests them with isEnd "Y". Any
     * other type sends no request, and the views keep their layout defaults.
     */
    public void initData() {
        if (mType == 0) {
            initData("N");
        } else if (mType == 1) {
            initData("Y");
        }
    }

    public void initData(String isEnd) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("clientType", "1");
        map.put("isEnd", isEnd);
        HttpUtil.post(this, ServerAddress.RESLIST, map, new ResultCallback<ResListResponse>() {
            @Override
            public void onDataReceived(ResListResponse response) {
                if (response.isFlag()) {
                    // A successful but empty reply changes nothing, so whatever was shown before
                    // stays visible.
                    if (response.getData().size() > 0) {
                        mRvSubscribe.setVisibility(View.VISIBLE);
                        mNoData.setVisibility(View.GONE);
                        getData(response.getData());
                    }
                } else {
                    // resLists holds the last loaded items, so an error after a successful load
                    // keeps those items on screen and only reports the server message.
                    if(resLists.size()==0) {
                        mRvSubscribe.setVisibility(View.GONE);
                        mNoData.setVisibility(View.VISIBLE);
                    }else {
                        SnackBarUtils.showSnackBar(mRvSubscribe, response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Every call builds a new layout manager and a new adapter and copies the items into resLists,
     * replacing the previous content rather than appending to it.
     */
    public void getData(List<ResList> mResList) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new MySubscribeAdapter(getActivity());
        resLists.clear();
        resLists.addAll(mResList);
        adapter.setData(resLists);
        mRvSubscribe.setLayoutManager(manager);
        mRvSubscribe.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), MySubscribeItemActivity.class);
                // The id is read from the reply list passed to this call; resLists holds the same
                // items in the same order, so the positions match.
                intent.putExtra("mId" , mResList.get(position).getId());
                startActivity(intent);
            }
        });
        mRvSubscribe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while mIsRefreshing is set.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
