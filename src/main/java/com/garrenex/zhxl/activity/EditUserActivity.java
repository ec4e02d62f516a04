/*
 * Shows and edits the user's profile: a masked phone and ID number, a name, a
 * province/city/district chosen from a local dictionary, and an address of neighbourhood,
 * building, unit and room picked from lists fetched from the server. onCreate builds the region
 * picker from the dictionary, then starts three requests that fill the building, unit and room
 * pickers from codes kept in SPUtil, and initView fills the form from SPUtil. Picking an item at
 * one level clears the levels below it and requests the next level's list, so choices flow
 * downward through the pickers. Saving posts the form and, on success, writes the values, picker
 * positions (the _seq keys) and item codes (the _code keys) back to SPUtil, clearing the sub-keys
 * of any empty level. A separate request submits the typed name and ID for real-name verification
 * and switches the form to its verified layout.
 */
package com.garrenex.zhxl.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.db.DictInfoDao;
import com.garrenex.zhxl.entity.AddressList;
import com.garrenex.zhxl.entity.Options;
import com.garrenex.zhxl.entity.response.AddressListResponse;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.LoginResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.VerificationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All form state lives in fields, so the picker callbacks, the location result and save() each
 * read what earlier selections left behind.
 */
public class EditUserActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    TextView mEtPhone;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.iv_ljrz)
    ImageView mIvLjrz;
    @BindView(R.id.et_floor)
    EditText mEtFloor;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.et_room)
    EditText mEtRoom;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.iv_smrz)
    ImageView mIvSmrz;
    @BindView(R.id.tv_card)
    EditText mTvCard;
    @BindView(R.id.tv_name)
    EditText mTvName;
    @BindView(R.id.tv_card1)
    TextView mTvCard1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_save)
    TextView mTvnSave;
    @BindView(R.id.tv_lou)
    TextView mTvLou;
    @BindView(R.id.tv_danyuan)
    TextView mTvDanYuan;
    @BindView(R.id.tv_menpaihao)
    TextView mTvMenPaiHao;
    @BindView(R.id.ll_floor)
    LinearLayout mLFloor;
    @BindView(R.id.ll_unit)
    LinearLayout mLUnit;
    @BindView(R.id.ll_room)
    LinearLayout mLRoom;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    /**
     * mOpwRegion is the three-level province/city/district picker; mOpwRegion1, 2 and 3 are the
     * building, unit and room pickers. Those three are assigned only inside successful list
     * responses, so they are null until the first such response, and each later response replaces
     * them.
     */
    private OptionsPickerView mOpwRegion;
    private OptionsPickerView mOpwRegion1;
    private OptionsPickerView mOpwRegion2;
    private OptionsPickerView mOpwRegion3;
    /**
     * These three lists run in parallel: mCityList.get(i) holds the cities of
     * mProvinceList.get(i), and mRegionList.get(i).get(j) holds the districts of city j in that
     * province. The region picker's options1, option2 and options3 index them in that order.
     */
    private List<Options> mProvinceList = new ArrayList<>();
    private ArrayList<String> mProvinceListId = new ArrayList<>();
    private List<List<Options>> mCityList = new ArrayList<>();
    private List<List<String>> mCityListId = new ArrayList<>();
    private List<List<List<Options>>> mRegionList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mRegionListId = new ArrayList<>();
    /**
     * Labels shown by the building, unit and room pickers. Entry k lines up with
     * data.getData().get(k) of the response that filled it, and the select listeners depend on
     * that to look up the chosen item's id and name.
     */
    private ArrayList<String> mLouList = new ArrayList<>();
    private ArrayList<String> mDanYuan = new ArrayList<>();
    private ArrayList<String> mMenPaiHao = new ArrayList<>();

    /**
     * mRegionId holds the district code of the current region and is written to the "regionId"
     * key. mFoorId and mUnitId hold the ids of the chosen building and unit, falling back to the
     * stored codes when an item has no id.
     */
    private String mRegionId;
    private String mFoorId;
    private String mRoomId;
    private String mUnitId;
    private String mProvinceId;
    private String mCityId;
    private int position = -1;
    private boolean isLocated = false;
    /**
     * Last positions chosen in the region picker. They start at -1, are loaded from the SPUtil
     * ints in initOptionPicker, and are overwritten on each region selection.
     */
    private int op1 = -1;
    private int op2 = -1;
    private int op3 = -1;
    /**
     * Request code for SearchLocationActivity; onActivityResult handles only this code.
     */
    private static final int ACTION_LOCATION = 99;

    /**
     * Picker positions as strings, for example "2" for the third item, or null while nothing has
     * been picked at that level this session. save() writes them into the matching _seq keys, and
     * those keys set the initial selection of the pickers the next time the screen opens.
     */
    private String provinceId = null;
    private String cityId = null;
    private String regionId = null;
    private String floorId = null;
    private String unitId = null;
    private String roomId = null;

    /**
     * Codes of the items picked this session, or null when that level was not picked. save()
     * stores them under the _code keys; a null keeps the stored code.
     */
    private String provinceCode = null;
    private String cityCode = null;
    private String regionCode = null;
    private String floorCode = null;
    private String unitCode = null;
    private String roomCode = null;
    /**
     * strPhone holds the full trimmed phone number from SPUtil. mEtPhone shows only a masked form,
     * so validation and save() read this field and not the view. strIdentifyCard likewise keeps
     * the unmasked ID.
     */
    private String strPhone = null;
    private String strIdentifyCard = null;
    /**
     * location and the four fields below it are filled from the SearchLocationActivity result. In
     * save(), an empty value here means the stored SPUtil value is kept. neiId starts as null, and
     * TextUtils.isEmpty treats that as empty.
     */
    private String location;
    private String  communityid ="";
    private String  communityName ="";
    private String  streetName ="";
    private String  neiId ;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first: every @BindView field is null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        // initList must run before initOptionPicker, which hands the lists to the picker only if
        // they are already non-empty when the picker is built.
        initList();
        initOptionPicker();
        // The three list requests are asynchronous and use the saved neighbourhood, building and
        // unit codes. The empty type suppresses the empty-list snackbar, which shows only for "f",
        // "u" or "r".
        initOptionPickerLou(SPUtil.getString("neighborhoods_code"), "");
        initOptionPickerDanYuan(SPUtil.getString("neighborhoods_code"), SPUtil.getString("floorNo_code"), "");
        initOptionPickerMenPaiHao(SPUtil.getString("neighborhoods_code"), SPUtil.getString("unitNo_code"), "");
        initView();
    }

    private void initView() {
        // An "isReal" value of "Y" selects the verified layout: read-only name and masked ID views
        // are shown, the editable ones and the verify button are hidden. In both branches mIvSmrz
        // is disabled and only shows the status image.
        if (SPUtil.getString("isReal").equals("Y")) {
            mIvSmrz.setImageResource(R.drawable.ic_already_check);
            mIvSmrz.setEnabled(false);
            mIvSmrz.setClickable(false);
            mTvCard.setVisibility(View.GONE);
            mTvName.setVisibility(View.GONE);
            mTvCard1.setVisibility(View.VISIBLE);
            mTvName1.setVisibility(View.VISIBLE);
            mIvLjrz.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(SPUtil.getString("nickname"))) {
                mTvName1.setText(SPUtil.getString("nickname").trim());
            }
            if (!TextUtils.isEmpty(SPUtil.getString("idNo"))) {
                strIdentifyCard = SPUtil.getString("idNo");
                // Keeps the first 6 characters, adds 8 stars, then appends everything from index
                // 14 on. For 18 characters "ABCDEFGHIJKLMNOPQR" this shows "ABCDEF********OPQR",
                // which is still 18 characters long.
                mTvCard1.setText(strIdentifyCard.substring(0, 6)+"********"+strIdentifyCard.substring(14,strIdentifyCard.length()));
                Log.i("strIdentifyCard",strIdentifyCard.substring(0, 6)+"********"+strIdentifyCard.substring(14,strIdentifyCard.length()));
            }
        } else {
            // Unverified layout: the editable name and ID fields and the verify button are shown,
            // prefilled with any stored values.
            mIvSmrz.setImageResource(R.drawable.ic_unrz);
            mIvSmrz.setEnabled(false);
            mIvSmrz.setClickable(false);
            mTvCard.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.VISIBLE);
            mTvCard1.setVisibility(View.GONE);
            mTvName1.setVisibility(View.GONE);
            mIvLjrz.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(SPUtil.getString("nickname"))) {
                mTvName.setText(SPUtil.getString("nickname").trim());
            }
            if (!TextUtils.isEmpty(SPUtil.getString("idNo"))) {
                mTvCard.setText(SPUtil.getString("idNo").trim());
            }
        }
        if (!TextUtils.isEmpty(SPUtil.getString("mobileNo"))) {
            strPhone = SPUtil.getString("mobileNo").trim();
            // Shows the first 3 digits, 4 stars, and the digits from index 7 on. For an 11-digit
            // "12345678901" that gives "123****8901"; the full number stays in strPhone.
            Log.i("etPhone", strPhone.substring(0, 3) + "****" + strPhone.substring(7, strPhone.length()));
            mEtPhone.setText(strPhone.substring(0, 3) + "****" + strPhone.substring(7, strPhone.length()));
        }
        // Joins the three names with single spaces, while the region picker joins them with two.
        // The parsing in onClick and save() trims each piece, so both forms split the same way.
        // Nothing is shown unless all three names are stored.
        if (!TextUtils.isEmpty(SPUtil.getString("province")) && !TextUtils.isEmpty(SPUtil.getString("city")) && !TextUtils.isEmpty(SPUtil.getString("region"))) {
            mTvRegion.setText(SPUtil.getString("province").trim() + " " + SPUtil.getString("city").trim() + " " + SPUtil.getString("region").trim());
        }
        if (!TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
            mTvStreet.setText(SPUtil.getString("neighborhoods").trim());
        }
        if (!TextUtils.isEmpty(SPUtil.getString("floorNo"))) {
            mEtFloor.setText(SPUtil.getString("floorNo").trim());
        }
        if (!TextUtils.isEmpty(SPUtil.getString("unitNo"))) {
            mEtUnit.setText(SPUtil.getString("unitNo").trim());
        }
        if (!TextUtils.isEmpty(SPUtil.getString("roomNo"))) {
            mEtRoom.setText(SPUtil.getString("roomNo").trim());
        }
        // Restoring mRegionId lets save() write the same "regionId" back when the region is not
        // picked again.
        if (!TextUtils.isEmpty(SPUtil.getString("regionId"))) {
            mRegionId = SPUtil.getString("regionId");
        }
    }

    @OnClick({R.id.back, R.id.tv_save, R.id.iv_ljrz, R.id.ll_region, R.id.ll_street, R.id.ll_lou, R.id.ll_danyuan, R.id.ll_menpaihao})
    void onClick(View view) {
        // One handler serves every clickable row and button, chosen by view id; each validation
        // failure shows a snackbar and returns without further action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                // The phone comes from SPUtil through strPhone, not from the masked view, so the
                // user cannot change it here.
                if (TextUtils.isEmpty(strPhone)) {
                    SnackBarUtils.showSnackBar(mToolBar, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                } else if (!VerificationUtil.isValidTelNumber(strPhone)) {
                    SnackBarUtils.showSnackBar(mToolBar, "\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef");
                    return;
                } else if (SPUtil.getString("isReal").equals("Y")) {
                    if (TextUtils.isEmpty(mTvName1.getText().toString())) {
                        SnackBarUtils.showSnackBar(mToolBar, "\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                    if (TextUtils.isEmpty(SPUtil.getString("idNo"))) {
                        SnackBarUtils.showSnackBar(mToolBar, "\u8eab\u4efd\u8bc1\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                    VerificationUtil.IdcardValidator idcardValidator = new VerificationUtil.IdcardValidator();
                    if (!idcardValidator.isValidateIdcard(SPUtil.getString("idNo"))) {
                        SnackBarUtils.showSnackBar(mToolBar, "\u8eab\u4efd\u8bc1\u53f7\u7801\u683c\u5f0f\u9519\u8bef");
                        return;
                    }
                    save();
                } else {
                    // In the unverified state the typed name and ID must both be present and the
                    // ID must pass IdcardValidator before save() runs.
                    if (TextUtils.isEmpty(mTvName.getText().toString())) {
                        SnackBarUtils.showSnackBar(mToolBar, "\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                    if (TextUtils.isEmpty(mTvCard.getText().toString())) {
                        SnackBarUtils.showSnackBar(mToolBar, "\u8eab\u4efd\u8bc1\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                    VerificationUtil.IdcardValidator idcardValidator = new VerificationUtil.IdcardValidator();
                    if (!idcardValidator.isValidateIdcard(mTvCard.getText().toString())) {
                        SnackBarUtils.showSnackBar(mToolBar, "\u8eab\u4efd\u8bc1\u53f7\u7801\u683c\u5f0f\u9519\u8bef");
                        return;
                    }
                    save();
                }
                break;
            // The verify button checks the typed name and ID the same way as the unverified save,
            // but does not check the phone, then calls saveSmrz.
            case R.id.iv_ljrz:
                if (TextUtils.isEmpty(mTvName.getText().toString())){
                    SnackBarUtils.showSnackBar(mToolBar,"\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if (TextUtils.isEmpty(mTvCard.getText().toString())){
                    SnackBarUtils.showSnackBar(mToolBar,"\u8eab\u4efd\u8bc1\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }else {
                    VerificationUtil.IdcardValidator idcardValidator = new VerificationUtil.IdcardValidator();
                    if (!idcardValidator.isValidateIdcard(mTvCard.getText().toString())) {
                        SnackBarUtils.showSnackBar(mToolBar, "\u8eab\u4efd\u8bc1\u53f7\u7801\u683c\u5f0f\u9519\u8bef");
                        return;
                    }else {
                        saveSmrz();
                    }
                }
                break;
            case R.id.ll_region:
                // Closes the soft keyboard before the region picker is shown.
                hideKeyboard();
                mOpwRegion.show(view);
                break;
            case R.id.ll_street:
                // A neighbourhood can only be searched once a region is shown, since its three
                // names are needed to look up the region id.
                if (TextUtils.isEmpty(mTvRegion.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar,"\u8bf7\u5148\u9009\u62e9\u7701\u5e02\u533a");
                    return;
                }else {
                    hideKeyboard();
                    if (TextUtils.isEmpty(mTvStreet.getText())) {
                        Intent intent1 = new Intent(EditUserActivity.this, SearchLocationActivity.class);
                        // Splits the region text at its first and last space and trims each piece.
                        // For "P  C  R", indexOf(" ") is 1 and lastIndexOf(" ") is 4, giving "P",
                        // "C" and "R". getRedionId turns these into the dictionary id sent as
                        // "region_code".
                        intent1.putExtra("region_code",getRedionId(mTvRegion.getText().toString().trim().substring(0,mTvRegion.getText().toString().trim().indexOf(" ")).trim(),
                                mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().trim().indexOf(" "),mTvRegion.getText().toString().trim().lastIndexOf(" ")).trim(),
                                mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().trim().lastIndexOf(" "),mTvRegion.getText().toString().trim().length())).trim());
                        startActivityForResult(intent1, ACTION_LOCATION);
                    } else {
                        Intent intent = new Intent(EditUserActivity.this, SearchLocationActivity.class);
                        // Builds the same intent as the branch for an empty street, so the search
                        // starts alike whether or not a neighbourhood was chosen before.
                        intent.putExtra("region_code", getRedionId(mTvRegion.getText().toString().trim().substring(0, mTvRegion.getText().toString().trim().indexOf(" ")).trim(),
                                mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().trim().indexOf(" "), mTvRegion.getText().toString().trim().lastIndexOf(" ")).trim(),
                                mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().trim().lastIndexOf(" "), mTvRegion.getText().toString().trim().length())).trim());
                        startActivityForResult(intent, ACTION_LOCATION);
                    }
                }
                break;
            case R.id.ll_lou:
                // The building row needs a neighbourhood first. With the list loaded the picker
                // opens; otherwise the list is requested again with type "f", and the user must
                // tap again once it arrives, because the response does not open the picker.
                if (TextUtils.isEmpty(mTvStreet.getText())) {
                    SnackBarUtils.showSnackBar(mToolBar, "\u8bf7\u5148\u9009\u62e9\u7701\u5e02\u533a");
                    return;
                } else {
                    if (mLouList.size()!= 0) {
                        hideKeyboard();
                        mOpwRegion1.show(view);
                    }else {
                        initOptionPickerLou(SPUtil.getString("neighborhoods_code"),"f");
                    }
                }
                break;
            case R.id.ll_danyuan:
                // The unit row needs a building first. When the list is empty it is refetched
                // using floorCode if a building was picked this session, otherwise the stored
                // floorNo_code.
                if (TextUtils.isEmpty(mTvLou.getText())) {
                    SnackBarUtils.showSnackBar(mToolBar, "\u8bf7\u5148\u9009\u62e9\u697c\u53f7");
                    return;
                } else {
                    if (mDanYuan.size()!= 0) {
                        hideKeyboard();
                        mOpwRegion2.show(view);
                    } else {
                        if(floorCode == null){
                            initOptionPickerDanYuan(SPUtil.getString("neighborhoods_code"), SPUtil.getString("floorNo_code"),"u");
                        }else {
                            initOptionPickerDanYuan(SPUtil.getString("neighborhoods_code"), floorCode,"u");
                        }
                    }
                }
                break;
            case R.id.ll_menpaihao:
                // The room row needs a unit first. An empty list is refetched using unitCode if a
                // unit was picked this session, otherwise the stored unitNo_code.
                if (TextUtils.isEmpty(mTvDanYuan.getText())) {
                    SnackBarUtils.showSnackBar(mToolBar, "\u8bf7\u5148\u9009\u62e9\u5355\u5143");
                    return;
                } else {
                    if (mMenPaiHao.size()!= 0) {
                        hideKeyboard();
                        mOpwRegion3.show(view);
                    }else {
                        if (unitCode == null){
                            initOptionPickerMenPaiHao(SPUtil.getString("neighborhoods_code"), SPUtil.getString("unitNo_code"),"r");
                        }else {
                            initOptionPickerMenPaiHao(SPUtil.getString("neighborhoods_code"),unitCode ,"r");
                        }

                    }
                }
                break;
        }
    }
    //实名认证
    public void saveSmrz(){
        // Shows a progress dialog and posts userId with the typed ID and name. Each path through
        // the callback hides the dialog; on failure or error only a message is shown and the form
        // stays unverified.
        showDialog("\u6b63\u5728\u8ba4\u8bc1");
        Map<String,String> params = new HashMap<>();
        params.put("userId",SPUtil.getString("userId"));
        params.put("idNo",mTvCard.getText().toString());
        params.put("nickname",mTvName.getText().toString());
        HttpUtil.post(this, ServerAddress.SMRZ, params, new ResultCallback<LoginResponse>() {
            @Override
            public void onDataReceived(LoginResponse data) {
                if(data.isFlag()){
                    hideKeyboard();
                    hideDialog();
                    // Setting "isReal" to "Y" makes later saves and later openings of the screen
                    // take the verified branch.
                    SPUtil.setString("isReal", "Y");
                    SPUtil.setString("nickname",mTvName.getText().toString());
                    SPUtil.setString("idNo",mTvCard.getText().toString());
                    // The phone number and user id are overwritten with the values the response
                    // returns.
                    SPUtil.setString("mobileNo", data.getData().getMobileNo());
                    SPUtil.setString("userId", data.getData().getId());
                    SnackBarUtils.showSnackBar(mToolBar,"\u5b9e\u540d\u8ba4\u8bc1\u6210\u529f");
                    // Switches the views to the verified layout, as initView does.
                    mIvSmrz.setImageResource(R.drawable.ic_already_check);
                    mIvSmrz.setEnabled(false);
                    mIvSmrz.setClickable(false);
                    mTvCard.setVisibility(View.GONE);
                    mTvName.setVisibility(View.GONE);
                    mTvCard1.setVisibility(View.VISIBLE);
                    mTvName1.setVisibility(View.VISIBLE);
                    mIvLjrz.setVisibility(View.GONE);
                    mTvName1.setText(mTvName.getText().toString().trim());
                    // Masks the ID the same way initView does: the first 6 characters, 8 stars,
                    // then the characters from index 14 on.
                    mTvCard1.setText(mTvCard.getText().toString().trim().substring(0, 6) + "********" + mTvCard.getText().toString().trim().substring(14,mTvCard.getText().toString().trim().length()));
                }else {
                    hideDialog();
                    SnackBarUtils.showSnackBar(mToolBar,data.getMsg());
                }
            }
            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mToolBar,"\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
            }
        });
    }

    public void save() {
        // Unlike saveSmrz, no progress dialog is shown while this request runs.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // The name and ID come from the same source that onClick validated, stored in the verified
        // state and typed otherwise.
        if (SPUtil.getString("isReal").equals("Y")){
            params.put("idNo", SPUtil.getString("idNo"));
            params.put("nickname", mTvName1.getText().toString());
        }else {
            params.put("idNo", mTvCard.getText().toString());
            params.put("nickname", mTvName.getText().toString());
        }
        // The full number from strPhone is sent because the view holds only the masked text; email
        // is sent as an empty string.
        params.put("mobileNo", strPhone);
        params.put("email", "");
        if(!mTvRegion.getText().equals("")){
            // Same split as in onClick: for "P  C  R" the pieces are "P", "C" and "R", sent as
            // province, city and region.
            params.put("province", mTvRegion.getText().toString().trim().substring(0,mTvRegion.getText().toString().indexOf(" ")).trim());
            params.put("city", mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().indexOf(" "),mTvRegion.getText().toString().lastIndexOf(" ")).trim());
            params.put("region", mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().lastIndexOf(" "),mTvRegion.getText().length()).trim());
        }
        if(!mTvStreet.getText().equals("")){
            params.put("neiName",mTvStreet.getText().toString().trim());
        }
        if(!mEtFloor.getText().equals("")){
            // Building, unit and room are each sent as trimmed text or as an empty string.
            params.put("floorNo",mEtFloor.getText().toString().trim());
        }else {
            params.put("floorNo","");
        }
        if(!mEtUnit.getText().equals("")){
            params.put("unitNo",mEtUnit.getText().toString().trim());
        }else {
            params.put("unitNo","");
        }
        if(!mEtRoom.getText().equals("")){
            params.put("roomNo",mEtRoom.getText().toString().trim());
        }else {
            params.put("roomNo","");
        }
        // Posts the profile; the SPUtil writes in the success branch decide what initView and the
        // pickers start from the next time the screen opens.
        HttpUtil.post(this, ServerAddress.CHANGEUSERINFO, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                // On success the form values go back into SPUtil. The blocks run in order, and the
                // clearing blocks near the end must come after the earlier writes, because they
                // override them for empty levels.
                if(data.isFlag()){
                    hideKeyboard();
                    SnackBarUtils.showSnackBar(mToolBar,"\u4fee\u6539\u6210\u529f");
                    if (SPUtil.getString("isReal").equals("Y")){
                        // Writing idNo back with its own value leaves the stored ID as it was.
                        SPUtil.setString("idNo", SPUtil.getString("idNo"));
                        SPUtil.setString("nickname", mTvName1.getText().toString());
                    }else {
                        SPUtil.setString("idNo",mTvCard.getText().toString());
                        SPUtil.setString("nickname",mTvName.getText().toString());
                    }
                    SPUtil.setString("mobileNo", strPhone);
                    // mRegionId is the stored value unless the region picker set a new one this
                    // session.
                    SPUtil.setString("regionId", mRegionId);

                    if (!mTvRegion.getText().equals("")){
                        SPUtil.setString("province", mTvRegion.getText().toString().trim().substring(0,mTvRegion.getText().toString().indexOf(" ")).trim());
                        SPUtil.setString("city", mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().indexOf(" "),mTvRegion.getText().toString().lastIndexOf(" ")).trim());
                        SPUtil.setString("region", mTvRegion.getText().toString().trim().substring(mTvRegion.getText().toString().lastIndexOf(" "),mTvRegion.getText().length()).trim());
                    }else {
                        SPUtil.setString("province","");
                        SPUtil.setString("city","");
                        SPUtil.setString("region", "");
                    }
                    if(!mTvStreet.getText().equals("") && mTvStreet.getText().toString() != null ){
                        SPUtil.setString("neighborhoods", mTvStreet.getText().toString().trim());
                    }else {
                        SPUtil.setString("neighborhoods","");
                    }
                    if(!mEtFloor.getText().equals("") && mEtFloor.getText().toString() != null ){
                        SPUtil.setString("floorNo",mEtFloor.getText().toString().trim());
                    }else {
                        SPUtil.setString("floorNo","");
                    }
                    if(!mEtUnit.getText().equals("") && mEtUnit.getText().toString() != null ){
                        SPUtil.setString("unitNo",mEtUnit.getText().toString().trim());
                    }else {
                        SPUtil.setString("unitNo","");
                    }
                    if(!mEtRoom.getText().equals("") && mEtRoom.getText().toString() != null ){
                        SPUtil.setString("roomNo",mEtRoom.getText().toString().trim());
                    }else {
                        SPUtil.setString("roomNo","");
                    }

                    // A null position means that level was not picked this session, so the stored
                    // _seq value is written back as it was. For example, picking the third city
                    // sets cityId to "2", which becomes "city_seq".
                    if (provinceId == null){
                        SPUtil.setString("province_seq", SPUtil.getString("province_seq"));
                    }else {
                        SPUtil.setString("province_seq", provinceId);
                    }
                    if (cityId == null){
                        SPUtil.setString("city_seq", SPUtil.getString("city_seq"));
                    }else {
                        SPUtil.setString("city_seq", cityId);
                    }
                    if (regionId == null){
                        SPUtil.setString("region_seq", SPUtil.getString("region_seq"));
                    }else {
                        SPUtil.setString("region_seq", regionId);
                    }
                    if (floorId == null){
                        SPUtil.setString("floorNo_seq", SPUtil.getString("floorNo_seq"));
                    }else {
                        SPUtil.setString("floorNo_seq", floorId);
                    }
                    if (unitId == null){
                        SPUtil.setString("unitNo_seq", SPUtil.getString("unitNo_seq"));
                    }else {
                        SPUtil.setString("unitNo_seq", unitId);
                    }
                    if (roomId == null){
                        SPUtil.setString("roomNo_seq", SPUtil.getString("roomNo_seq"));
                    }else {
                        SPUtil.setString("roomNo_seq", roomId);
                    }

                    // The _code keys matter beyond this save: onCreate sends floorNo_code and
                    // unitNo_code to request the initial unit and room lists.
                    if (provinceCode == null){
                        SPUtil.setString("province_code", SPUtil.getString("province_code"));
                    }else {
                        SPUtil.setString("province_code", provinceCode);
                    }
                    if (cityCode == null){
                        SPUtil.setString("city_code", SPUtil.getString("city_code"));
                    }else {
                        SPUtil.setString("city_code", cityCode);
                    }
                    if (regionCode == null){
                        SPUtil.setString("region_code", SPUtil.getString("region_code"));
                    }else {
                        SPUtil.setString("region_code", regionCode);
                    }
                    if (floorCode == null){
                        SPUtil.setString("floorNo_code", SPUtil.getString("floorNo_code"));
                    }else {
                        SPUtil.setString("floorNo_code", floorCode);
                    }
                    if (unitCode == null){
                        SPUtil.setString("unitNo_code", SPUtil.getString("unitNo_code"));
                    }else {
                        SPUtil.setString("unitNo_code", unitCode);
                    }
                    if (roomCode == null){
                        SPUtil.setString("roomNo_code", SPUtil.getString("roomNo_code"));
                    }else {
                        SPUtil.setString("roomNo_code", roomCode);
                    }
                    // The community and street names and codes come from the location result. They
                    // start empty, so the stored values stay until a location has been chosen.
                    if (TextUtils.isEmpty(communityName)){
                        SPUtil.setString("community", SPUtil.getString("community"));
                    }else {
                        SPUtil.setString("community", communityName);
                    }
                    if (TextUtils.isEmpty(streetName)){
                        SPUtil.setString("street", SPUtil.getString("street"));
                    }else {
                        SPUtil.setString("street", streetName);
                    }

                    if (TextUtils.isEmpty(communityid)){
                        SPUtil.setString("community_code", SPUtil.getString("community_code"));
                    }else {
                        SPUtil.setString("community_code", communityid);
                    }
                    // neiId is null until a location result arrives, and TextUtils.isEmpty treats
                    // that as empty, so the stored neighbourhood code is kept.
                    if (TextUtils.isEmpty(neiId)){
                        SPUtil.setString("neighborhoods_code", SPUtil.getString("neighborhoods_code"));
                    }else {
                        SPUtil.setString("neighborhoods_code", neiId);
                    }

                    // With no neighbourhood shown, every street, community and neighbourhood key
                    // is cleared and each _seq is reset to "0", so the next picker starts at its
                    // first item.
                    if (TextUtils.isEmpty(mTvStreet.getText())){
                        SPUtil.setString("street","");
                        SPUtil.setString("street_pid","");
                        SPUtil.setString("street_code","");
                        SPUtil.setString("street_seq","0");
                        SPUtil.setString("community","");
                        SPUtil.setString("community_pid","");
                        SPUtil.setString("community_code","");
                        SPUtil.setString("community_seq","0");
                        SPUtil.setString("neighborhoods","");
                        SPUtil.setString("neighborhoods_pid","");
                        SPUtil.setString("neighborhoods_code","");
                        SPUtil.setString("neighborhoods_seq","0");
                    }
                    // With no region shown, the province, city and district sub-keys are cleared
                    // and their positions reset to "0".
                    if (TextUtils.isEmpty(mTvRegion.getText())){
                        SPUtil.setString("province_pid","");
                        SPUtil.setString("province_code","");
                        SPUtil.setString("province_seq","0");
                        SPUtil.setString("city","");
                        SPUtil.setString("city_pid","");
                        SPUtil.setString("city_code","");
                        SPUtil.setString("city_seq","0");
                        SPUtil.setString("region","");
                        SPUtil.setString("region_pid","");
                        SPUtil.setString("region_code","");
                        SPUtil.setString("region_seq","0");
                    }
                    // Each empty building, unit or room field clears its own four keys, overriding
                    // the values written a few steps earlier.
                    if (TextUtils.isEmpty(mEtFloor.getText())){
                        SPUtil.setString("floorNo","");
                        SPUtil.setString("floorNo_pid","");
                        SPUtil.setString("floorNo_code","");
                        SPUtil.setString("floorNo_seq","0");
                    }
                    if (TextUtils.isEmpty(mEtUnit.getText())){
                        SPUtil.setString("unitNo","");
                        SPUtil.setString("unitNo_pid","");
                        SPUtil.setString("unitNo_code","");
                        SPUtil.setString("unitNo_seq","0");
                    }
                    if (TextUtils.isEmpty(mEtRoom.getText())){
                        SPUtil.setString("roomNo","");
                        SPUtil.setString("roomNo_pid","");
                        SPUtil.setString("roomNo_code","");
                        SPUtil.setString("roomNo_seq","0");
                    }

                }else {
                    // When the server rejects the save, its message is shown and SPUtil is left
                    // untouched.
                    SnackBarUtils.showSnackBar(mToolBar,data.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                // On a network error only a fixed message is shown.
                SnackBarUtils.showSnackBar(mToolBar,"\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
            }
        });
    }

    /**
     * On the name field, the search action closes the keyboard and returns true to consume the
     * event; any other action returns false so default handling goes on.
     */
    @OnEditorAction(R.id.tv_name)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //点击搜索的时候隐藏软键盘
            hideKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and any request code other than ACTION_LOCATION are ignored, as is a
        // null data intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ACTION_LOCATION:
                if (data == null) return;
                location = data.getStringExtra("location");
                // Each extra falls back to the stored SPUtil value when it is missing or empty.
                // "neiId1" supplies the neighbourhood code held in neiId, while "neiId" supplies
                // the community code held in communityid.
                if (data.getStringExtra("neiId1") != null && !TextUtils.isEmpty(data.getStringExtra("neiId1"))){
                    neiId = data.getStringExtra("neiId1");
                }else {
                    neiId = SPUtil.getString("neighborhoods_code");
                }
                if (data.getStringExtra("neiId") != null && !TextUtils.isEmpty(data.getStringExtra("neiId"))){
                    communityid = data.getStringExtra("neiId");
                }else {
                    communityid = SPUtil.getString("community_code");
                }
                if (data.getStringExtra("community") != null && !TextUtils.isEmpty(data.getStringExtra("community"))){
                    communityName = data.getStringExtra("community");
                }else {
                    communityName = SPUtil.getString("community");
                }
                if (data.getStringExtra("street") != null && !TextUtils.isEmpty(data.getStringExtra("street"))){
                    streetName = data.getStringExtra("street");
                }else {
                    streetName = SPUtil.getString("street");
                }
                // Refetches the building list for the new neighbourhood with an empty type, so no
                // snackbar is shown; this starts before the texts below change.
                initOptionPickerLou(neiId,"");
                Log.i("neiId1", neiId + " ");

                // The two branches differ only in isLocated: it is false when location equals the
                // fixed literal and true otherwise. Both show location as the neighbourhood and
                // clear the building, unit and room texts, since those belonged to the previous
                // neighbourhood.
                if (location.equals("\u5730\u70b9")) {
                    isLocated = false;
                    mTvStreet.setText(location);
                    mTvLou.setText("");
                    mTvDanYuan.setText("");
                    mTvMenPaiHao.setText("");
                    mTvLou.setHint("\u8bf7\u9009\u62e9\u697c\u53f7");
                    mTvDanYuan.setHint("\u8bf7\u9009\u62e9\u5355\u5143\u53f7");
                    mTvMenPaiHao.setHint("\u8bf7\u9009\u62e9\u95e8\u724c\u53f7");
                } else {
                    isLocated = true;
                    mTvStreet.setText(location);
                    mTvLou.setText("");
                    mTvDanYuan.setText("");
                    mTvMenPaiHao.setText("");
                    mTvLou.setHint("\u8bf7\u9009\u62e9\u697c\u53f7");
                    mTvDanYuan.setHint("\u8bf7\u9009\u62e9\u5355\u5143\u53f7");
                    mTvMenPaiHao.setHint("\u8bf7\u9009\u62e9\u95e8\u724c\u53f7");
                }
        }
    }
    private void initOptionPickerLou(String neiId,String type){
        // Clears the list at once, so until the response arrives a tap on the building row starts
        // another request rather than showing old entries.
        mLouList.clear();
            Map<String, String> params = new HashMap<>();
            params.put("neiId", neiId);
            HttpUtil.post(this, ServerAddress.BUILDING_LIST, params, new ResultCallback<AddressListResponse>() {
                @Override
                public void onDataReceived(final AddressListResponse data) {
                    if (data.isFlag()) {
                        // Clearing again here leaves the list with exactly this response's
                        // entries, even if another request filled it in the meantime.
                        mLouList.clear();
                        for (int i = 0; i < data.getData().size(); i++) {
                            mLouList.add(data.getData().get(i).getBuildingName());
                        }
                        // Defaults the position to "0" because Integer.parseInt below would throw
                        // a NumberFormatException on an empty string.
                        if (TextUtils.isEmpty(SPUtil.getString("floorNo_seq"))) {
                            SPUtil.setString("floorNo_seq","0");
                        }
                        // The listener captures this response's data, so a position in the wheel
                        // maps to the item with the same index in that response.
                        mOpwRegion1 = new OptionsPickerView.Builder(EditUserActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                if (mLouList != null && mLouList.size() > 0) {
                                    mTvLou.setText(mLouList.get(options1));
                                    // The chosen building goes into both the row text and
                                    // mEtFloor, which save() reads, and the unit and room fields
                                    // are emptied because they belonged to the previous building.
                                    mEtFloor.setText(mLouList.get(options1));
                                    mEtUnit.setText("");
                                    mEtRoom.setText("");
                                    // An item without an id falls back to the stored floorNo_code,
                                    // so mFoorId is not empty when it is sent to request units.
                                    if (data.getData().get(options1).getId() != null && !TextUtils.isEmpty(data.getData().get(options1).getId())) {
                                        mFoorId = data.getData().get(options1).getId();
                                        Log.i("id_Lou2", mFoorId);
                                    } else {
                                        mFoorId = SPUtil.getString("floorNo_code");
                                        Log.i("id_Lou1", mFoorId);
                                    }
                                    SPUtil.setString("mFoorId", mFoorId);
                                    Log.i("id_Lou", mFoorId);
                                    mTvMenPaiHao.setText("");
                                    mTvDanYuan.setText("");
                                    // floorId records the position and floorCode the item's raw
                                    // id, which may be null; save() keeps the stored floorNo_code
                                    // in that case.
                                    floorId = String.valueOf(options1);
                                    floorCode = data.getData().get(options1).getId();
                                    mTvDanYuan.setHint("\u8bf7\u9009\u62e9\u5355\u5143\u53f7");
                                    mTvMenPaiHao.setHint("\u8bf7\u9009\u62e9\u95e8\u724c\u53f7");
                                    // Chains to the unit list for this building, using this
                                    // method's neiId; the empty type means no snackbar is shown.
                                    initOptionPickerDanYuan(neiId, mFoorId, "");
                                    Log.i("mDanyuan2", mDanYuan.toString() + neiId + "  " + mFoorId);
                                }
                            }
                        }).setTitleText("\u697c\u53f7\u9009\u62e9").setContentTextSize(20)//设置滚轮文字大小
                                .setSelectOptions(Integer.parseInt(SPUtil.getString("floorNo_seq")))
                                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                                .setSubmitColor(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000) //设置外部遮罩颜色
                                .build();
                        // A single list makes this a one-column picker.
                        mOpwRegion1.setPicker(mLouList);
                        // Only the building row's click passes "f", so the empty-list message
                        // shows only after a tap, whether the list came back empty or the request
                        // was refused.
                        if (type.equals("f") && mLouList.size() == 0) {
                            SnackBarUtils.showSnackBar(mToolBar, "\u6b64\u5c0f\u533a\u697c\u53f7\u6570\u636e\u4e3a\u7a7a");
                        }
                    } else {
                        if (type.equals("f") && mLouList.size() == 0) {
                            SnackBarUtils.showSnackBar(mToolBar, "\u6b64\u5c0f\u533a\u697c\u53f7\u6570\u636e\u4e3a\u7a7a");
                        }
                    }
                }
            });
    }
    private void initOptionPickerDanYuan(String neiId,String lhId, String type){
        // Only lhId is sent; neiId is just passed on to the room request. The list is cleared here
        // and not again in the callback.
        mDanYuan.clear();
            Log.i("mDanyuan1", mDanYuan.toString() + lhId);
            Map<String, String> params = new HashMap<>();
            params.put("lhId", lhId);
            HttpUtil.post(this, ServerAddress.DYLSIT, params, new ResultCallback<AddressListResponse>() {
                @Override
                public void onDataReceived(final AddressListResponse data) {
                    if (data.isFlag()) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            mDanYuan.add(data.getData().get(i).getUnitName());
                        }
                        if (TextUtils.isEmpty(SPUtil.getString("unitNo_seq"))) {
                            SPUtil.setString("unitNo_seq","0");
                        }
                        mOpwRegion2 = new OptionsPickerView.Builder(EditUserActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                if (mDanYuan != null && mDanYuan.size() > 0) {
                                    // The chosen unit fills mEtUnit and empties the room field,
                                    // since the room belonged to the previous unit.
                                    mTvDanYuan.setText(data.getData().get(options1).getUnitName().toString());
                                    mEtUnit.setText(mTvDanYuan.getText());
                                    mEtRoom.setText("");
                                    // An item without an id falls back to the stored unitNo_code
                                    // for mUnitId.
                                    if (data.getData().get(options1).getId() != null && !TextUtils.isEmpty(data.getData().get(options1).getId())) {
                                        mUnitId = data.getData().get(options1).getId();
                                    } else {
                                        mUnitId = SPUtil.getString("unitNo_code");
                                    }
                                    SPUtil.setString("mUnitId", mUnitId);
                                    Log.i("id_danyuan", mUnitId);
                                    mTvMenPaiHao.setText("");
                                    unitId = String.valueOf(options1);
                                    // unitCode holds the raw id of the chosen item, and unitCode,
                                    // not mUnitId, is what the room request receives.
                                    unitCode = data.getData().get(options1).getId();
                                    mTvMenPaiHao.setHint("\u8bf7\u9009\u62e9\u95e8\u724c\u53f7");
                                    Log.i("nnnnn", neiId + "  " + mUnitId);
                                    initOptionPickerMenPaiHao(neiId, unitCode, "");
                                }
                            }
                        }).setTitleText("\u5355\u5143\u53f7\u9009\u62e9").setContentTextSize(20)//设置滚轮文字大小
                                .setSelectOptions(Integer.parseInt(SPUtil.getString("unitNo_seq")))
                                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                                .setSubmitColor(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000) //设置外部遮罩颜色
                                .build();
                        mOpwRegion2.setPicker(mDanYuan);//不联动
                        Log.i("mDanyuan0", "" + mDanYuan.toString());
                        // Only the unit row's click passes "u", so this message follows a user tap
                        // and not the automatic chained loads.
                        if (type.equals("u") && mDanYuan.size() == 0) {
                            SnackBarUtils.showSnackBar(mToolBar, "\u6b64\u5355\u5143\u53f7\u6570\u636e\u4e3a\u7a7a");
                        }
                    } else {
                        if (type.equals("u") && mDanYuan.size() == 0) {
                            SnackBarUtils.showSnackBar(mToolBar, "\u6b64\u5355\u5143\u53f7\u6570\u636e\u4e3a\u7a7a");
                        }
                    }
                }
            });
    }
    private void initOptionPickerMenPaiHao(String neiId,String dyId, final String type){
        // Sends only dyId to request the rooms of a unit; neiId is not used here.
        mMenPaiHao.clear();
            Map<String, String> params = new HashMap<>();
            params.put("dyId", dyId);
            HttpUtil.post(this, ServerAddress.FJLSIT, params, new ResultCallback<AddressListResponse>() {
                @Override
                public void onDataReceived(final AddressListResponse data) {
                    if (data.isFlag()) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            mMenPaiHao.add(data.getData().get(i).getHouseholdNo());
                        }
                        // Same default as the other pickers, so that parseInt gets a number.
                        if (TextUtils.isEmpty(SPUtil.getString("roomNo_seq"))) {
                            SPUtil.setString("roomNo_seq","0");
                        }
                        mOpwRegion3 = new OptionsPickerView.Builder(EditUserActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                if (mMenPaiHao != null && mMenPaiHao.size() > 0) {
                                    // The chosen room number goes into both the row text and
                                    // mEtRoom, which save() reads.
                                    mTvMenPaiHao.setText(data.getData().get(options1).getHouseholdNo().toString());
                                    mEtRoom.setText(mTvMenPaiHao.getText());
                                }
                                // Records the position and raw id for save(), which writes them to
                                // roomNo_seq and roomNo_code.
                                roomId = String.valueOf(options1);
                                roomCode = data.getData().get(options1).getId();
                            }
                        }).setTitleText("\u95e8\u724c\u53f7\u9009\u62e9").setContentTextSize(20)//设置滚轮文字大小
                                .setSelectOptions(Integer.parseInt(SPUtil.getString("roomNo_seq")))
                                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                                .setSubmitColor(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000) //设置外部遮罩颜色
                                .build();
                        mOpwRegion3.setPicker(mMenPaiHao);
                        // Only the room row's click passes "r", so the empty-list message appears
                        // only after a tap.
                        if (type.equals("r") && mMenPaiHao.size() == 0) {
                            SnackBarUtils.showSnackBar(mToolBar, "\u6b64\u95e8\u724c\u53f7\u6570\u636e\u4e3a\u7a7a");
                        }
                    } else {
                        if (type.equals("r") && mMenPaiHao.size() == 0) {
                            SnackBarUtils.showSnackBar(mToolBar, "\u6b64\u95e8\u724c\u53f7\u6570\u636e\u4e3a\u7a7a");
                        }
                    }
                }
            });
    }

    private void initOptionPicker() {
        // On the first call all three are -1, so the last positions are loaded from the SPUtil
        // ints.
        if (op1 == -1 || op2 == -1 || op3 == -1) {
            op1 = SPUtil.getInt("op1");
            op2 = SPUtil.getInt("op2");
            op3 =  SPUtil.getInt("op3");
        }
        // Missing positions default to "0" so the parseInt calls in the log and in
        // setSelectOptions get numbers.
        if (TextUtils.isEmpty(SPUtil.getString("province_seq"))) {
            SPUtil.setString("province_seq","0");
        }
        if (TextUtils.isEmpty(SPUtil.getString("city_seq"))) {
            SPUtil.setString("city_seq","0");
        }
        if (TextUtils.isEmpty(SPUtil.getString("region_seq"))) {
            SPUtil.setString("region_seq","0");
        }
            Log.i("SEQ", Integer.parseInt(SPUtil.getString("province_seq")) + " " + Integer.parseInt(SPUtil.getString("city_seq")) + " "  + Integer.parseInt(SPUtil.getString("region_seq")));
            // The picker opens at the stored province, city and district positions. On selection
            // it shows the three names separated by two spaces and saves the district code to
            // "regionId" at once, before save() runs. It then records positions and codes, and
            // clears the neighbourhood, building, unit and room texts, which belonged to the old
            // district.
            mOpwRegion = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mTvRegion.setText(mProvinceList.get(options1).getText() + "  " + mCityList.get(options1).get(option2).getText() +
                            "  " + mRegionList.get(options1).get(option2).get(options3).getText());
                    mRegionId = mRegionList.get(options1).get(option2).get(options3).getCode();
                    provinceId = String.valueOf(options1);
                    cityId = String.valueOf(option2);
                    regionId = String.valueOf(options3);
                    SPUtil.setString("regionId", mRegionId);
                    mTvStreet.setText("");
                    mTvLou.setText("");
                    mTvDanYuan.setText("");
                    mTvMenPaiHao.setText("");
                    mTvStreet.setHint("\u8bf7\u9009\u62e9\u5c0f\u533a");
                    mTvLou.setHint("\u8bf7\u9009\u62e9\u697c\u53f7");
                    mTvDanYuan.setHint("\u8bf7\u9009\u62e9\u5355\u5143\u53f7");
                    mTvMenPaiHao.setHint("\u8bf7\u9009\u62e9\u95e8\u724c\u53f7");
                    op1 = options1;
                    op2 = option2;
                    op3 = options3;
                    Log.i("op", op1 + " " + op2 + " " + op3);
                    provinceCode = mProvinceList.get(options1).getCode();
                    cityCode = mCityList.get(options1).get(option2).getCode();
                    regionCode = mRegionList.get(options1).get(option2).get(options3).getCode();
                }
            }).setTitleText("\u7701\u5e02\u533a\u9009\u62e9").setContentTextSize(20)//设置滚轮文字大小
                    .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                    .setSelectOptions( Integer.parseInt(SPUtil.getString("province_seq")),Integer.parseInt(SPUtil.getString("city_seq")),Integer.parseInt(SPUtil.getString("region_seq")))//设置选中项
                    .setCancelColor(Color.BLACK)//取消按钮文字颜色
                    .setSubmitColor(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000) //设置外部遮罩颜色
                    .build();
            Log.i("op1", op1 + " " + op2 + " " + op3 + " " + mProvinceList + "  " + mCityList + "   " + mRegionList);
            // Data is attached only when all three lists are non-empty; with an empty dictionary
            // the picker is built without any items.
            if (mProvinceList != null && mProvinceList.size() > 0 && mCityList != null && mCityList.size() > 0 && mRegionList != null && mRegionList.size() > 0) {
                mOpwRegion.setPicker(mProvinceList, mCityList, mRegionList);
            }
    }
    /**
     * Builds the region tree from DictInfo rows in the "region" group. Provinces are rows whose
     * Pid is 0, cities are rows whose Pid equals a province's code, and districts are rows whose
     * Pid equals a city's code. This runs one query per province and one per city.
     */
    private void initList() {
        DictInfoDao dictInfoDao = MyApplication.daoSession.getDictInfoDao();
        List<DictInfo> province  = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region")).where(DictInfoDao.Properties.Pid.eq(0)).list();
        for (DictInfo info : province){
            Options options = new Options();
            options.setId(info.getId());
            options.setCode(info.getCode());
            options.setGroupCode(info.getGroupCode());
            options.setText(info.getText());
            options.setPid( info.getPid());
            mProvinceList.add(options);
        }
        for (int i = 0;i < mProvinceList.size();i++){
            List<Options> cityArr = new ArrayList<>();
            List<DictInfo> city = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region")).where(DictInfoDao.Properties.Pid.eq(mProvinceList.get(i).getCode())).list();
            for (DictInfo info:city){
                Options options = new Options();
                options.setId(info.getId());
                options.setCode(info.getCode());
                options.setGroupCode(info.getGroupCode());
                options.setText(info.getText());
                options.setPid(info.getPid());
                cityArr.add(options);
            }
            // An empty city list is still added, so mCityList stays aligned index for index with
            // mProvinceList.
            mCityList.add(cityArr);
            List<List<Options>> regionArr = new ArrayList<>();
            for (int j = 0;j < mCityList.get(i).size();j++){
                List<Options> region = new ArrayList<>();

                List<DictInfo> region1 = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region")).where(DictInfoDao.Properties.Pid.eq(mCityList.get(i).get(j).getCode())).list();
                for (DictInfo info:region1){
                    Options options = new Options();
                    options.setId(info.getId());
                    options.setCode(info.getCode());
                    options.setGroupCode(info.getGroupCode());
                    options.setText(info.getText());
                    options.setPid(info.getPid());
                    region.add(options);
                }
                // Empty district lists are added too, keeping mRegionList.get(i).get(j) aligned
                // with city j of province i.
                regionArr.add(region);
            }
            Log.i("regionList", dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region")).list().toString() + "   " );
            mRegionList.add(regionArr);
        }
    }


    /**
     * Resolves province, city and district names to the dictionary id (getId, not getCode) of the
     * first matching district. Each name must match a row under the previous level; otherwise the
     * final get(0) calls have nothing to return. The lists are local, so the picker data is left
     * untouched.
     */
    public String getRedionId(String strProvice,String strCity,String strRegion){
        // Lists local to this call, so lookups leave the picker data untouched.
        List<Options> provinceOptions = new ArrayList<>();
        List<List<Options>> cityOptions = new ArrayList<>();
        List<List<List<Options>>> regionOptions = new ArrayList<>();
        provinceOptions.clear();
        cityOptions.clear();
        regionOptions.clear();
        DictInfoDao dictInfoDao = MyApplication.daoSession.getDictInfoDao();
        // The same tree walk as initList, narrowed by matching Text against each trimmed name at
        // every level. Example: names "P", "C", "R" match a province P, then cities named C under
        // P's code, then districts named R under that city's code.
        List<DictInfo> province  = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region")).where(DictInfoDao.Properties.Text.eq(strProvice.trim())).where(DictInfoDao.Properties.Pid.eq(0)).list();
        for (DictInfo info : province){
            Options options = new Options();
            options.setId(info.getId());
            options.setCode(info.getCode());
            options.setGroupCode(info.getGroupCode());
            options.setText(info.getText());
            options.setPid( info.getPid());
            provinceOptions.add(options);
        }
        for (int i = 0;i < provinceOptions.size();i++){
            List<Options> cityArr = new ArrayList<>();
            List<DictInfo> city = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region")).where(DictInfoDao.Properties.Text.eq(strCity.trim())).where(DictInfoDao.Properties.Pid.eq(provinceOptions.get(i).getCode())).list();
            for (DictInfo info:city){
                Options options = new Options();
                options.setId(info.getId());
                options.setCode(info.getCode());
                options.setGroupCode(info.getGroupCode());
                options.setText(info.getText());
                options.setPid(info.getPid());
                cityArr.add(options);
            }
            cityOptions.add(cityArr);
            List<List<Options>> regionArr = new ArrayList<>();
            // Districts are looked up under each matching city; with duplicate names more than one
            // branch may fill.
            for (int j = 0;j < cityOptions.get(i).size();j++){
                List<Options> region = new ArrayList<>();
                List<DictInfo> region1 = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region")).where(DictInfoDao.Properties.Text.eq(strRegion.trim())).where(DictInfoDao.Properties.Pid.eq(cityOptions.get(i).get(j).getCode())).list();
                for (DictInfo info1:region1){
                    Options options = new Options();
                    options.setId(info1.getId());
                    options.setCode(info1.getCode());
                    options.setGroupCode(info1.getGroupCode());
                    options.setText(info1.getText());
                    options.setPid(info1.getPid());
                    region.add(options);

                }
                regionArr.add(region);
            }
            regionOptions.add(regionArr);
        }
        // Only the first province, its first city and the first district of that city decide the
        // result.
        return regionOptions.get(0).get(0).get(0).getId();
    }


}
