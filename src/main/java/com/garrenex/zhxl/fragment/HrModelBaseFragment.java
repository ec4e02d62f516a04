/*
 * Activity counterpart of the fragment ViewModel base. onCreate builds the subclass's ViewModel
 * from the activity's own Application. For a LoadingViewModel it also watches LOADING_STATUS to
 * show or hide a single progress dialog owned by this activity. mViewModel stays null when
 * getViewModelClazz returns null.
 */
package com.garrenex.zhxl.fragment;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.entity.LoadingViewModel;

public abstract class HrModelBaseFragment<T extends ViewModel> extends BaseActivity {
    public T mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 在基类中初始化ViewModel
         */
        setupViewModel();
    }

    private void setupViewModel() {
        Class<T> viewModelClazz = getViewModelClazz();
        if (viewModelClazz != null) {
            // create makes a new ViewModel each time onCreate runs, so a recreated activity starts
            // with a fresh instance.
            mViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(viewModelClazz);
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

    protected void hideLoading() {
        if (mLoadingDlg != null) {
            mLoadingDlg.dismiss();
        }
    }

    /**
     * The first call creates and shows the dialog. Later calls show the same dialog again, unless
     * it has no owner activity, in which case it is first rebuilt on this activity.
     */
    protected void showLoading() {
        if (mLoadingDlg == null) {
            mLoadingDlg = ProgressDialog.show(this, null, "loading... ");
        } else {
            if (mLoadingDlg.getOwnerActivity() == null) {
                mLoadingDlg.dismiss();
                mLoadingDlg = ProgressDialog.show(this, null, "loading... ");
            }
            mLoadingDlg.show();
        }
    }
}
