/*
 * Holds the results of company lookups as LiveData for the screen to observe. Each request method
 * calls a NetworkHelper.service1 endpoint, runs it through SingleTransformer and writes the
 * result, or null on error, into its own LiveData. Only getEnterpriseById drives the inherited
 * LOADING_STATUS flag.
 */
package com.garrenex.zhxl.constants;

import android.arch.lifecycle.MutableLiveData;

import com.garrenex.zhxl.entity.EnterpriseInfoBean;
import com.garrenex.zhxl.entity.EnterprisequaListBean;
import com.garrenex.zhxl.entity.LoadingViewModel;
import com.garrenex.zhxl.utils.NetworkHelper;

import java.util.List;

/**
 * 企业信息（包括认证信息)
 */

public class CompanyInfoViewModel extends LoadingViewModel {

    private MutableLiveData<EnterpriseInfoBean> enterInfoBeanLiveData=new MutableLiveData<>();
    private MutableLiveData<List<EnterprisequaListBean>> comQuaListLiveData=new MutableLiveData<>();
    private MutableLiveData<Boolean> followResultLiveData=new MutableLiveData<>();

    public CompanyInfoViewModel(){

    }

    /**
     * 根据企业Id查询企业信息
     * @param id
     */
    public void getEnterpriseById(String id){
        // Set before the request so the loading state shows; both callbacks clear it again.
        LOADING_STATUS.setValue(true);
        NetworkHelper.service1.getEnterpriseInfoById(id)
                .compose(new SingleTransformer<>())
                .subscribe(enterInfoBean -> {
                    LOADING_STATUS.setValue(false);
                    enterInfoBeanLiveData.setValue(enterInfoBean);
                }, throwable -> {
                    throwable.printStackTrace();
                    LOADING_STATUS.setValue(false);
                    // Null, not the old value, is posted on failure, so observers must handle a
                    // null bean.
                    enterInfoBeanLiveData.setValue(null);
                });
    }

    public MutableLiveData<EnterpriseInfoBean> getEnterInfoBeanLiveData(){
        return enterInfoBeanLiveData;
    }

    /**
     * 根据企业id查询认证信息
     * @param id 企业id
     */
    public void getComQuaListById(String id){
        // No LOADING_STATUS change here, so this lookup can run beside getEnterpriseById without
        // toggling the indicator.
        NetworkHelper.service1.getComQuaListById(id)
                .compose(new SingleTransformer<>())
                .subscribe(enterpQuaBean -> {
                    // Only the inner list is posted; the wrapper bean is dropped.
                    comQuaListLiveData.setValue(enterpQuaBean.getEnterprisequaList());
                }, throwable -> {
                    throwable.printStackTrace();
                    comQuaListLiveData.setValue(null);
                });
    }

    public MutableLiveData<List<EnterprisequaListBean>> getComQuaListLiveData(){
        return comQuaListLiveData;
    }

    /**
     * Nothing in this class writes this LiveData; it is only exposed.
     */
    public MutableLiveData<Boolean> getFollowResultLiveData(){
        return followResultLiveData;
    }
}
