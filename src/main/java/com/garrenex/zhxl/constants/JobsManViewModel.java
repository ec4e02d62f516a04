/*
 * Loads the job posting list for the recruitment screen. getJobList sends the given query map to
 * the server, shows loading while it runs, and posts the inner job list, or null on error, into
 * one LiveData.
 */
package com.garrenex.zhxl.constants;

import android.arch.lifecycle.MutableLiveData;

import com.garrenex.zhxl.entity.LoadingViewModel;
import com.garrenex.zhxl.entity.RecruitPositionListBean;
import com.garrenex.zhxl.utils.NetworkHelper;

import java.util.List;
import java.util.Map;

/**
 * 招聘视图模型
 *
 */

public class JobsManViewModel extends LoadingViewModel {

    private MutableLiveData<List<RecruitPositionListBean.JobListBean>> jobListBeanMutableLiveData=
            new MutableLiveData<>();

    public JobsManViewModel(){

    }

    /**
     * 获取招聘职位数据
     * @param paMap 请求参数
     */
    public void getJobList(Map<String,String> paMap){
        // Set before the request and cleared in both callbacks, so loading always ends.
        LOADING_STATUS.setValue(true);
        NetworkHelper.service1.getJobList(paMap)
                .compose(new SingleTransformer<>())
                .subscribe(recruitPositionListBean -> {
                    LOADING_STATUS.setValue(false);
                    // Only the inner job list is posted; the wrapper bean is discarded.
                    jobListBeanMutableLiveData.setValue(recruitPositionListBean.getJobList());
                }, throwable -> {
                    LOADING_STATUS.setValue(false);
                    // Null marks a failed load, distinct from an empty list returned by the
                    // server.
                    jobListBeanMutableLiveData.setValue(null);
                    throwable.printStackTrace();
                });
    }

    public MutableLiveData<List<RecruitPositionListBean.JobListBean>> getJobListBeanMutableLiveData(){
        return jobListBeanMutableLiveData;
    }


}
