/*
 * Asks whether a case still needs signing for the given user and unit, and signs for it. Each
 * result reaches observers as a plain Boolean, so the server's message is dropped.
 */
package com.caldedex.android.daliandong.functions.cases.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldedex.android.daliandong.network.PatrolApi;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.google.gson.reflect.TypeToken;

/** Whether a case waits to be signed for, and signing for it as the signed-in user. */
public class SignCaseViewModel extends ViewModel {
    private final MutableLiveData<Boolean> ifNeedSignResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> signCaseResult = new MutableLiveData<>();

    public void checkIfNeedSign(String id, String userId, String orgId) {
        // True only when the request succeeded and the data is Boolean.TRUE. A failed reply or
        // null data gives false.
        PatrolApi.<Boolean>post(this, PatrolApi.CASE_NEED_SIGN, new TypeToken<PatrolResponse<Boolean>>() {
        }.getType(), r -> ifNeedSignResult.setValue(r.isFlag() && Boolean.TRUE.equals(r.getData())),
                "id", id, "userId", userId, "orgId", orgId);
    }

    public void signCase(String id) {
        // Only the success flag is kept; any data in the reply is ignored.
        PatrolApi.<Object>post(this, PatrolApi.CASE_SIGN, new TypeToken<PatrolResponse<Object>>() {
        }.getType(), r -> signCaseResult.setValue(r.isFlag()), "id", id);
    }

    public MutableLiveData<Boolean> getIfNeedSignResult() {
        return ifNeedSignResult;
    }

    public MutableLiveData<Boolean> getSignCaseResult() {
        return signCaseResult;
    }
}
