/*
 * Reads a type from its arguments, inflates the culture layout and, through the LazyFragment
 * visibility flag, runs its first-load step once, the first time the view exists and the fragment
 * is visible; that step only writes a log line. Network requests tagged with the fragment are
 * cancelled when its view is destroyed.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ReaderActivity;
import com.garrenex.zhxl.utils.HttpUtil;

public class CultureFragment extends LazyFragment {
    private final String TAG = CultureFragment.class.getSimpleName();
    private ReaderActivity mActivity;
    /**
     * mLoadonce keeps the first-load step to one run; mPrepared holds lazyLoad back until
     * onCreateView has built the view.
     */
    private boolean mLoadonce = false;
    private boolean mPrepared = false;
    private String mType;

    public static CultureFragment newInstance(String type) {
        CultureFragment fragment = new CultureFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (ReaderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mType = getArguments().getString("type");
        View view = inflater.inflate(R.layout.fragment_culture, container, false);
        ButterKnife.bind(this, view);
        initView();
        mPrepared = true;
        // lazyLoad also runs here, covering a fragment that is already visible when its view is
        // made.
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {
        if (!mPrepared || !mIsVisible) {
            return;
        }
        if (!mLoadonce) {
            Log.d(TAG, "lazyLoad");
            mLoadonce = true;
        }
    }

    @Override
    public void onDestroyView() {
        ButterKnife.bind(getActivity()).unbind();
        // Pending requests tagged with this fragment are cancelled, so none of their callbacks
        // runs after the view is gone.
        HttpUtil.cancelTag(this);
        super.onDestroyView();
    }

    private void initView() {

    }
}
