/*
 * Lets a street or community user file an appeal: the role in the launching intent picks which
 * department row is shown, a list of appeal types is fetched from the server, and the entered text
 * is posted back. onCreate binds the views and calls initView, which shows the role's rows, fills
 * in the department name and fetches the types, preselecting the first one. Tapping the type row
 * fetches the list again and opens a picker whose choice overwrites the shown name and
 * appealTypeCode. Submit refuses an empty type code or empty text; otherwise save posts the appeal
 * and the screen closes one second after a 200 reply.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the role and the chosen type code between the fetch callbacks, the picker and save. Views
 * are injected by ButterKnife.bind in onCreate, so no view field may be used before that call.
 */
public class    AppealStreetCommunityActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.iv1)
    LinearLayout mLv1;
    @BindView(R.id.iv2)
    LinearLayout mLv2;
    @BindView(R.id.iv3)
    View view3;
    @BindView(R.id.iv4)
    LinearLayout mLv4;
    @BindView(R.id.iv5)
    LinearLayout mLv5;
    @BindView(R.id.iv6)
    View view6;


    //    角色：1 街道，2 社区
    private String roleId = "";
    //    诉求类型编码
    private String appealTypeCode = "";
    /**
     * mOpv1 is built anew on every tap of the type row, replacing the previous picker.
     */
    private OptionsPickerView mOpv1;
    private OptionsPickerView mOpv2;

    /**
     * Type names are kept in the server's order, so a picker row index is also an index into the
     * item list of the same response.
     */
    private List<String> mList1 = new ArrayList<>();    //诉求类型列表
    private List<String> mList2 = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_appeal_street_community;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView writes to the injected views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mList2.clear();
        mList2.add("街道");
        mList2.add("社区");
        mTv1.setText("街道");

        // Only "1" and "2" change visibility below; any other value leaves the rows as the layout
        // declares them.
        roleId = getIntent().getStringExtra("roleId");
        if (roleId.equals("1")) {
            //街道
            mLv1.setVisibility(View.VISIBLE);
            mLv2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            mLv4.setVisibility(View.GONE);
            mLv5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            // Concatenating with "" means a missing extra shows as the text null rather than
            // passing null to setText.
            mTvStreet.setText(getIntent().getStringExtra("departname") + "");
        } else if (roleId.equals("2")) {
            //社区
            mLv1.setVisibility(View.GONE);
            mLv2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            mLv4.setVisibility(View.VISIBLE);
            mLv5.setVisibility(View.VISIBLE);
            view6.setVisibility(View.VISIBLE);
            mTvCommunity.setText(getIntent().getStringExtra("departname") + "");
        }

        //初始化诉求类型
        showDialog("");
        mList1.clear();
        Map<String, String> map = new HashMap<>();
        // Both type fetches send the same three parameters, so the startup list and the picker
        // list come from the same query.
        map.put("XLY_ID", SPUtil.getString("userId"));
        map.put("pcode", "JSSQLX");
        map.put("is_show_all", "N");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean data) {
                hideDialog();
                // Only status 200 with a non-empty list fills mList1. An empty list or another
                // status shows the server's exception text and leaves appealTypeCode empty.
                if (data.getStatus() == 200) {
                    if (data.getBody().getItemList().size() > 0) {
                        for (int i = 0; i < data.getBody().getItemList().size(); i++) {
                            mList1.add(data.getBody().getItemList().get(i).getNAME());
                        }
                        // Preselects the first type so the user can submit without opening the
                        // picker. Until this response arrives appealTypeCode stays empty and submit is
                        // refused.
                        mTv2.setText(data.getBody().getItemList().get(0).getNAME() + "");
                        appealTypeCode = data.getBody().getItemList().get(0).getBIANMA() + "";

                    } else {
                        Toast.makeText(AppealStreetCommunityActivity.this, data.getException(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AppealStreetCommunityActivity.this, data.getException() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                hideDialog();
                Toast.makeText(AppealStreetCommunityActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void save() {
        // The progress dialog is hidden in both the data and error callbacks.
        showDialog("正在提交");
        Map<String, String> map = new HashMap<>();
        // TYPE carries the raw role string. For roleId "1" the map also gets JD_NAME from the
        // street label, for "2" it gets SQ_NAME from the community label, and for any other role
        // neither name is sent.
        map.put("TYPE", roleId);
        map.put("SQLX", appealTypeCode);
        map.put("CONTENT", mEtContent.getText().toString());
        map.put("XLY_ID", SPUtil.getString("userId"));
        if (roleId.equals("1")) {
            //街道
            map.put("JD_NAME", mTvStreet.getText().toString());
        } else if (roleId.equals("2")) {
            //社区
            map.put("SQ_NAME", mTvCommunity.getText().toString());
        }
        HttpUtil.post(this, ServerAddress.INSERT_JSSQ, map, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean data) {
                hideDialog();
                if (data.getStatus() == 200) {
                    Toast.makeText(AppealStreetCommunityActivity.this, data.getBody().getMessage() + "", Toast.LENGTH_SHORT).show();
                    // finish runs 1000 ms later, after the server's message toast has been shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else {
                    Toast.makeText(AppealStreetCommunityActivity.this, data.getException() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                hideDialog();
                Toast.makeText(AppealStreetCommunityActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.back, R.id.rl_tv1, R.id.rl_tv2, R.id.tv_submit, R.id.rl_tv_street, R.id.rl_tv_community, R.id.tv_my_appeal})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_tv1:
                break;
            case R.id.rl_tv2:
                //诉求类型
                showDialog("");
                // Each tap refetches and clears the list first, so repeated taps do not append
                // duplicate names.
                mList1.clear();
                Map<String, String> map = new HashMap<>();
                map.put("XLY_ID", SPUtil.getString("userId"));
                map.put("pcode", "JSSQLX");
                map.put("is_show_all", "N");
                HttpUtil.post(this, ServerAddress.ITEM_LIST, map, new ResultCallback<NewModuleBean>() {
                    @Override
                    public void onDataReceived(NewModuleBean data) {
                        hideDialog();
                        if (data.getStatus() == 200) {
                            if (data.getBody().getItemList().size() > 0) {
                                for (int i = 0; i < data.getBody().getItemList().size(); i++) {
                                    mList1.add(data.getBody().getItemList().get(i).getNAME());
                                }
                                // The listener reads from this response's item list. Picking the
                                // third row gives options1 = 2, and item 2's NAME and BIANMA then
                                // replace mTv2 and appealTypeCode.
                                mOpv1 = new OptionsPickerView.Builder(AppealStreetCommunityActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        mTv2.setText(data.getBody().getItemList().get(options1).getNAME() + "");
                                        appealTypeCode = data.getBody().getItemList().get(options1).getBIANMA() + "";
                                    }
                                })
                                        .setTitleText("诉求类型")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .build();

                                // The picker rows are the names collected in mList1 from the same
                                // response.
                                mOpv1.setPicker(mList1);
                                mOpv1.show(view);
                            } else {
                                Toast.makeText(AppealStreetCommunityActivity.this, data.getException(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AppealStreetCommunityActivity.this, data.getException() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        hideDialog();
                        Toast.makeText(AppealStreetCommunityActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.rl_tv_street:
                break;
            case R.id.rl_tv_community:
                break;
            case R.id.tv_submit:
                //提交
                if (TextUtils.isEmpty(appealTypeCode)) {
                    Toast.makeText(this, "诉求类型不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    Toast.makeText(this, "详细诉求信息不能为空", Toast.LENGTH_SHORT).show();
                } else {

                    save();
                }

                break;
            case R.id.tv_my_appeal:
                // The extra is "street" for both roles.
                Intent intent = new Intent(this, MyAppealActivity.class);
                intent.putExtra("appeal", "street");
                startActivity(intent);
                break;
        }
    }
}
