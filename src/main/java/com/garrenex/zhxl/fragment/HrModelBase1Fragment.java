/*
 * Fragment base that adds two things to the layout-inflating base: a ViewModel of the class the
 * subclass chooses, and a loading dialog driven by that ViewModel. During onCreate the class from
 * getViewModelClazz is built through an AndroidViewModelFactory. If the result is a
 * LoadingViewModel, its LOADING_STATUS LiveData is observed, so true shows the dialog and false or
 * null hides it.
 */
package com.garrenex.zhxl.fragment;

import android.app.Application;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.entity.LoadingViewModel;

public abstract class HrModelBase1Fragment<T extends ViewModel> extends HrBase1Fragment {
    public T mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 在基类中初始化ViewModel
         */
        setupViewModel();
    }

    /**
     * A null class skips setup and leaves mViewModel null. The factory's create builds a new
     * instance on every call rather than fetching one from a ViewModelStore.
     */
    private void setupViewModel() {
        Class<T> viewModelClazz = getViewModelClazz();
        if (viewModelClazz != null) {
            mViewModel = new ViewModelProvider.AndroidViewModelFactory(((Application) MyApplication.applicationContext)).create(viewModelClazz);
            if (mViewModel instanceof LoadingViewModel) {
                ((LoadingViewModel) mViewModel).LOADING_STATUS.observe(this, aBoolean -> {
                    if (aBoolean != null && aBoolean) {
                        showLoading();
                    } else {
                        hideLoading();
                    }
                });
            }
        }
    }

    protected abstract Class<T> getViewModelClazz();

    private ProgressDialog mLoadingDlg;

    /**
     * dismiss keeps the dialog object, so the next showLoading reuses it.
     */
    protected void hideLoading() {
        if (mLoadingDlg != null) {
            mLoadingDlg.dismiss();
        }
    }

    protected void showLoading() {
        if (mLoadingDlg == null) {
            mLoadingDlg = ProgressDialog.show(this.getActivity(), null, "loading... ");
        } else {
            // A dialog with no owner activity is dismissed and replaced by one created on the
            // current host activity before show is called.
            if (mLoadingDlg.getOwnerActivity() == null) {
                mLoadingDlg.dismiss();
                mLoadingDlg = ProgressDialog.show(this.getActivity(), null, "loading... ");
            }
            mLoadingDlg.show();
        }
    }
}
