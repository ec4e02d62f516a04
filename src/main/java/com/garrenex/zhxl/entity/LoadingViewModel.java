/*
 * ViewModel that shares one Boolean LiveData for observers to watch loading state.
 */
package com.garrenex.zhxl.entity;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class LoadingViewModel extends ViewModel {
    /**
     * Holds no value until one is posted or set.
     */
    public final MutableLiveData<Boolean> LOADING_STATUS = new MutableLiveData<Boolean>();
}
