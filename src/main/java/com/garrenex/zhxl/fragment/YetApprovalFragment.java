/*
 * Shows a fixed layout whose row view opens LeaveDetailActivity when tapped. newInstance puts a
 * class name into the fragment arguments. onCreateView inflates the layout and binds the click
 * handler with ButterKnife before calling initView.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.LeaveDetailActivity;

public class YetApprovalFragment extends Fragment {

    public static Fragment newInstance(String className) {
        YetApprovalFragment fragment = new YetApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("className", className);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wait_approval, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {

    }

    @OnClick(R.id.rl)
    void onClick(View v) {
        // Any view other than the row is ignored.
        if (v.getId() == R.id.rl) {
            // No extras are attached, so the detail screen gets nothing from this fragment.
            startActivity(new Intent(getActivity(), LeaveDetailActivity.class));
        }
    }
}
