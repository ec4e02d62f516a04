/*
 * Base activity that adds to HrBaseActivity a view model of the subclass's chosen type and a
 * loading dialog driven by it. onCreate runs the parent setup first and then creates the view
 * model. If the model is a LoadingViewModel, it watches LOADING_STATUS, and only then calls
 * initData.
 */
package com.garrenex.zhxl.activity;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;

import com.garrenex.zhxl.entity.LoadingViewModel;
import com.garrenex.zhxl.fragment.HrBaseActivity;

/**
 * HrBaseActivity (title bar, getContentLayout, initView) with a view model of type T, created
 * after initView; initData() then runs with mViewModel set. Loading state is shown as in
 * HrModelBaseFragment.
 */
public abstract class HrModelBaseActivity<T extends ViewModel> extends HrBaseActivity {
    public T mViewModel;
    private ProgressDialog mLoadingDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<T> clazz = getViewModelClazz();
        if (clazz != null) {
            // factory.create builds a new instance on each onCreate.
            mViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(clazz);
            if (mViewModel instanceof LoadingViewModel) {
                ((LoadingViewModel) mViewModel).LOADING_STATUS.observe(this, loading -> {
                    // A null value counts as not loading. The dialog is created once and then
                    // re-shown.
                    if (loading != null && loading) {
                        if (mLoadingDlg == null) {
                            mLoadingDlg = ProgressDialog.show(this, null, "loading... ");
                        } else {
                            mLoadingDlg.show();
                        }
                    } else if (mLoadingDlg != null) {
                        mLoadingDlg.dismiss();
                    }
                });
            }
        }
        // Also runs when getViewModelClazz returns null, in which case mViewModel stays null.
        initData();
    }

    protected abstract Class<T> getViewModelClazz();

    protected abstract void initData();
}
