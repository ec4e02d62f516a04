/*
 * Runs the phone-binding screen: the user asks for a PIN code by SMS, waits out a 60-second resend
 * countdown, fills in phone, code, password and confirmation, and posts them to bind the number.
 * After a successful bind, the returned user is saved through UserUtil, a LoginSuccessfulEvent is
 * posted on EventBus, and MainActivity opens two seconds later. A helper copies a LoginResponse's
 * user and address fields into SPUtil preferences. Another fetches a department, sub-department
 * and role tree and shows it in a three-column picker that fills orgCode, roleId and orgType. The
 * countdown timer and the delayed-navigation handler are shared across callbacks and are both
 * stopped in onDestroy.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.ChildList;
import com.garrenex.zhxl.entity.DepartmentList;
import com.garrenex.zhxl.entity.RoleList;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.DepartmentOrRoleListResponse;
import com.garrenex.zhxl.entity.response.LoginResponse;
import com.garrenex.zhxl.eventbus.LoginSuccessfulEvent;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UserUtil;
import com.garrenex.zhxl.utils.VerificationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText mEtPhone;// 手机号
    @BindView(R.id.et_yanzheng)
    EditText mEtYanZheng;// 验证码
    @BindView(R.id.et_password)
    EditText mEtPassword;// 密码
    @BindView(R.id.et_newpassword)
    EditText mEtNewPassword;// 确认密码
    @BindView(R.id.tv_ok)
    TextView mTvOk;// 绑定
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    private long mExitTime;
    private MainActivity activity;
    @BindView(R.id.tv_duan)
    TextView mTvDuan;// 发送验证码
    @BindView(R.id.ll_duan)
    LinearLayout mLlDuan;// 发送验证码按钮
    @BindView(R.id.ck)
    CheckBox mCk;
    @BindView(R.id.et_department)
    EditText mEtDepartment;//角色
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;// 角色布局
    /**
     * Selection results written by the picker callback in showSelected; they stay empty strings
     * until the user confirms a choice in the picker.
     */
    String orgCode = "";
    String roleId = "";
    String orgType = "";
    private OptionsPickerView mOpwDepartment;
    /**
     * Three parallel picker columns: mChildList.get(i) holds the children of
     * mDepartmentList.get(i), and mRoleList.get(i).get(c) holds the roles of that child, so all
     * three must be rebuilt together to keep indices aligned.
     */
    private List<DepartmentList> mDepartmentList = new ArrayList<>();
    private List<List<ChildList>> mChildList = new ArrayList<>();
    private List<List<List<RoleList>>> mRoleList = new ArrayList<>();
    /**
     * Posts the delayed jump to MainActivity after a successful bind; onDestroy clears its queue
     * so a pending jump does not fire after the screen is gone.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; until this runs those fields are null, and every click,
        // check and timer callback below touches them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick/onFinish from updating views of a destroyed
        // screen, and removing handler callbacks drops a still-pending 2-second navigation.
        mTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Copies a LoginResponse into SPUtil string preferences, but only when the user id is
     * non-empty; each field is written only when non-null, so a null field leaves its key
     * unwritten.
     */
    private void init(LoginResponse loginResponse) {
        if (!TextUtils.isEmpty(loginResponse.getData().getId())) {
            if (loginResponse.getData().getBindingMobile() != null) {
                SPUtil.setString("bindingMobile", "Y");
            }
            // isReal is written as "Y" here and then overwritten further down with the trimmed
            // server value under the same null check, so the server value is what remains.
            if (loginResponse.getData().getIsReal() != null) {
                SPUtil.setString("isReal", "Y");
            }
            if (loginResponse.getData().getNickname() != null) {
                // Appending "" turns the value into a String for SPUtil; unlike the address fields
                // below, these values are not trimmed.
                SPUtil.setString("nickname", loginResponse.getData().getNickname() + "");

            }
            if (loginResponse.getData().getIdNo() != null) {
                SPUtil.setString("idNo", loginResponse.getData().getIdNo() + "");

            }
            if (loginResponse.getData().getMobileNo() != null) {
                SPUtil.setString("mobileNo", loginResponse.getData().getMobileNo() + "");

            }
            if (loginResponse.getData().getId() != null) {
                SPUtil.setString("userId", loginResponse.getData().getId() + "");
            }

            if (loginResponse.getData().getHeadUrl() != null) {
                SPUtil.setString("avatar", loginResponse.getData().getHeadUrl() + "");
            }
            if (loginResponse.getData().getIsReal() != null) {
                SPUtil.setString("isReal", loginResponse.getData().getIsReal().trim());
            }
            // These top-level floor, unit and room values can be overwritten by the address loop
            // below when it finds a matching "floorNo", "unitNo" or "roomNo" entry, because the
            // loop runs afterwards.
            if (loginResponse.getData().getFloorNo() != null) {
                SPUtil.setString("floorNo", loginResponse.getData().getFloorNo().trim());

            }
            if (loginResponse.getData().getUnitNo() != null) {
                SPUtil.setString("unitNo", loginResponse.getData().getUnitNo().trim());

            }
            if (loginResponse.getData().getRoomNo() != null) {
                SPUtil.setString("roomNo", loginResponse.getData().getRoomNo().trim());
            }
            if (loginResponse.getData().getEmeDuty() != null) {
                SPUtil.setString("emeDuty", loginResponse.getData().getEmeDuty().trim());
            }
            // Walks the address entries and matches each one by groupCode against nine fixed
            // groups; an entry whose text is null or empty is skipped entirely. If two entries
            // share a group, the later one's values are the ones left stored.
            if (loginResponse.getData().getAdress() != null) {
                for (int i = 0; i < loginResponse.getData().getAdress().size(); i++) {
                    // Example: an entry with groupCode "province", text " A ", pid null, code
                    // "11", seq null stores province="A" and province_code="11", leaves
                    // province_pid unwritten, and stores province_seq="0".
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("province") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        if (loginResponse.getData().getAdress().get(i).getText() != null) {
                            SPUtil.setString("province", loginResponse.getData().getAdress().get(i).getText().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("province_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("province_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            // The seq value is stored as received, without trim(), unlike text,
                            // pid and code.
                            SPUtil.setString("province_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("province_seq", "0");
                        }

                    }
                    // Same pattern as province, writing the city, city_pid, city_code and city_seq
                    // keys.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("city") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        if (loginResponse.getData().getAdress().get(i).getText() != null) {
                            SPUtil.setString("city", loginResponse.getData().getAdress().get(i).getText().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("city_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("city_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("city_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("city_seq", "0");
                        }

                    }
                    // Same pattern, writing the region keys.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("region") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        if (loginResponse.getData().getAdress().get(i).getText() != null) {
                            SPUtil.setString("region", loginResponse.getData().getAdress().get(i).getText().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("region_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("region_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("region_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("region_seq", "0");
                        }

                    }
                    // Same pattern, writing the street keys.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("street") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        if (loginResponse.getData().getAdress().get(i).getText() != null) {
                            SPUtil.setString("street", loginResponse.getData().getAdress().get(i).getText().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("street_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("street_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("street_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("street_seq", "0");
                        }

                    }
                    // Same pattern, writing the community keys.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("community") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        if (loginResponse.getData().getAdress().get(i).getText() != null) {
                            SPUtil.setString("community", loginResponse.getData().getAdress().get(i).getText().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("community_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("community_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("community_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("community_seq", "0");
                        }

                    }
                    // Same pattern, writing the neighborhoods keys.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("neighborhoods") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        if (loginResponse.getData().getAdress().get(i).getText() != null) {
                            SPUtil.setString("neighborhoods", loginResponse.getData().getAdress().get(i).getText().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("neighborhoods_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("neighborhoods_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("neighborhoods_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("neighborhoods_seq", "0");
                        }

                    }
                    // For floorNo, unitNo and roomNo the text is written directly without the
                    // inner null check, because the outer condition already ensures it is
                    // non-empty.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("floorNo") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        SPUtil.setString("floorNo", loginResponse.getData().getAdress().get(i).getText().trim());
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {

                            SPUtil.setString("floorNo_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("floorNo_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("floorNo_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("floorNo_seq", "0");
                        }

                    }
                    // Overwrites any unitNo stored from the top-level field earlier in this
                    // method.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("unitNo") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        SPUtil.setString("unitNo", loginResponse.getData().getAdress().get(i).getText().trim());
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("unitNo_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("unitNo_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("unitNo_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("unitNo_seq", "0");
                        }

                    }
                    // Overwrites any roomNo stored from the top-level field earlier in this
                    // method.
                    if (loginResponse.getData().getAdress().get(i).getGroupCode().equals("roomNo") && loginResponse.getData().getAdress().get(i).getText() != null && !TextUtils.isEmpty(loginResponse.getData().getAdress().get(i).getText())) {
                        SPUtil.setString("roomNo", loginResponse.getData().getAdress().get(i).getText().trim());
                        if (loginResponse.getData().getAdress().get(i).getPid() != null) {
                            SPUtil.setString("roomNo_pid", loginResponse.getData().getAdress().get(i).getPid().trim());

                        }
                        if (loginResponse.getData().getAdress().get(i).getCode() != null) {
                            SPUtil.setString("roomNo_code", loginResponse.getData().getAdress().get(i).getCode().trim());
                        }
                        if (loginResponse.getData().getAdress().get(i).getSeq() != null) {
                            SPUtil.setString("roomNo_seq", loginResponse.getData().getAdress().get(i).getSeq());
                        } else {
                            SPUtil.setString("roomNo_seq", "0");
                        }
                    }
                }
            }
        }
    }

    /**
     * Ticking the checkbox shows the department/role row and unticking hides it; the chosen
     * orgCode, roleId and orgType are kept either way.
     */
    @OnCheckedChanged(R.id.ck)
    void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            mLlDepartment.setVisibility(View.VISIBLE);
        } else {
            mLlDepartment.setVisibility(View.GONE);
        }
    }

    /**
     * A single handler dispatches on view id; the back icon and the department field are routed
     * here but do nothing in this handler.
     */
    @OnClick({R.id.iv_back, R.id.ll_duan, R.id.tv_ok, R.id.et_department})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                break;
            case R.id.ll_duan:
                // Sending a code only requires a non-empty phone field; the phone format check
                // happens only in validation() when binding.
                if (!TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    showDialog("正在发送");
                    // The PIN request body carries the phone number as its only parameter.
                    Map<String, String> mMap1 = new HashMap<>();
                    mMap1.put("mobileNo", mEtPhone.getText().toString());
                    getCode(mMap1);
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, "请输入手机号码");
                }
                break;
            case R.id.tv_ok:
                // Nothing is sent unless all field checks pass; the progress dialog is shown only
                // after that, so a failed check never leaves a dialog open.
                if (validation()) {
                    showDialog("正在绑定...");
                    Map<String, String> mMap2 = new HashMap<>();
                    // The user id comes from preferences, such as the "userId" key written by
                    // init(); the confirmation password is checked locally and not sent.
                    mMap2.put("userId", SPUtil.getString("userId"));
                    mMap2.put("mobileNo", mEtPhone.getText().toString());
                    mMap2.put("pinCode", mEtYanZheng.getText().toString());
                    mMap2.put("password", mEtPassword.getText().toString());
                    save(mMap2);
                }
                break;
            case R.id.et_department:
                break;
            default:
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure, showing its message: emptiness of
     * phone, code, password and confirmation, then phone format, then password equality. Example:
     * phone "123" with every other field filled and matching fails at the format check.
     */
    private boolean validation() {
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            SnackBarUtils.showSnackBar(mToolBar, "手机号不能为空");
            return false;
        } else if (TextUtils.isEmpty(mEtYanZheng.getText().toString())) {
            SnackBarUtils.showSnackBar(mToolBar, "验证码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            SnackBarUtils.showSnackBar(mToolBar, "密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mEtNewPassword.getText().toString())) {
            SnackBarUtils.showSnackBar(mToolBar, "确认密码不能为空");
            return false;
        } else if (!VerificationUtil.isValidTelNumber(mEtPhone.getText().toString())) {
            SnackBarUtils.showSnackBar(mToolBar, "手机号格式错误");
            return false;
        } else if (!mEtPassword.getText().toString().equals(mEtNewPassword.getText().toString())) {
            SnackBarUtils.showSnackBar(mToolBar, "输入的密码和输入的确认密码不一致");
            return false;
        }
        return true;
    }

    private void save(Map<String, String> params) {
        // Posts the bind request and handles both outcomes; every path through the callback ends
        // with hideDialog so the progress dialog started in onClick is closed.
        HttpUtil.post(this, ServerAddress.BINDING_MOBILE, params, new ResultCallback<LoginResponse>() {
            @Override
            public void onDataReceived(LoginResponse response) {
                // isFlag() selects success; on failure the server's message is shown as-is.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mToolBar, "绑定成功");
                    // Saves the returned user, then notifies EventBus subscribers, and only after
                    // that schedules navigation, so listeners see the login before MainActivity
                    // opens.
                    UserUtil.save(response.getData());
                    EventBus.getDefault().post(new LoginSuccessfulEvent());
                    // The 2000 ms delay leaves the success snackbar visible before the jump;
                    // finish() removes this screen so back does not return to it.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                            finish();
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                }
                hideDialog();
            }

            @Override
            public void onError(int e) {
                // Any error code from HttpUtil is reported with the same generic network-failure
                // message.
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                hideDialog();
            }
        });
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, disabling the send-code row on each tick and showing
     * the remaining whole seconds; for example, millisUntilFinished 42000 shows "重新发送42". onFinish
     * re-enables the row and restores its label.
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {// 最后一个参数标示回调间隔
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the millisecond remainder, so 42999 ms also displays 42.
            mTvDuan.setText("重新发送" + millisUntilFinished / 1000);
            mLlDuan.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mLlDuan.setEnabled(true);
            mTvDuan.setText("发送验证码");
        }

    };

    /**
     * Requests a PIN code for the given phone; the progress dialog opened by the click handler is
     * closed on both success and error.
     */
    private void getCode(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.PIN_CODE, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    // The countdown starts only when the server accepts the request, so a rejected
                    // or failed send leaves the button usable straight away.
                    mTimer.start();
                    SnackBarUtils.showSnackBar(mToolBar, "发送成功");
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                }
                hideDialog();
            }

            @Override
            public void onError(int e) {
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                hideDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed here: this screen finishes and LoginActivity is opened instead
        // of the default back behaviour; every other key goes to the superclass.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
            return true;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    /**
     * 加载部门、子部门和角色列表并弹出三级选择器
     */
    public void showSelected() {
        // Opens a progress dialog and posts an empty parameter map; each branch of the response
        // handler below closes the dialog.
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.post(this, ServerAddress.DEPARTMENT_ROLE_LIST, map, new ResultCallback<DepartmentOrRoleListResponse>() {
            @Override
            public void onDataReceived(DepartmentOrRoleListResponse response) {
                if (response.isFlag()) {
                    // The lists are cleared first so that repeated calls rebuild the tree instead
                    // of appending to the previous one.
                    mDepartmentList.clear();
                    mChildList.clear();
                    mRoleList.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        DepartmentList mDepartmentList1 = new DepartmentList();
                        mDepartmentList1.setDepartname(response.getData().get(i).getDepartname());
                        mDepartmentList1.setOrgCode(response.getData().get(i).getOrgCode());
                        mDepartmentList1.setOrgType(response.getData().get(i).getOrgType());
                        mDepartmentList1.setId(response.getData().get(i).getId());

                        // A department without children gets a single placeholder ChildList(""),
                        // so every department has at least one entry in the second column and
                        // options2 = 0 is always a valid index.
                        if (response.getData().get(i).getChildList() != null && response.getData().get(i).getChildList().size() > 0) {
                            mDepartmentList1.setChildList(response.getData().get(i).getChildList());
                        } else {
                            List<ChildList> mList = new ArrayList<>();
                            mList.add(new ChildList(""));
                            mDepartmentList1.setChildList(mList);
                        }

                        mDepartmentList.add(mDepartmentList1);
                    }
                    // Second pass: for each department, builds a fresh ChildList copy per child
                    // into mChildList, then copies each child's roles into the matching slot of
                    // mRoleList, keeping the three lists index-aligned.
                    for (int i = 0; i < mDepartmentList.size(); i++) {
                        List<ChildList> childList = new ArrayList<>();
                        for (int c = 0; c < mDepartmentList.get(i).getChildList().size(); c++) {
                            ChildList mChild = new ChildList();
                            mChild.setDepartname(mDepartmentList.get(i).getChildList().get(c).getDepartname());
                            mChild.setOrgCode(mDepartmentList.get(i).getChildList().get(c).getOrgCode());
                            mChild.setOrgType(mDepartmentList.get(i).getChildList().get(c).getOrgType());
                            mChild.setId(mDepartmentList.get(i).getChildList().get(c).getId());
                            // A child without roles gets a placeholder RoleList(""), so the third
                            // column also always has an entry at index 0.
                            if (mDepartmentList.get(i).getChildList().get(c).getRoleList() != null && mDepartmentList.get(i).getChildList().get(c).getRoleList().size() > 0) {
                                mChild.setRoleList(mDepartmentList.get(i).getChildList().get(c).getRoleList());
                            } else {
                                List<RoleList> mRole = new ArrayList<>();
                                mRole.add(new RoleList(""));
                                mChild.setRoleList(mRole);
                            }

                            childList.add(mChild);
                        }
                        mChildList.add(childList);

                        List<List<RoleList>> roleList = new ArrayList<>();
                        // Reads from mChildList.get(i), the list just added above, so the role
                        // lists are built from the copies that already carry placeholder roles.
                        for (int c = 0; c < mChildList.get(i).size(); c++) {
                            List<RoleList> mRole = new ArrayList<>();
                            for (int k = 0; k < mChildList.get(i).get(c).getRoleList().size(); k++) {
                                RoleList role = new RoleList();
                                role.setRoleName(mChildList.get(i).get(c).getRoleList().get(k).getRoleName());
                                role.setId(mChildList.get(i).get(c).getRoleList().get(k).getId());
                                mRole.add(role);
                            }
                            roleList.add(mRole);
                        }
                        mRoleList.add(roleList);
                    }
                    // The callback receives the three selected indices and reads them from the
                    // parallel lists. Example: (1, 0, 2) shows department 1's name, its child 0's
                    // name and that child's role 2, separated by two spaces. It sets orgCode from
                    // the child, roleId from the role and orgType from the department.
                    mOpwDepartment = new OptionsPickerView.Builder(BindPhoneActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mEtDepartment.setText(mDepartmentList.get(options1).getDepartname() + "  " + mChildList.get(options1).get(options2).getDepartname() + "  " + mRoleList.get(options1).get(options2).get(options3).getRoleName());
                            orgCode = mChildList.get(options1).get(options2).getOrgCode();
                            roleId = mRoleList.get(options1).get(options2).get(options3).getId();
                            orgType = mDepartmentList.get(options1).getOrgType();
                        }
                    }).setTitleText("").setContentTextSize(20)
                            .setDividerColor(Color.LTGRAY).setSelectOptions(0, 0, 0)
                            .setCancelColor(Color.BLACK).setSubmitColor(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000).build();
                    // The lists are handed to the picker after they are fully built; the picker
                    // reads them through the same indices as the select callback.
                    mOpwDepartment.setPicker(mDepartmentList, mChildList, mRoleList);//三级选择器
                    // The picker is built even for an empty response, but it is shown only when at
                    // least one department exists; otherwise a "data empty" message appears.
                    if (mDepartmentList.size() > 0) {
                        hideKeyboard();
                        mOpwDepartment.show(mToolBar);
                        hideDialog();
                    } else {
                        SnackBarUtils.showSnackBar(mToolBar, "数据为空");
                        hideDialog();
                    }
                } else {
                    // A response with flag false shows the server message and closes the dialog,
                    // and the lists stay cleared.
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                    hideDialog();
                }
            }
        });
    }

}
