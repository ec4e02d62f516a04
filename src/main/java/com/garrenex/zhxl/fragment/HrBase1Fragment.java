/*
 * Base fragment that inflates the layout a subclass names and then calls the subclass's setup
 * hooks in lifecycle order. initView gets the new root view once it exists, and initData runs once
 * the host activity has finished creating. The host is also kept as a callback listener when it
 * implements OnFragmentCallbackListener.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrenex.zhxl.constants.OnFragmentCallbackListener;

public abstract class HrBase1Fragment extends Fragment {
    private static final String TAG = "HrBaseFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Retaining the instance keeps this fragment object and its fields when the host is
        // recreated; the call repeats on every view creation.
        setRetainInstance(true);
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    protected abstract int getLayoutId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.e(TAG, "---- onAttach() ----");
        // A host that does not implement the interface leaves mListener unchanged, so on a fresh
        // instance it stays null.
        if (context instanceof OnFragmentCallbackListener) {
            mListener = (OnFragmentCallbackListener) context;
        }

    }

    protected abstract void initView(View rootView);


    protected abstract void initData(Bundle savedInstanceState);

    public OnFragmentCallbackListener mListener;

}
