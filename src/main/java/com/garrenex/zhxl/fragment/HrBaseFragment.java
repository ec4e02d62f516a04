/*
 * Base activity whose onCreate runs the parent setup and then passes the saved-state bundle, which
 * is null on a first launch, to the subclass's initData. It also exposes a public
 * OnFragmentCallbackListener field.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.util.Log;

import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.constants.OnFragmentCallbackListener;

public abstract class HrBaseFragment extends BaseActivity {
    private static final String TAG = "HrBaseFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        Log.e(TAG, "---- onAttach() ----");

    }

    protected abstract void initData(Bundle savedInstanceState);

    public OnFragmentCallbackListener mListener;
}
