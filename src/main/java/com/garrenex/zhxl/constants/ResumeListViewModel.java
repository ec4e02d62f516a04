/*
 * Loads the resume list and a list of select options into LiveData for a screen to observe.
 * getResumeList sends a parameter map and toggles the inherited LOADING_STATUS flag around the
 * request. getSelectList sends a JSON string with a fixed "Y" argument and leaves the flag alone.
 * Both store null when the request fails.
 */
package com.garrenex.zhxl.constants;

import android.arch.lifecycle.MutableLiveData;

import com.garrenex.zhxl.entity.LoadingViewModel;
import com.garrenex.zhxl.entity.ResumesBean;
import com.garrenex.zhxl.entity.SelectListBean;
import com.garrenex.zhxl.utils.NetworkHelper;

import java.util.List;
import java.util.Map;

public class ResumeListViewModel extends LoadingViewModel {

    private MutableLiveData<List<ResumesBean.ResumeListBean>> resumesLiveData = new MutableLiveData<>();

    private MutableLiveData<List<SelectListBean.ItemListBean>> selectListBeanLiveData = new MutableLiveData<>();

    public void getResumeListById(String json) {

    }

    public void getResumeList(Map<String,String> params) {
        LOADING_STATUS.setValue(true);
        NetworkHelper.service1.getResumeList(params).compose(new SingleTransformer<>()).subscribe(o -> {
            // The flag is cleared before the list is posted in both outcomes, so a failed request
            // never leaves the loading state on.
            LOADING_STATUS.setValue(false);
            resumesLiveData.setValue(o.getResumeList());
        }, e -> {
            e.printStackTrace();
            LOADING_STATUS.setValue(false);
            resumesLiveData.setValue(null);
        });
    }

    public MutableLiveData<List<ResumesBean.ResumeListBean>> getResumesLiveData() {
        return resumesLiveData;
    }

    public void getSelectList(String json) {
        NetworkHelper.service1.getSelectList(json, "Y").compose(new SingleTransformer<>()).subscribe(o -> {
            selectListBeanLiveData.setValue(o.getItemList());
        }, e -> {
            selectListBeanLiveData.setValue(null);
            e.printStackTrace();
        });
    }

    public MutableLiveData<List<SelectListBean.ItemListBean>> getSelectListBeanLiveData() {
        return selectListBeanLiveData;
    }
}
