/*
 * Lets a user enter or edit a vehicle's plate number, engine number, frame number and vehicle
 * type, and posts them to the server under the stored user id. onCreate binds the views, builds
 * the type picker from the car-type map, and then reads the launch type from the intent. Depending
 * on that type, it either fetches the saved car to prefill the form or blanks the form. Submitting
 * validates the inputs in a fixed order and calls save. One second after a successful reply, save
 * returns the values to the caller as the result and finishes. carTypeCode is shared state,
 * written by the prefill, the picker and the preference fallback, and read on submit.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.CarInfoResponse;
import com.garrenex.zhxl.entity.response.JusticeResponse;
import com.garrenex.zhxl.utils.AutoCaseTransformationMethod;
import com.garrenex.zhxl.utils.EducationMap;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.VerificationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChangeCarActivity extends BaseActivity {

  private final String TAG = ChangeCarActivity.class.getSimpleName();
  @BindView(R.id.toolbar)
  Toolbar mToolBar;
  @BindView(R.id.et_car_number)
  EditText mEtCarNumber;
  @BindView(R.id.et_mag)
  EditText mEtMag;
  @BindView(R.id.et_vin)
  EditText mEtVin;
  @BindView(R.id.iv_clear_car_number)
  ImageView mIvClearCarNumber;
  @BindView(R.id.iv_clear_car_vin)
  ImageView mIvClearCarVin;
  @BindView(R.id.iv_clear_car_mag)
  ImageView mIvClearCarMag;
  @BindView(R.id.tv_car_type)
  TextView mTvCarType;
  @BindView(R.id.btn_submit)
  Button mBtnSubmit;
  /**
   * Launch mode taken from the "type" extra, -1 when the extra is absent.
   */
  private int mType ;
  /**
   * Code sent as lstype; it starts empty and is set by the prefill, by the picker or from the
   * saved preference.
   */
  private String carTypeCode = "";
  private ArrayList<String> mProvinceList = new ArrayList<>();
  private ArrayList<ArrayList<String>> mCityList = new ArrayList<>();
  private OptionsPickerView mOpwRegion;
  private String mUsername;
  /**
   * Vehicle-type picker built once in initCarType; its rows follow the car-type map's iteration
   * order.
   */
  private OptionsPickerView mOpvCarType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding has to happen before initCarType and initView, because both of them use the bound
    // views.
    ButterKnife.bind(this);
    loadData();
    initCarType();
    initView();
  }
  /**
   * With no stored userId in mode 2, the method returns without a request and the inputs keep
   * whatever the layout gives them.
   */
  private void initView() {
    mType = getIntent().getIntExtra("type",-1);
    // A TransformationMethod changes only the displayed text, not the EditText's content, so
    // submit still uppercases the value itself.
    mEtCarNumber.setTransformationMethod(new AutoCaseTransformationMethod());
    // type 2: edit the car already saved for this user
    if(mType == 2){
      if (TextUtils.isEmpty(SPUtil.getString("userId"))) return;
      showDialog("正在加载");
      Map<String, String> requestParams = new HashMap<>();
      requestParams.put("userId", SPUtil.getString("userId"));
      // The callback hides the loading dialog; onStop and onDestroy also hide it in case the
      // activity goes away first.
      HttpUtil.post(this, ServerAddress.CAR_INFO, requestParams, new ResultCallback<CarInfoResponse>() {
        @Override
        public void onDataReceived(CarInfoResponse response) {
          hideDialog();
          if (response.isFlag()) {
            // Concatenating with "" turns a null field into the text null instead of throwing.
            mEtCarNumber.setText(response.getData().getLsnum()+"");
            mEtMag.setText(response.getData().getEnginno()+"");
            mEtVin.setText(response.getData().getFrameno()+"");
            // Scans the car-type map for the key equal to the returned lstype; on a match it shows
            // that label, takes the key as carTypeCode and stops.
            Iterator iterator = EducationMap.getInstance().getDataCarType().entrySet().iterator();
            while(iterator.hasNext()){
              Map.Entry mapentry = (Map.Entry)iterator.next();
              if(mapentry.getKey().toString().equals(response.getData().getLstype())){
                mTvCarType.setText(mapentry.getValue().toString());
                carTypeCode = mapentry.getKey().toString();
                break;
              }else {
                // Each non-matching entry reloads carTypeCode from the saved preference and shows
                // that entry's label if the two are equal, so with no match carTypeCode ends as
                // the preference value. Example: with keys A then B, lstype B and saved code A,
                // entry A sets the label for A, then entry B replaces the label and sets the code
                // to B.
                carTypeCode = SPUtil.getString("carTypeCode");
                if(carTypeCode.equals(mapentry.getKey().toString())){
                  mTvCarType.setText(mapentry.getValue().toString());
                }
              }
            }
          } else {
            SnackBarUtils.showSnackBar(mToolBar,response.getMsg());
          }
        }
      });
    }else {
      // Any other type, including the -1 default, starts from empty inputs and no type code.
      mEtCarNumber.setText("");
      mEtMag.setText("");
      mEtVin.setText("");
      mTvCarType.setText("");
      carTypeCode = "";
    }
  }

  /**
   * Copies the car-type map into two parallel lists, labels and codes at the same index, so the
   * picker's selected row index picks both the label and the code.
   */
  private void initCarType() {
    final List<String> mCarTypeList = new ArrayList<>();
    final List<String> mCarTypeCodeList = new ArrayList<>();
    mCarTypeList.clear();
    mCarTypeCodeList.clear();
    Iterator it = EducationMap.getInstance().getDataCarType().entrySet().iterator();
    while(it.hasNext()){
      Map.Entry mapentry = (Map.Entry)it.next();
      mCarTypeList.add(mapentry.getValue().toString());
      mCarTypeCodeList.add(mapentry.getKey().toString());
    }
    mOpvCarType =
        new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // options1 is the row index in the single-column picker; the code is also saved to the
            // preference that the prefill reads as its fallback.
            mTvCarType.setText(mCarTypeList.get(options1));
            Log.i("keset",mCarTypeList.get(options1));
            carTypeCode = mCarTypeCodeList.get(options1);
            SPUtil.setString("carTypeCode",carTypeCode);
          }
        })
            .setTitleText("车辆类型")
            .setContentTextSize(20)
            .setSelectOptions(0)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .isCenterLabel(false)
            .build();
    mOpvCarType.setPicker(mCarTypeList);
  }

  private void loadData() {}

  /**
   * Returns silently without a stored userId. The plate is uppercased again here, while the other
   * values are sent as given.
   */
  private void save(String carTypeCode,String carNumber,String vin,String mag) {
    if (TextUtils.isEmpty(SPUtil.getString("userId"))) return;
    showDialog("正在加载");
    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("lsnum", carNumber.toUpperCase() + "");
    requestParams.put("lstype", carTypeCode + "");
    requestParams.put("engineno", mag + "");
    requestParams.put("frameno", vin + "");
    requestParams.put("userId", SPUtil.getString("userId"));

    HttpUtil.post(this, ServerAddress.SAVE_CARINFO, requestParams, new ResultCallback<JusticeResponse>() {
      @Override
      public void onDataReceived(JusticeResponse response) {
        hideDialog();
        if (response.isFlag()) {
          SnackBarUtils.showSnackBar(mToolBar,"保存成功");
          // The one-second delay keeps the success message on screen before the activity finishes;
          // new Handler() is tied to the looper of the thread running this callback.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              Intent intent = new Intent(ChangeCarActivity.this, MainActivity.class);
              intent.putExtra("lsnum", carNumber.toUpperCase());
              intent.putExtra("lstype", carTypeCode);
              intent.putExtra("engineno" , mag);
              intent.putExtra("frameno" , vin);
              // The extras return the submitted values to the caller.
              setResult(RESULT_OK, intent);
              finish();
            }
          },1000);

        } else {
          SnackBarUtils.showSnackBar(mToolBar,response.getMsg());
        }
      }
    });
  }

  /**
   * One handler serves all three inputs and rechecks every field rather than only the changed one,
   * so each clear icon is visible exactly when its field is non-empty.
   */
  @OnTextChanged(value = {R.id.et_car_number, R.id.et_vin, R.id.et_mag}, callback = OnTextChanged.Callback.TEXT_CHANGED)
  void onTextChanged(CharSequence s, int start, int before, int count) {
    s.toString().trim();
    if (!TextUtils.isEmpty(mEtCarNumber.getText())) {
      mIvClearCarNumber.setVisibility(View.VISIBLE);
    } else {
      mIvClearCarNumber.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(mEtVin.getText())) {
      mIvClearCarVin.setVisibility(View.VISIBLE);
    } else {
      mIvClearCarVin.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(mEtMag.getText())) {
      mIvClearCarMag.setVisibility(View.VISIBLE);
    } else {
      mIvClearCarMag.setVisibility(View.GONE);
    }


  }

  /**
   * The submit checks run in a fixed order and stop at the first failure: type, plate present,
   * plate characters, frame number, engine number. Only that first problem is reported.
   */
  @OnClick({R.id.btn_submit, R.id.iv_clear_car_number, R.id.iv_clear_car_vin, R.id.iv_clear_car_mag, R.id.tv_car_type, R.id.back})
  void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_submit:
        // The plate is uppercased before validation, so lowercase input goes through the same
        // check as uppercase.
        String carNumber = mEtCarNumber.getText().toString().toUpperCase();
        String vin = mEtVin.getText().toString();
        // This check reads the shown label, not carTypeCode, so a visible label is enough to pass
        // it.
        if(TextUtils.isEmpty(mTvCarType.getText())){
          SnackBarUtils.showSnackBar(mToolBar,"请选择车辆类型");
          return;
        }
        if (TextUtils.isEmpty(carNumber)) {
          SnackBarUtils.showSnackBar(mToolBar,"请输入车牌号");
          return;
        }
        if (!VerificationUtil.isValidNumContent(carNumber)) {
          SnackBarUtils.showSnackBar(mToolBar,"车牌号只能为数字或字母");
          return;
        }
        if (TextUtils.isEmpty(vin)) {
          SnackBarUtils.showSnackBar(mToolBar,"请输入车架号后六位");
          return;
        }
        if (TextUtils.isEmpty(mEtMag.getText().toString())) {
          SnackBarUtils.showSnackBar(mToolBar,"请输入发动机号后六位");
          return;
        }
        // carTypeCode may come from the picker, from the prefill or from the preference fallback.
        save(carTypeCode , carNumber , vin,mEtMag.getText().toString());
        break;

      // Clearing the text fires onTextChanged, which then hides the matching clear icon.
      case R.id.iv_clear_car_number:
        mEtCarNumber.setText("");
        break;

      case R.id.iv_clear_car_vin:
        mEtVin.setText("");
        break;
      case R.id.iv_clear_car_mag:
        mEtMag.setText("");
        break;
      case R.id.tv_car_type:
        hideKeyboard();
        mOpvCarType.show(v);
        break;
      case R.id.back:
        finish();
        break;

    }
  }

  @Override
  protected void onStop() {
    // Hiding the dialog here and in onDestroy closes a loading dialog that is still open because a
    // request's reply has not arrived.
    super.onStop();
    hideDialog();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    hideDialog();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_change_car;
  }

}
