/*
 * Collects one person's record and uploads it to ServerAddress.ADDEIGHT with HttpUtil.postFiles,
 * along with a signature image file. The record holds a name, a sex picked from a list, an ID
 * number, a phone number and an amount. Values arrive as intent extras: initView fills the fields
 * from the plain extras, then initData overrides name, phone and ID from a CommunityForm extra and
 * shows the image whose path comes in the "result" extra. Tapping the image or its placeholder
 * starts SignatureActivity with the current values under the same extra keys and finishes this
 * screen, so form state travels through intents. save() refuses to upload until a name, an amount
 * and a signature path are all present.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.ClickTimeUtils;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontAddEightActivity extends BaseActivity {
    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.et_xm)
    EditText mEtName;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_phone)
    EditText mEtPhone;


    @BindView(R.id.iv_path)
    ImageView mIvPath;
    /**
     * Single-column picker built in initView over mXbList; it must exist before onOptionClick
     * calls show().
     */
    private OptionsPickerView mOpvXb;
    private List<String> mXbList;
    /**
     * Local file path of the signature image, taken from the "result" extra; null or empty means
     * no signature yet, which hides mIvPath and makes save() stop.
     */
    private String mPath;
    /**
     * Upload list reused by every save(); it is cleared first so each save sends exactly one file,
     * mPath.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Only its size is read, as the length of the array handed to toArray in save(); nothing adds
     * to it, so that length is 0 and toArray allocates an array of the right size.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<>();
    /**
     * Record passed in as the "PersonInfo" extra; it may be null, and it is forwarded unchanged to
     * SignatureActivity.
     */
    private CommunityForm mPerosnInfo;
    /**
     * Id of mPerosnInfo; save() sends it as personId, or an empty string when it is absent.
     */
    private String mId;
    private String mDeptId;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_eight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before initView and initData touch them, and initView runs first so
        // that initData's CommunityForm values replace the plain extras.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        mDeptId = getIntent().getStringExtra("deptId");
        mPath = getIntent().getStringExtra("result");
        if(!TextUtils.isEmpty(mPath)){
            String url = "file://"+mPath;
            mIvPath.setVisibility(View.VISIBLE);
            mTvPerson.setVisibility(View.GONE);
            Picasso.with(UnitedFrontAddEightActivity.this).load(url).into(mIvPath);
        }else{
            mIvPath.setVisibility(View.GONE);
            mTvPerson.setVisibility(View.VISIBLE);
        }
        // A field is overwritten only when the record's value is non-empty, so an empty value
        // keeps whatever initView set from the extras.
        if (mPerosnInfo != null) {
            if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                mEtName.setText(mPerosnInfo.getName());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                mEtPhone.setText(mPerosnInfo.getMobileNo());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getIdNo())) {
                mEtId.setText(mPerosnInfo.getIdNo());
            }
            mId = mPerosnInfo.getId();
        }
    }

    private void initView() {
        String sex = getIntent().getStringExtra("sex");
        mEtName.setText(getIntent().getStringExtra("name"));
        // When the sex extra is absent, the prompt text is shown; save() strips it back to an
        // empty string.
        if (TextUtils.isEmpty(sex)) {
            mTvXb.setText("请选择性别");
        } else {
            mTvXb.setText(sex);
        }
        mEtPhone.setText(getIntent().getStringExtra("phone"));
        mEtId.setText(getIntent().getStringExtra("idNum"));
        mEtMoney.setText(getIntent().getStringExtra("money"));
        // options1 from the picker indexes this fixed-size list directly.
        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        // The callback writes the chosen entry into mTvXb; only the first column matters because
        // the picker has a single list.
        mOpvXb = new OptionsPickerView.Builder(UnitedFrontAddEightActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvXb.setText(mXbList.get(options1));
            }
        })
                .setTitleText("性别")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvXb.setPicker(mXbList);
    }

    /**
     * Shared handler for the image, its placeholder, back, save and select. The keyboard is hidden
     * first so it does not stay up over the next screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_select, R.id.iv_path, R.id.tv_person})
    void onClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_path:
            case R.id.tv_person:
                // Every current field value is carried under the keys initView reads, together
                // with deptId and the record, so a new instance can be rebuilt around the
                // signature; this instance finishes.
                Intent intent = new Intent(UnitedFrontAddEightActivity.this, SignatureActivity.class);
                intent.putExtra("name", mEtName.getText().toString());
                intent.putExtra("sex", mTvXb.getText().toString());
                intent.putExtra("phone", mEtPhone.getText().toString());
                intent.putExtra("money", mEtMoney.getText().toString());
                intent.putExtra("idNum", mEtId.getText().toString());
                intent.putExtra("deptId", mDeptId);
                intent.putExtra("PersonInfo", mPerosnInfo);
                startActivity(intent);
                UnitedFrontAddEightActivity.this.finish();
                break;
            case R.id.iv_back:
                UnitedFrontAddEightActivity.this.finish();
                break;
            case R.id.tv_save:
                // ClickTimeUtils.isFastClick gates repeated taps; when it returns false, the tap
                // is ignored and nothing is saved.
                if (!ClickTimeUtils.isFastClick()) {
                    return;
                }
                save();
                break;
            case R.id.tv_select:
                // Passes type "8" and deptId to PersonListActivity, then finishes this screen,
                // leaving no instance here to receive a result.
                Intent intentSelect = new Intent(UnitedFrontAddEightActivity.this, PersonListActivity.class);
                intentSelect.putExtra("type", "8");
                intentSelect.putExtra("deptId", mDeptId);
                startActivity(intentSelect);
                UnitedFrontAddEightActivity.this.finish();
                break;
        }
    }

    /**
     * Handler for the sex row: it opens the picker built in initView.
     */
    @OnClick({R.id.ll_sex})
    void onOptionClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.ll_sex:
                mOpvXb.show();
                break;
        }
    }

    private void save() {
        String name = mEtName.getText().toString();
        // Removing the prompt text means an unpicked sex is sent as an empty string.
        String sex = mTvXb.getText().toString().replace("请选择性别", "");
        String phone = mEtPhone.getText().toString();
        String id = mEtId.getText().toString();
        String money = mEtMoney.getText().toString();

        // Checks run in the order name, amount, signature; the first missing one shows its message
        // and stops. Phone, ID and sex are optional.
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入领取金额");
            return;
        }

        if (TextUtils.isEmpty(mPath)) {
            SnackBarUtils.showSnackBar(mRoot, "请签名");
            return;
        }
        // The progress dialog opened here is closed in every callback branch.
        showDialog("正在保存");
        list.clear();
        list.add(mPath);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // id is always sent empty; the link to an existing record goes in personId instead.
        map.put("id", "");
        map.put("name", name);
        map.put("sex", sex);
        map.put("idNumber", id);
        map.put("receiveMoney", money);
        map.put("tel", phone);
        map.put("comId", mDeptId);
        if (!TextUtils.isEmpty(mId)) {
            map.put("personId", mId);
        } else {
            map.put("personId", "");
        }
        // Uploads the fields with the single signature file; the resulting string array has one
        // element, mPath.
        HttpUtil.postFiles(UnitedFrontAddEightActivity.this, ServerAddress.ADDEIGHT, map, list.toArray(new String[mSelectAvatarPath.size()]), new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                // On success the screen finishes; on failure the server's message is shown and the
                // form stays open for another try.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRoot, "保存成功");
                    UnitedFrontAddEightActivity.this.finish();
                    hideDialog();
                } else {
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                    hideDialog();
                }
            }

            @Override
            public void onError(int responseCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mRoot, "网络连接失败");
            }
        });
    }
}
