/*
 * Lists meetings in a RecyclerView through MeetingAdapter, and passes a type number to the adapter
 * and to each Meeting. newInstance puts the type in the arguments, and onCreateView reads it back
 * and calls initData. initData rebuilds the list and attaches a fresh adapter. A result with
 * request code 1000 and RESULT_OK runs initData again.
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MeetingAdapter;
import com.garrenex.zhxl.entity.Meeting;

import java.util.ArrayList;
import java.util.List;

public class OnlineMeetingFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The field is static, so all instances share one value, set by the latest newInstance or
     * onCreateView call.
     */
    private static int mType;
    private List<Meeting> list = new ArrayList<>();
    private MeetingAdapter adapter;

    public static Fragment newInstance(int type) {
        OnlineMeetingFragment fragment = new OnlineMeetingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        mType = type;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the arguments restores this instance's own type when its view is made, even if
        // another instance changed the shared field.
        mType = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_meeting_recycler, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * The list is cleared first, so a repeat call such as one from onActivityResult does not add a
     * second copy of the entry. It then holds one fixed Meeting with mType and goes to a new
     * adapter.
     */
    public void initData() {
        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new MeetingAdapter(getActivity(), mType);
        list.add(new Meeting("会议名称1", "2017-08-21 09:39", R.drawable.ic_huiyi, mType));
        adapter.setData(list);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
