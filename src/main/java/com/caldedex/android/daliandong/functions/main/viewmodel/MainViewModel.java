/*
 * Holds the home's server replies, one LiveData per list, each keeping the last reply for its
 * observers. loadHome sends seven requests at once, each setting its own LiveData, so the lists
 * fill independently in whatever order replies arrive. The three writes share change() and a
 * single changeLiveData. The detail of a period differs: it only passes on the unwrapped data and
 * toasts failures itself.
 */
package com.caldedex.android.daliandong.functions.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldedex.android.daliandong.network.PatrolApi;
import com.caldedex.android.daliandong.network.vo.NoteListBean;
import com.caldedex.android.daliandong.network.vo.PatrolBean;
import com.caldedex.android.daliandong.network.vo.PatrolItemTypeHolder;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.caldedex.android.daliandong.network.vo.ProgressListBean;
import com.caldedex.android.daliandong.network.vo.ReportItemBean;
import com.caldedex.android.daliandong.network.vo.UserSelectBean;
import com.caldedex.android.daliandong.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The home's lists (functions, task progress, cases, places, patrol points and their days, notes) and the detail of a period. */
public class MainViewModel extends ViewModel {
    /**
     * Holds the bare UserSelectBean, not the response, so observers only ever see successful
     * details.
     */
    private final MutableLiveData<UserSelectBean> processDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<List<ReportItemBean>>> functionLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<List<ProgressListBean>>> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<List<PatrolItemTypeHolder>>> caseLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<List<PatrolItemTypeHolder>>> placeLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<List<PatrolItemTypeHolder>>> patrolLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<PatrolBean>> searchLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<NoteListBean>> noteLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<Object>> changeLiveData = new MutableLiveData<>();

    /** The user's tasks of a period (isDay … isYear) with how many items of each are done. */
    public void getProcessDetail(String userId, String dataType) {
        PatrolApi.<UserSelectBean>post(this, PatrolApi.PROCESS_DETAIL, new TypeToken<PatrolResponse<UserSelectBean>>() {
        }.getType(), r -> {
            // A reply that succeeded but carries null data is treated like a failure and toasts
            // the server's message.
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

    /** Loads every list of the home for the user. */
    public void loadHome(String userId) {
        // Only the progress request sends the user id; the other six lists are requested without
        // parameters.
        PatrolApi.<List<ReportItemBean>>post(this, PatrolApi.FUNCTION_LIST, new TypeToken<PatrolResponse<List<ReportItemBean>>>() {
        }.getType(), functionLiveData::setValue);
        // The progress rows are the ones whose tap can ask getProcessDetail for one period.
        PatrolApi.<List<ProgressListBean>>post(this, PatrolApi.PROCESS_LIST, new TypeToken<PatrolResponse<List<ProgressListBean>>>() {
        }.getType(), progressLiveData::setValue, "userId", userId);
        PatrolApi.<List<PatrolItemTypeHolder>>post(this, PatrolApi.CASE_LIST, new TypeToken<PatrolResponse<List<PatrolItemTypeHolder>>>() {
        }.getType(), caseLiveData::setValue);
        PatrolApi.<List<PatrolItemTypeHolder>>post(this, PatrolApi.PLACE_LIST, new TypeToken<PatrolResponse<List<PatrolItemTypeHolder>>>() {
        }.getType(), placeLiveData::setValue);
        PatrolApi.<List<PatrolItemTypeHolder>>post(this, PatrolApi.PATROL_LIST, new TypeToken<PatrolResponse<List<PatrolItemTypeHolder>>>() {
        }.getType(), patrolLiveData::setValue);
        // The search request sends no terms, so it returns whatever the server lists by default.
        PatrolApi.<PatrolBean>post(this, PatrolApi.PATROL_SEARCH, new TypeToken<PatrolResponse<PatrolBean>>() {
        }.getType(), searchLiveData::setValue);
        PatrolApi.<NoteListBean>post(this, PatrolApi.NOTE_LIST, new TypeToken<PatrolResponse<NoteListBean>>() {
        }.getType(), noteLiveData::setValue);
    }

    /** Deletes one of the user's patrol points. */
    public void deletePatrol(String id) {
        // Like the note writes, its reply goes to changeLiveData, so observers learn only that
        // some write ended.
        change(PatrolApi.PATROL_DELETE, "id", id);
    }

    public void modifyNote(String id, String content) {
        // The content is sent exactly as given; modifyNote in the home passes the edit box text
        // untrimmed.
        change(PatrolApi.NOTE_MODIFY, "id", id, "content", content);
    }

    public void deleteNote(String id) {
        change(PatrolApi.NOTE_DELETE, "id", id);
    }

    /**
     * kv is read as alternating keys and values. For example, modifyNote("7", "hi") gives {"id",
     * "7", "content", "hi"}, the same pairs form the other requests write out inline.
     */
    private void change(String url, String... kv) {
        // All three writes set the same LiveData, so a later reply replaces an earlier one before
        // observers that are not active see it.
        PatrolApi.<Object>post(this, url, new TypeToken<PatrolResponse<Object>>() {
        }.getType(), changeLiveData::setValue, kv);
    }

    public MutableLiveData<PatrolResponse<List<ReportItemBean>>> getFunctionLiveData() {
        return functionLiveData;
    }

    public MutableLiveData<PatrolResponse<List<ProgressListBean>>> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<PatrolResponse<List<PatrolItemTypeHolder>>> getCaseLiveData() {
        return caseLiveData;
    }

    public MutableLiveData<PatrolResponse<List<PatrolItemTypeHolder>>> getPlaceLiveData() {
        return placeLiveData;
    }

    public MutableLiveData<PatrolResponse<List<PatrolItemTypeHolder>>> getPatrolLiveData() {
        return patrolLiveData;
    }

    public MutableLiveData<PatrolResponse<PatrolBean>> getSearchLiveData() {
        return searchLiveData;
    }

    public MutableLiveData<PatrolResponse<NoteListBean>> getNoteLiveData() {
        return noteLiveData;
    }

    public MutableLiveData<PatrolResponse<Object>> getChangeLiveData() {
        return changeLiveData;
    }
}
