/*
 * Collects one place record and posts it to ServerAddress.ADDFIVE with HttpUtil.post. The record
 * holds a name sent as personDuty, an entry picked from the ethnics list, an address, category,
 * place name, three believer counts, an area, a phone number and remarks. The only intent extra
 * read is deptId, which is sent as comId. initView builds the picker that onOptionClick shows, and
 * its choice lands in mTvMz. save() reads every field and stops at the first missing required one;
 * otherwise it shows a progress dialog and finishes the screen once the server reports success.
 */
package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.ClickTimeUtils;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontAddFiveActivity extends BaseActivity {
    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.et_dz)
    EditText mEtdz;
    @BindView(R.id.et_type)
    EditText mEtType;
    @BindView(R.id.et_csmc)
    EditText mEtCsmc;
    @BindView(R.id.et_yb)
    EditText mEtYb;
    @BindView(R.id.et_mj)
    EditText mEtMj;
    @BindView(R.id.et_man)
    EditText mEtMan;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_other)
    EditText mEtOther;
    @BindView(R.id.et_wman)
    EditText mEtWman;


    /**
     * Built in initView over mMzList and shown from onOptionClick.
     */
    private OptionsPickerView mOpvMz;
    private List<String> mMzList;
    private String mId;
    private String mSq;
    private String mDeptId;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_five;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // Binding must come first because the picker callback built in initView writes to mTvMz;
        // initData only reads deptId.
        initView();
        initData();

    }





    private void initData() {
        // Null when the extra is absent; it goes into the request map unchanged as comId.
        mDeptId = getIntent().getStringExtra("deptId");
    }


    private void initView() {
        // options1 from the picker indexes this fixed-size list directly.
        mMzList = Arrays.asList(getResources().getStringArray(R.array.ethnics));
        mOpvMz  = new OptionsPickerView.Builder(UnitedFrontAddFiveActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvMz.setText(mMzList.get(options1));
            }
        })
                .setTitleText("民族")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvMz.setPicker(mMzList);

    }

    /**
     * The keyboard is hidden first so it does not stay open once the screen closes or the request
     * starts.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    void onClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_back:
                UnitedFrontAddFiveActivity.this.finish();
                break;
            case R.id.tv_save:
                // ClickTimeUtils.isFastClick gates repeated taps; when it returns false, the tap
                // is dropped and nothing is saved.
                if (!ClickTimeUtils.isFastClick()) {
                    return;
                }
                save();
                break;
        }
    }
    /**
     * Handler for the row that opens the ethnics picker.
     */
    @OnClick({R.id.ll_mz})
    void onOptionClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.ll_mz:
                mOpvMz.show();
                break;
        }
    }
    private void save() {
        String name = mEtName.getText().toString();
        // Removing the prompt text means an unpicked entry is sent as an empty string.
        String mz = mTvMz.getText().toString().replace("请选择民族", "");
        String dz = mEtdz.getText().toString();
        String type = mEtType.getText().toString();
        String csmc = mEtCsmc.getText().toString();
        String man = mEtMan.getText().toString();
        String wman = mEtWman.getText().toString();
        String yb = mEtYb.getText().toString();
        String mj = mEtMj.getText().toString();
        String phone = mEtPhone.getText().toString();
        String other = mEtOther.getText().toString();

        // The required fields are checked in the order place name, category, male count, female
        // count, general count, area; the first empty one shows its prompt and stops. Name,
        // address, phone, remarks and the picked entry may be empty, and counts and area are sent
        // as typed, with no numeric check.
        if (TextUtils.isEmpty(csmc)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入场所名称");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入场所类别");
            return;
        }
        if (TextUtils.isEmpty(man)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入男信徒数量");
            return;
        }
        if (TextUtils.isEmpty(wman)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入女信徒数量");
            return;
        }
        if (TextUtils.isEmpty(yb)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入一般信徒数量");
            return;
        }
        if (TextUtils.isEmpty(mj)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入聚会点面积");
            return;
        }

        // This is where the dialog opens; both branches of the response handler close it.
        showDialog("正在保存");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // id is always sent empty, so each save submits a fresh record from this screen.
        map.put("id", "");
        map.put("placeName", csmc);
        map.put("placeCategory", type);
        map.put("nation", mz);
        map.put("personDuty", name);
        map.put("address", dz);
        map.put("formalBelieverMan", man);
        map.put("formalBelieverWoman", wman);
        map.put("commonBelieverSum", yb);
        map.put("conclaveArea", mj);
        map.put("tel", phone);
        map.put("remarks", other);
        map.put("comId", mDeptId);
        // On success the dialog closes before the screen finishes; on failure the server's message
        // is shown and the form stays open for correction.
        HttpUtil.post(UnitedFrontAddFiveActivity.this, ServerAddress.ADDFIVE, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRoot,"保存成功");
                    hideDialog();
                    UnitedFrontAddFiveActivity.this.finish();
                } else {
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                }
            }
        });
    }


    /**
     * Defers entirely to BaseActivity; nothing on this screen is refreshed when it returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
