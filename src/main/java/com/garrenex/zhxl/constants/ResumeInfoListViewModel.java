/*
 * Holds LiveData for the parts of one resume and loads them over the network. Each loader sends
 * its JSON string through NetworkHelper.service1 and composes a SingleTransformer. On success it
 * stores the matching list or object from the response. On any error it stores null and prints the
 * stack trace, so observers see null for a failed load. Only getResumeBasicInfo drives the
 * inherited LOADING_STATUS flag. Screens observe the LiveData returned by the getters, which are
 * the same mutable instances the loaders write to.
 */
package com.garrenex.zhxl.constants;

import android.arch.lifecycle.MutableLiveData;

import com.garrenex.zhxl.entity.EnterCollectResultBean;
import com.garrenex.zhxl.entity.EnterInviteResultBean;
import com.garrenex.zhxl.entity.HandleResultBean;
import com.garrenex.zhxl.entity.LoadingViewModel;
import com.garrenex.zhxl.entity.ResultBean;
import com.garrenex.zhxl.entity.ResumeBaseInfoBean;
import com.garrenex.zhxl.entity.ResumeEducationListBean;
import com.garrenex.zhxl.entity.ResumeIntentionListBean;
import com.garrenex.zhxl.entity.ResumeTrainListBean;
import com.garrenex.zhxl.entity.ResumeWorkListBean;
import com.garrenex.zhxl.utils.NetworkHelper;

import java.util.List;

public class ResumeInfoListViewModel extends LoadingViewModel {

    /**
     * Starts with no value; after a load it holds the response's intention list, or null if the
     * request failed.
     */
    private MutableLiveData<List<ResumeIntentionListBean.ResumeintentionListBean>> jobIntentListLiveData = new MutableLiveData<>();

    private MutableLiveData<List<ResumeWorkListBean.ResumeworkListBean>> workExpListLiveData = new MutableLiveData<>();

    private MutableLiveData<List<ResumeEducationListBean.ResumeeducationListBean>> educationListLiveData = new MutableLiveData<>();

    private MutableLiveData<List<ResumeTrainListBean.ResumetrainingListBean>> trainListLiveData = new MutableLiveData<>();

    /**
     * Holds the RESUME part of the basic-info response, or null after a failed request.
     */
    private MutableLiveData<ResumeBaseInfoBean.RESUMEBean> resumeBeanLiveData = new MutableLiveData<>();

    private MutableLiveData<HandleResultBean> invitedResultBeanLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> handleResultLiveData = new MutableLiveData<>();

    private MutableLiveData<EnterCollectResultBean> collectResultLiveData = new MutableLiveData<>();

    private MutableLiveData<EnterInviteResultBean> invitedResultLiveData = new MutableLiveData<>();

    private MutableLiveData<ResultBean> cancelInvitedLiveData = new MutableLiveData<>();

    private MutableLiveData<ResultBean> cancelCollectedLiveData = new MutableLiveData<>();

    /**
     * 获取求职意向列表
     */
    public void getJobIntentList(String json){
        // LiveData.setValue only works on the main thread, so these callbacks rely on the composed
        // stream delivering there.
        NetworkHelper.service1.getJobIntentList(json).compose(new SingleTransformer<>()).subscribe(o -> {
            jobIntentListLiveData.setValue(o.getResumeintentionList());
        }, e -> {
            // Null tells observers that this load failed.
            jobIntentListLiveData.setValue(null);
            e.printStackTrace();
        });
    }

    /**
     * 获取工作经历
     */
    public void getWorkExpList(String json){
        NetworkHelper.service1.getResumeWorkList(json).compose(new SingleTransformer<>()).subscribe(o -> {
            workExpListLiveData.setValue(o.getResumeworkList());
        }, e -> {
            workExpListLiveData.setValue(null);
            e.printStackTrace();
        });
    }

    /**
     * 获取教育背景
     */
    public void getEducationList(String json){
        NetworkHelper.service1.getResumeEducationList(json).compose(new SingleTransformer<>()).subscribe(o -> {
            educationListLiveData.setValue(o.getResumeeducationList());
        }, e -> {
            educationListLiveData.setValue(null);
            e.printStackTrace();
        });
    }

    /**
     * 获取培训信息
     */
    public void getTrainList(String json){
        NetworkHelper.service1.getResumeTrainingList(json).compose(new SingleTransformer<>()).subscribe(o -> {
            trainListLiveData.setValue(o.getResumetrainingList());
        }, e -> {
            trainListLiveData.setValue(null);
            e.printStackTrace();
        });
    }


    /**
     * Returned as MutableLiveData, so callers can write to it as well as observe it.
     */
    public MutableLiveData<List<ResumeIntentionListBean.ResumeintentionListBean>> getJobIntentListLiveData() {
        return jobIntentListLiveData;
    }

    public MutableLiveData<List<ResumeWorkListBean.ResumeworkListBean>> getWorkExpListLiveData() {
        return workExpListLiveData;
    }

    public MutableLiveData<List<ResumeEducationListBean.ResumeeducationListBean>> getEducationListLiveData() {
        return educationListLiveData;
    }

    public MutableLiveData<List<ResumeTrainListBean.ResumetrainingListBean>> getTrainListLiveData() {
        return trainListLiveData;
    }

    /**
     * 获取简历基本信息
     */
    public void getResumeBasicInfo(String json) {
        // Set before the request so that a loading indicator shows while the request runs.
        LOADING_STATUS.setValue(true);
        NetworkHelper.service1.getResumeBaseInfoById(json).compose(new SingleTransformer<>()).subscribe(o -> {
            // In both callbacks the flag is cleared before the resume value is set, and setValue
            // notifies active observers at once, so the loading observers learn the request ended
            // before the resume observers run.
            LOADING_STATUS.setValue(false);
            resumeBeanLiveData.setValue(o.getRESUME());
        }, e -> {
            e.printStackTrace();
            LOADING_STATUS.setValue(false);
            resumeBeanLiveData.setValue(null);
        });
    }


    public MutableLiveData<ResumeBaseInfoBean.RESUMEBean> getResumeBeanLiveData() {
        return resumeBeanLiveData;
    }

    public MutableLiveData<Boolean> getHandleResultLiveData() {
        return handleResultLiveData;
    }

    public MutableLiveData<EnterCollectResultBean> getCollectResultLiveData() {
        return collectResultLiveData;
    }

    public MutableLiveData<EnterInviteResultBean> getInvitedResultLiveData() {
        return invitedResultLiveData;
    }

    public MutableLiveData<ResultBean> getCancelInvitedLiveData() {
        return cancelInvitedLiveData;
    }

    public MutableLiveData<ResultBean> getCancelCollectedLiveData() {
        return cancelCollectedLiveData;
    }
}
