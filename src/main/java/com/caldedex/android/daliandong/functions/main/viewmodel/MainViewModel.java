package com.caldedex.android.daliandong.functions.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldedex.android.daliandong.network.PatrolApi;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.caldedex.android.daliandong.network.vo.UserSelectBean;
import com.caldedex.android.daliandong.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class MainViewModel extends ViewModel {
    private final MutableLiveData<UserSelectBean> processDetailLiveData = new MutableLiveData<>();

    /** The user's tasks of a period (isDay … isYear) with how many items of each are done. */
    public void getProcessDetail(String userId, String dataType) {
        PatrolApi.<UserSelectBean>post(this, PatrolApi.PROCESS_DETAIL, new TypeToken<PatrolResponse<UserSelectBean>>() {
        }.getType(), r -> {
            if (r.isFlag() && r.getData() != null) {
                processDetailLiveData.setValue(r.getData());
            } else {
                ToastUtils.showShort(r.getMsg());
            }
        }, "userId", userId, "dataType", dataType);
    }

    public MutableLiveData<UserSelectBean> getProcessDetailLiveData() {
        return processDetailLiveData;
    }
}
