/*
 * Adds a patrol item: the user picks an entry from a dialog list and a location on a map, then
 * saves both through PatrolAddViewModel. The id list is requested only while no dialog is cached;
 * the observer then builds a CommonDialog, keeps it in mDialog and shows it, and later requests
 * just show it again. Location comes from a one-shot LocationHelper fix handed to
 * AcquireLocationTileActivity, and that screen's result under request code 0 fills lat, lng and
 * zoom. Saving needs a selected item and nonzero lat, lng and zoom. A successful add returns
 * RESULT_OK and closes the screen.
 */
package com.caldedex.android.daliandong.functions.patrol.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.functions.base.BaseTileActivity;
import com.caldedex.android.daliandong.functions.patrol.location.AcquireLocationTileActivity;
import com.caldedex.android.daliandong.network.vo.BaseResponseBean;
import com.caldedex.android.daliandong.network.vo.PatrolIdItem;
import com.caldedex.android.daliandong.utils.LocationHelper;
import com.caldedex.android.daliandong.utils.ToastUtils;
import com.caldedex.android.daliandong.widget.CommonDialog;
import com.caldedex.android.daliandong.widgets.InputField;
import com.garrenex.law.R;

import java.util.List;

public class PatrolAddTileActivity extends BaseTileActivity<PatrolAddViewModel> implements View.OnClickListener {


    @BindView(R.id.backImg)
    LinearLayout backBtn;

    @BindView(R.id.edit_finish)
    ImageView editBtn;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.if_title)
    InputField titleField;

    @BindView(R.id.if_lng)
    InputField lngField;

    @BindView(R.id.if_lat)
    InputField latField;

    @BindView(R.id.tv_acquire_location)
    TextView acquireLocationTv;

    /**
     * Set only when the dialog is dismissed with a readable selection; save is refused while this
     * is null.
     */
    private PatrolIdItem selectedItem;

    /**
     * Cached picker dialog; null until the id list first loads, then reused for later requests.
     */
    CommonDialog mDialog;

    /**
     * These stay 0 until a location result arrives, and save treats any of them being 0 as no
     * location chosen.
     */
    private double lng;
    private double lat;
    private float zoom;

    @Override
    protected Class<PatrolAddViewModel> getViewModelClazz() {
        return PatrolAddViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return com.caldedex.android.daliandong.R.layout.activity_patrol_add;
    }

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        editBtn.setVisibility(View.GONE);
        titleTv.setText("添加巡查项");
        titleField.findViewById(com.caldedex.android.daliandong.R.id.et_content).setEnabled(true);
        // On finger release this opens the picker and consumes the event, so the edit text acts as
        // a selector rather than a typing target.
        titleField.findViewById(com.caldedex.android.daliandong.R.id.et_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_UP){
                    showPatrolIdsDialog();
                    return true;
                }
                return false;
            }
        });
        titleField.setFocusableInTouchMode(false);
        // A successful add reports RESULT_OK to the caller and closes this screen.
        observeData(mViewModel.getPatrolAddResult(), new Callback<BaseResponseBean>() {

            @Override
            protected void onSuccess(BaseResponseBean data, String tag) {
                super.onSuccess(data, tag);
                setResult(RESULT_OK);
                finish();
            }
        });
        observeData(mViewModel.getPatrolIdsResult(), new Callback<List<PatrolIdItem>>() {

            @Override
            protected void onSuccess(List<PatrolIdItem>  list, String tag) {
                super.onSuccess(list, tag);
                // Any earlier dialog is dismissed and dropped before the new one replaces it, so
                // only one dialog is held at a time.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mDialog = new CommonDialog(PatrolAddTileActivity.this,list, -1);
                mDialog.setOnDismissListener(dialog -> {
                    // If reading the selection throws, for example because the position is outside
                    // the list, the exception is swallowed and selectedItem and the field keep
                    // their previous values.
                    try {
                        selectedItem=list.get(mDialog.getSelctedPosition());
                        titleField.setContent(selectedItem.getTitle());
                    }catch (Exception e){}
                });
                mDialog.show();
            }
        });

    }

    @Override
    @OnClick({R.id.backImg, R.id.tv_back,R.id.tv_acquire_location,R.id.if_title,R.id.tv_save})
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.caldedex.android.daliandong.R.id.backImg || id == com.caldedex.android.daliandong.R.id.tv_back) {
            finish();
        } else if (id==com.caldedex.android.daliandong.R.id.tv_acquire_location){
            gotoAcquireLocationActivity();
        }else if(id==com.caldedex.android.daliandong.R.id.tv_save){
            if (selectedItem==null){
                ToastUtils.showShort("请选择巡查项");
                showPatrolIdsDialog();
                return;
            }
            // A coordinate or zoom of exactly 0 counts as unset, so the user is sent to pick a
            // location instead of saving.
            if (lng==0||lat==0||zoom==0){
                ToastUtils.showShort("请指定坐标");
                gotoAcquireLocationActivity();
                return;
            }
            // Sends the item's code, the coordinates, the zoom as a string and a literal "1".
            mViewModel.addPatrol(selectedItem.code,lng,lat,String.valueOf(zoom),"1");
        }else if (id==com.caldedex.android.daliandong.R.id.if_title){
            showPatrolIdsDialog();
        }
    }

    private void gotoAcquireLocationActivity() {
        // The loading indicator covers the wait for the one-shot fix and is hidden in both
        // callbacks once the picker has been started.
        showLoading();
        LocationHelper.get().startOnce(new LocationHelper.LocationListener() {
            @Override
            public void onLocationSucceed(double lat,double lng) {
                // The final 0 pairs with case 0 in onActivityResult.
                AcquireLocationTileActivity.actionStart(PatrolAddTileActivity.this, true,  null, lng, lat, 12.0f, 0);
                hideLoading();
            }

            @Override
            public void onLocationFailed(int errCode) {
                // When no fix is available the picker still opens, starting at 0,0 with the same
                // zoom of 12.
                AcquireLocationTileActivity.actionStart(PatrolAddTileActivity.this, true,  null, 0, 0, 12.0f, 0);
                hideLoading();
            }
        });

    }

    private void showPatrolIdsDialog() {
        // Reuses the cached dialog; otherwise it only requests the list, and the observer in
        // onPageCreate creates and shows the dialog when the list arrives.
        if (mDialog != null) {
            mDialog.show();
        } else {
            mViewModel.getPatrolIdList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, from the location picker, is handled; other codes and any result
        // other than RESULT_OK change nothing.
        switch (requestCode){
            case 0:
                if (resultCode == RESULT_OK) {
                    lat = AcquireLocationTileActivity.parseResultLatitude(data);
                    lng= AcquireLocationTileActivity.parseResultLongitude(data);
                    zoom= AcquireLocationTileActivity.parseResultZoom(data);
                    // The fields show the raw doubles through string concatenation, so a latitude
                    // of 38.9 appears as "38.9".
                    latField.setContent(""+lat);
                    lngField.setContent(""+lng);
                }
                break;
        }
    }
}
