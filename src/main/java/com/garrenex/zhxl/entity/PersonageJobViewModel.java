/*
 * Loads job listings and selection options through NetworkHelper.service1 and publishes each
 * result to its own MutableLiveData for observers. Each load method builds one request, applies
 * SingleTransformer and subscribes. On success it sets the list taken from the response bean, and
 * on failure it sets null and prints the stack trace, so observers must treat null as the error
 * case.
 */
package com.garrenex.zhxl.entity;

import android.arch.lifecycle.MutableLiveData;

import com.garrenex.zhxl.constants.SingleTransformer;
import com.garrenex.zhxl.utils.NetworkHelper;

import java.util.List;
import java.util.Map;

public class PersonageJobViewModel extends LoadingViewModel {
    private MutableLiveData<List<RecruitPositionListBean.JobListBean>> recPosiListBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SelectListBean.ItemListBean>> selectListBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> deliverResultLiveData = new MutableLiveData<>();

    /**
     * The map goes to the service unchanged as the request parameters, and only getJobList() of
     * the response reaches observers.
     */
    public void getJobList(Map<String, String> map) {
        NetworkHelper.service1.getJobList(map).compose(new SingleTransformer<>()).subscribe(recruitPositionListBean ->
                recPosiListBeanLiveData.setValue(recruitPositionListBean.getJobList()), throwable -> {
            recPosiListBeanLiveData.setValue(null);
            throwable.printStackTrace();
        });
    }

    public MutableLiveData<List<RecruitPositionListBean.JobListBean>> getRecPosiListBeanLiveData() {
        return recPosiListBeanLiveData;
    }

    /**
     * The second argument is always "Y". The result is published the same way as in getJobList,
     * with null on failure.
     */
    public void getSelectList(String QZ_CODE) {
        NetworkHelper.service1.getSelectList(QZ_CODE,"Y").compose(new SingleTransformer<>()).subscribe(selectListBean ->
                selectListBeanLiveData.setValue(selectListBean.getItemList()), throwable -> {
            selectListBeanLiveData.setValue(null);
            throwable.printStackTrace();
        });
    }

    public MutableLiveData<List<SelectListBean.ItemListBean>> getSelectListBeanLiveData() {
        return selectListBeanLiveData;
    }

    public MutableLiveData<Boolean> getDeliverResultLiveData() {
        return deliverResultLiveData;
    }

    /**
     * Replacing the instance leaves observers on the old one without updates, because later loads
     * write only to the new field value.
     */
    public void setRecPosiListBeanLiveData(MutableLiveData<List<RecruitPositionListBean.JobListBean>> recPosiListBeanLiveData) {
        this.recPosiListBeanLiveData = recPosiListBeanLiveData;
    }

    public void setSelectListBeanLiveData(MutableLiveData<List<SelectListBean.ItemListBean>> selectListBeanLiveData) {
        this.selectListBeanLiveData = selectListBeanLiveData;
    }

    public void setDeliverResultLiveData(MutableLiveData<Boolean> deliverResultLiveData) {
        this.deliverResultLiveData = deliverResultLiveData;
    }
}
