/*
 * Asks the patrol server for the newest app version and publishes it through a LiveData that a
 * screen observes. When the request fails, it shows the server's message as a toast instead.
 */
package com.caldedex.android.daliandong.functions.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldedex.android.daliandong.network.PatrolApi;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.caldedex.android.daliandong.network.vo.UpdateInfoBean;
import com.caldedex.android.daliandong.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class VersionCheckViewModel extends ViewModel {
    private final MutableLiveData<UpdateInfoBean> appInfoLiveData = new MutableLiveData<>();

    /** The newest published version, asked with the installed version code. */
    public void checkUpdate(int versionCode) {
        PatrolApi.<UpdateInfoBean>post(this, PatrolApi.APP_VERSION, new TypeToken<PatrolResponse<UpdateInfoBean>>() {
        }.getType(), r -> {
            // Only a flagged reply that carries data reaches the LiveData, so observers never see
            // null. Any other reply, including PatrolApi's network-failure reply, leaves the last
            // value unchanged.
            if (r.isFlag() && r.getData() != null) {
                appInfoLiveData.setValue(r.getData());
            } else {
                ToastUtils.showShort(r.getMsg());
            }
        }, "versionCode", String.valueOf(versionCode));
    }

    public MutableLiveData<UpdateInfoBean> getAppInfoLiveData() {
        return appInfoLiveData;
    }
}
