/*
 * Holds the job detail screen's results as LiveData. getEnterpriseInfoById, getJobInfoById and
 * deliverResume each set LOADING_STATUS to true, call a NetworkHelper.service1 endpoint through
 * SingleTransformer, then clear the flag and post the result. The collect, footprint and delete
 * LiveData are only exposed here; no method of this class writes them.
 */
package com.garrenex.zhxl.constants;

import android.arch.lifecycle.MutableLiveData;

import com.garrenex.zhxl.entity.EnterpriseInfoBean;
import com.garrenex.zhxl.entity.JobInfoBean;
import com.garrenex.zhxl.entity.LoadingViewModel;
import com.garrenex.zhxl.entity.ResultBean;
import com.garrenex.zhxl.utils.NetworkHelper;

/**
 * 职位详情的ViewModel
 *
 */

public class JobDetailsViewModel extends LoadingViewModel {

    private MutableLiveData<EnterpriseInfoBean> enterpInfoBeanLiveData=new MutableLiveData<>();
    private MutableLiveData<JobInfoBean> jobInfoBeanLiveData=new MutableLiveData<>();
    /**
     * 投递简历的结果
     */
    private MutableLiveData<Boolean> deliverResultLiveData=new MutableLiveData<>();
    private MutableLiveData<Boolean> collectResultLiveData=new MutableLiveData<>();
    private MutableLiveData<Boolean> footprintResultLiveData=new MutableLiveData<>();
    private MutableLiveData<ResultBean> deleteResultLiveData=new MutableLiveData<>();

    public JobDetailsViewModel(){

    }

    /**
     * On failure null is posted, so an observer must treat a null bean as an error.
     */
    public void getEnterpriseInfoById(String enterpId){
        LOADING_STATUS.setValue(true);
        NetworkHelper.service1.getEnterpriseInfoById(enterpId)
                .compose(new SingleTransformer<>())
                .subscribe(enterpInfoBean -> {
                    LOADING_STATUS.setValue(false);
                    enterpInfoBeanLiveData.setValue(enterpInfoBean);
                }, throwable -> {
                    LOADING_STATUS.setValue(false);
                    throwable.printStackTrace();
                    enterpInfoBeanLiveData.setValue(null);
                });
    }

    public MutableLiveData<EnterpriseInfoBean> getEnterpInfoBeanLiveData(){
        return enterpInfoBeanLiveData;
    }

    /**
     * Shares LOADING_STATUS with the other requests, so if two run at once the first to finish
     * clears the flag while the other is still pending.
     */
    public void getJobInfoById(String jobId){
        LOADING_STATUS.setValue(true);
        NetworkHelper.service1.getJobInfoById(jobId)
                .compose(new SingleTransformer<>())
                .subscribe(jobInfoBean -> {
                    LOADING_STATUS.setValue(false);
                    jobInfoBeanLiveData.setValue(jobInfoBean);
                }, throwable -> {
                    LOADING_STATUS.setValue(false);
                    jobInfoBeanLiveData.setValue(null);
                    throwable.printStackTrace();
                });
    }

    public MutableLiveData<JobInfoBean> getJobInfoBeanLiveData(){
        return jobInfoBeanLiveData;
    }

    /**
     * Posts true only when the server's ResultBean reports success; a server refusal and a network
     * error both post false, so observers cannot tell them apart.
     */
    public void deliverResume(String jobId,String personId){
        LOADING_STATUS.setValue(true);
        NetworkHelper.service1.deliverResume(jobId,personId)
                .compose(new SingleTransformer<>())
                .subscribe(resultBean -> {
                    LOADING_STATUS.setValue(false);
                    // Example: a response with isSuccess() true posts true, any other response
                    // posts false.
                    if(resultBean.isSuccess()){
                        deliverResultLiveData.setValue(true);
                    }else {
                        deliverResultLiveData.setValue(false);
                    }
                }, throwable -> {
                    LOADING_STATUS.setValue(false);
                    deliverResultLiveData.setValue(false);
                    throwable.printStackTrace();
                });
    }

    public MutableLiveData<Boolean> getDeliverResultLiveData(){
        return deliverResultLiveData;
    }

    public MutableLiveData<Boolean> getCollectResultLiveData(){
        return collectResultLiveData;
    }

    public MutableLiveData<Boolean> getFootprintResultLiveData(){
        return footprintResultLiveData;
    }

    public MutableLiveData<ResultBean> getDeleteResultLiveData(){
        return deleteResultLiveData;
    }
}
