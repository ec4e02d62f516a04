/*
 * Shows a form for entering a dispute record and posts it to the server. Three read-only fields
 * (main type, subtype and office) are filled only through wheel pickers. Each picker's options are
 * fetched from the server each time its field is tapped and stored as a pair of index-aligned name
 * and id lists. A choice writes the name into the field and the id into typeId, subtypeId or
 * officeId. The subtype request sends the chosen main type's name, so the main type must be picked
 * first. save() checks the required fields, sends every field with the Intent extras in one
 * request, and closes the screen after success.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.SmallPlaceWgyResponse;
import com.garrenex.zhxl.entity.response.WgListFromUserResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expects the launching Intent to carry deptId and orgType, which both the office lookup and
 * save() read, and optionally detailyId.
 */
public class JudicialAddActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_dsr)
    EditText mEtDsr;
    @BindView(R.id.et_jtzz)
    EditText mEtJtzz;
    @BindView(R.id.et_lxdh)
    EditText mEtLxdh;
    @BindView(R.id.et_jflx)
    EditText mEtJflx;
    @BindView(R.id.et_zlx)
    EditText mEtZlx;
    @BindView(R.id.et_jfnr)
    EditText mEtJfnr;
    @BindView(R.id.et_hjwdzrbm)
    EditText mEtHjwdzrbm;
    @BindView(R.id.et_hjwdzrrlxfs)
    EditText mEtHjwdzrrlxfs;
    @BindView(R.id.et_hjsx)
    EditText mEtHjsx;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.et_bz)
    EditText mEtBz;
    @BindView(R.id.et_sfs)
    EditText mEtSfs;

    /**
     * Each picker is rebuilt on every tap of its field from freshly fetched lists, and stays null
     * until its first successful fetch.
     */
    private OptionsPickerView mOpvJflx;
    private OptionsPickerView mOpvZlx;
    private OptionsPickerView mOpvSfs;
    /**
     * Toggled by iv_switch together with its image; save() sends "是" for true and "否" for false as
     * ifDissolve.
     */
    private boolean isChecked = false;
    /**
     * Each name list lines up index by index with the id list below it, so picker position i maps
     * to position i of the id list. A response clears and refills both lists together, so their
     * sizes stay equal.
     */
    private List<String> mList1 = new ArrayList<>();   //纠纷大类
    private List<String> mListId1 = new ArrayList<>();
    private List<String> mList2 = new ArrayList<>();   //纠纷子类
    private List<String> mListId2 = new ArrayList<>();
    private List<String> mList3 = new ArrayList<>();  //司法所
    private List<String> mListId3 = new ArrayList<>();
    /**
     * Each stays null until its picker reports a choice; subtypeId is reset to an empty string
     * whenever a new main type is picked.
     */
    private String typeId, subtypeId, officeId;
    private String sfsId = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_judicial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must run before init(), which uses the bound view fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // With focus and cursor off, a tap on these three fields reaches onClick instead of
        // opening the keyboard, so their text can only come from a picker.
        mEtJflx.setCursorVisible(false);
        mEtJflx.setFocusableInTouchMode(false);
        mEtJflx.setFocusable(false);
        mEtZlx.setCursorVisible(false);
        mEtZlx.setFocusable(false);
        mEtZlx.setFocusableInTouchMode(false);
        mEtSfs.setCursorVisible(false);
        mEtSfs.setFocusableInTouchMode(false);
        mEtSfs.setFocusable(false);
        // The button starts enabled; save() disables it while its request is in flight.
        mTvSave.setClickable(true);
        mTvSave.setEnabled(true);
    }

    /**
     * One handler serves all six clickable views and branches on the view id.
     */
    @OnClick({R.id.et_sfs, R.id.iv_back, R.id.iv_switch, R.id.et_jflx, R.id.et_zlx, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                hideKeyboard();
                save();
                break;
            case R.id.et_jflx:
                hideKeyboard();
                // The main-type list depends only on the stored user id and is fetched again on
                // every tap.
                Map<String, String> map = new HashMap<>();
                map.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(JudicialAddActivity.this, ServerAddress.TYPE_ROOT, map, new ResultCallback<WgListFromUserResponse>() {

                    @Override
                    public void onDataReceived(WgListFromUserResponse response) {
                        // A false flag or an empty data list leaves the field as it is, and no
                        // picker or message appears.
                        if (response.isFlag()) {
                            mList1.clear();
                            mListId1.clear();
                            // Concatenating with "" turns a null name or id into the text "null"
                            // instead of throwing, so both lists grow by exactly one entry per
                            // item.
                            for (int i = 0; i < response.getData().size(); i++) {
                                mList1.add("" + response.getData().get(i).getName());
                                mListId1.add("" + response.getData().get(i).getId());
                            }
                            if (mList1.size() > 0 && mListId1.size() > 0) {
                                //条件选择器
                                mOpvJflx = new OptionsPickerView.Builder(JudicialAddActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        mEtJflx.setText(mList1.get(options1));
                                        // Subtypes are fetched by the main type's name. A new main
                                        // type therefore clears the subtype text and subtypeId, so a
                                        // subtype from another main type cannot be kept. save()
                                        // then rejects the empty subtype until the user picks one
                                        // again.
                                        mEtZlx.setText("");
                                        subtypeId = "";
                                        typeId = mListId1.get(options1);
                                    }
                                })
                                        .setTitleText("纠纷类型")
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .build();
                                // A single list gives a one-level wheel, so only options1 matters
                                // in the callback, where it indexes both mList1 and mListId1.
                                mOpvJflx.setPicker(mList1);
                                mOpvJflx.show(view);
                            }
                        }
                    }
                });
                break;
            case R.id.et_zlx:
                hideKeyboard();
                // Without a main type name there is nothing to send as rootName, so the request is
                // skipped and a hint is shown.
                if (TextUtils.isEmpty(mEtJflx.getText().toString())) {
                    SnackBarUtils.showSnackBar(mTvSave, "请先选择纠纷类别");
                    return;
                }
                Map<String, String> map1 = new HashMap<>();
                map1.put("userId", SPUtil.getString("userId"));
                // The key is the displayed main type name, not typeId.
                map1.put("rootName", mEtJflx.getText().toString());
                HttpUtil.post(JudicialAddActivity.this, ServerAddress.TYPE_CHILDREN, map1, new ResultCallback<WgListFromUserResponse>() {

                    @Override
                    public void onDataReceived(WgListFromUserResponse response) {
                        if (response.isFlag()) {
                            mList2.clear();
                            mListId2.clear();
                            for (int i = 0; i < response.getData().size(); i++) {
                                mList2.add("" + response.getData().get(i).getName());
                                mListId2.add("" + response.getData().get(i).getId());
                            }
                            if (mList2.size() > 0 && mListId2.size() > 0) {
                                //条件选择器
                                mOpvZlx = new OptionsPickerView.Builder(JudicialAddActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        mEtZlx.setText(mList2.get(options1));
                                        // Picking a subtype leaves the main type unchanged; only a
                                        // new main type clears this value.
                                        subtypeId = mListId2.get(options1);
                                    }
                                })
                                        .setTitleText("纠纷子类")
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .build();
                                mOpvZlx.setPicker(mList2);
                                mOpvZlx.show(view);
                            }
                        }
                    }
                });
                break;
            case R.id.iv_switch:
                // The image and the flag change together, so the checkbox's look always matches
                // what save() sends.
                if (isChecked) {
                    mIvSwitch.setImageResource(R.drawable.cb_normal_plan);
                    isChecked = false;
                } else {
                    mIvSwitch.setImageResource(R.drawable.cb_selected_plan);
                    isChecked = true;
                }
                break;
            case R.id.et_sfs:
                hideKeyboard();
                Map<String, String> map2 = new HashMap<>();
                map2.put("userId", SPUtil.getString("userId"));
                // Both values come from the launching Intent; if an extra is absent,
                // getStringExtra returns null and that null is put into the map.
                map2.put("deptId", getIntent().getStringExtra("deptId"));
                map2.put("orgType", getIntent().getStringExtra("orgType"));
                HttpUtil.post(JudicialAddActivity.this, ServerAddress.SFS_COMBO, map2, new ResultCallback<SmallPlaceWgyResponse>() {

                    @Override
                    public void onDataReceived(SmallPlaceWgyResponse response) {
                        // The dialog is dismissed on every response, before the flag is checked.
                        hideDialog();
                        if (response.isFlag()) {
                            mList3.clear();
                            mListId3.clear();
                            for (int i = 0; i < response.getData().size(); i++) {
                                mList3.add(response.getData().get(i).getDepartname() + "");
                                mListId3.add(response.getData().get(i).getId() + "");
                            }
                            if (mList3.size() > 0 && mListId3.size() > 0) {
                                //条件选择器
                                mOpvSfs = new OptionsPickerView.Builder(JudicialAddActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        mEtSfs.setText(mList3.get(options1));
                                        officeId = mListId3.get(options1);
                                    }
                                })
                                        .setTitleText("司法所")
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .build();
                                mOpvSfs.setPicker(mList3);
                                mOpvSfs.show(view);
                            }
                        } else {
                            // Unlike the two type lookups, a false flag here shows the server's
                            // message.
                            SnackBarUtils.showSnackBar(ivBack, response.getMsg());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one, showing a
     * single message. For example, with both type fields empty the subtype message appears,
     * because that check runs first. Once all checks pass, it locks the save button, shows a
     * progress dialog and posts every field. Optional fields left empty are sent as empty strings.
     */
    private void save() {
        hideKeyboard();
        if (TextUtils.isEmpty(mEtZlx.getText())) {
            SnackBarUtils.showSnackBar(mEtZlx, "纠纷子类不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtJflx.getText())) {
            SnackBarUtils.showSnackBar(mEtJflx, "纠纷大类不能为空");
            return;
        }

        if (TextUtils.isEmpty(mEtJfnr.getText())) {
            SnackBarUtils.showSnackBar(mEtJfnr, "纠纷内容不能为空");
            return;
        }

        if (TextUtils.isEmpty(mEtDsr.getText())) {
            SnackBarUtils.showSnackBar(mEtDsr, "当事人不能为空");
            return;
        }

        if (TextUtils.isEmpty(mEtSfs.getText())) {
            SnackBarUtils.showSnackBar(mEtSfs, "司法所不能为空");
            return;
        }

        // The button is locked before the request so repeated taps cannot post the record twice.
        // Only a failed response unlocks it; after success it stays locked until the screen
        // closes.
        mTvSave.setClickable(false);
        mTvSave.setEnabled(false);
        showDialog("正在加载");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // An id is sent only when the Intent carries a non-empty detailyId; otherwise the key is
        // left out.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detailyId"))) {
            params.put("id", getIntent().getStringExtra("detailyId"));
        }
        params.put("deptId", getIntent().getStringExtra("deptId"));
        params.put("orgType", getIntent().getStringExtra("orgType"));
        // officeId is only set in the office picker, together with the mEtSfs text. The empty-text
        // check above means officeId is set by the time it is sent.
        params.put("sfsId", officeId + "");
        params.put("interestedParties", mEtDsr.getText().toString()); //当事人
        params.put("address", mEtJtzz.getText().toString());   //家庭住址
        params.put("tel", mEtLxdh.getText().toString());    //联系电话
        params.put("contradictionType", mEtJflx.getText().toString());  //纠纷大类
        params.put("subtype", mEtZlx.getText().toString());   //纠纷子类
        params.put("contradictoryContent", mEtJfnr.getText().toString());   //纠纷内容
        params.put("dissolveDep", mEtHjwdzrbm.getText().toString());   //化解责任单位
        params.put("dissolvePersonTel", mEtHjwdzrrlxfs.getText().toString()); //联系方式
        params.put("dissolveDeadline", mEtHjsx.getText().toString());   //化解时限
        if (isChecked) {
            params.put("ifDissolve", "是");
        } else {
            params.put("ifDissolve", "否");
        }
        params.put("remarks", mEtBz.getText().toString()); //备注
        HttpUtil.post(JudicialAddActivity.this, ServerAddress.SAVE_DISPUTE_DETAIL, params, new ResultCallback<BaseResponse>() {

            @Override
            public void onDataReceived(BaseResponse response) {
                // On success the result is set at once, and finish() runs 2000 ms later so the
                // success snackbar stays visible until then.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvSave, "保存成功");
                    hideDialog();
                    Intent intent = new Intent();
                    // RESULT_OK lets the caller tell that a record was saved.
                    setResult(RESULT_OK, intent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    // On failure the button is unlocked so the user can correct the input and
                    // retry, and the server's message is shown.
                    mTvSave.setClickable(true);
                    mTvSave.setEnabled(true);
                    SnackBarUtils.showSnackBar(mTvSave, response.getMsg());
                    hideDialog();
                }
            }
        });
    }
}
