/*
 * Loads the patrol items a user can choose from and saves a new patrol point through PatrolApi.
 * Each whole server reply, successful or not, goes into its own LiveData for the add screen to
 * observe.
 */
package com.caldedex.android.daliandong.functions.patrol.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldedex.android.daliandong.network.PatrolApi;
import com.caldedex.android.daliandong.network.vo.BaseResponseBean;
import com.caldedex.android.daliandong.network.vo.PatrolIdItem;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PatrolAddViewModel extends ViewModel {
    /**
     * Holds the full reply rather than just the list, so observers must check its flag before
     * reading the data.
     */
    private final MutableLiveData<PatrolResponse<List<PatrolIdItem>>> patrolIdsResult = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<BaseResponseBean>> patrolAddResult = new MutableLiveData<>();

    /** The patrol items a point can be added for. */
    public void getPatrolIdList() {
        PatrolApi.<List<PatrolIdItem>>post(this, PatrolApi.PATROL_IDS, new TypeToken<PatrolResponse<List<PatrolIdItem>>>() {
        }.getType(), patrolIdsResult::setValue);
    }

    /** Saves a point of the item code at lng/lat, picked at the map zoom. */
    public void addPatrol(String code, double lng, double lat, String zoom, String type) {
        PatrolApi.<BaseResponseBean>post(this, PatrolApi.PATROL_ADD, new TypeToken<PatrolResponse<BaseResponseBean>>() {
        }.getType(), patrolAddResult::setValue, "code", code, "lng", String.valueOf(lng), "lat", String.valueOf(lat),
                "zoom", zoom, "type", type);
    }

    public MutableLiveData<PatrolResponse<List<PatrolIdItem>>> getPatrolIdsResult() {
        return patrolIdsResult;
    }

    public MutableLiveData<PatrolResponse<BaseResponseBean>> getPatrolAddResult() {
        return patrolAddResult;
    }
}
