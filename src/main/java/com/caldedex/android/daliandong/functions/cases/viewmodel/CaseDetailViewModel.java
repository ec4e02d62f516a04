package com.caldedex.android.daliandong.functions.cases.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldedex.android.daliandong.network.PatrolApi;
import com.caldedex.android.daliandong.network.vo.CaseDetailBean;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** A case's detail, the upload of its photos and video, and the handling the user commits. */
public class CaseDetailViewModel extends ViewModel {
    private final MutableLiveData<PatrolResponse<CaseDetailBean>> detailResult = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<List<String>>> photoResult = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<List<String>>> videoResult = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<Object>> commitResult = new MutableLiveData<>();

    public void getCaseDetail(String id) {
        PatrolApi.<CaseDetailBean>post(this, PatrolApi.CASE_DETAIL, new TypeToken<PatrolResponse<CaseDetailBean>>() {
        }.getType(), detailResult::setValue, "id", id);
    }

    /** Uploads files of the case; the reply holds the addresses they are kept at, in the same order. */
    public void upload(String id, boolean video, String... files) {
        PatrolApi.<List<String>>postFiles(this, PatrolApi.CASE_UPLOAD, files, new TypeToken<PatrolResponse<List<String>>>() {
        }.getType(), (video ? videoResult : photoResult)::setValue, "id", id);
    }

    /** Files the case or not (filing "1" / "2"), with the handling result, the rating and the uploaded files. */
    public void commit(String id, String filing, String result, float rating, String photos, String video) {
        PatrolApi.<Object>post(this, PatrolApi.CASE_COMMIT, new TypeToken<PatrolResponse<Object>>() {
        }.getType(), commitResult::setValue, "id", id, "filing", filing, "result", result, "rating", String.valueOf(rating),
                "photos", photos, "video", video);
    }

    public MutableLiveData<PatrolResponse<CaseDetailBean>> getDetailResult() {
        return detailResult;
    }

    public MutableLiveData<PatrolResponse<List<String>>> getPhotoResult() {
        return photoResult;
    }

    public MutableLiveData<PatrolResponse<List<String>>> getVideoResult() {
        return videoResult;
    }

    public MutableLiveData<PatrolResponse<Object>> getCommitResult() {
        return commitResult;
    }
}
