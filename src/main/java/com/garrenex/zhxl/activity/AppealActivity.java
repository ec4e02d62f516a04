/*
 * Start screen for appeals, with four tap targets handled in one switch on the view id. Back
 * closes the screen; iv_zc opens AppealCompanyAddActivity; tv_my_appeal opens MyAppealActivity
 * with "appeal" set to "company". iv_sq posts the stored "userId" as XLY_ID to the enterprise-list
 * address and opens AppealSubmitActivity only when the reply has status 200 and at least one
 * enterprise. Otherwise it shows a toast.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class AppealActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back, R.id.iv_zc, R.id.iv_sq, R.id.tv_my_appeal})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_zc:
                startActivity(new Intent(this, AppealCompanyAddActivity.class));
                break;
            case R.id.iv_sq:
                // The progress dialog is hidden in both onDataReceived and onError, so it closes
                // whichever way the request ends.
                showDialog("");
                Map<String, String> param = new HashMap<>();
                param.put("XLY_ID", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.GET_ENTERPRISE_NEWLIST, param, new ResultCallback<NewModuleBean>() {
                    @Override
                    public void onDataReceived(NewModuleBean newsModuelBean) {
                        hideDialog();
                        // A status in the body other than 200 is a server-side refusal, separate
                        // from transport failures, which arrive in onError.
                        if (newsModuelBean.getStatus() == 200) {
                            // An empty list means the user has no registered company; the toast
                            // asks them to register one before submitting an appeal.
                            if (newsModuelBean.getBody().getEnterpriseList().size() > 0) {
                                Intent intent = new Intent(AppealActivity.this, AppealSubmitActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(AppealActivity.this, "你尚未注册公司，请先注册公司在提交诉求", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // String concatenation turns a null exception into the text "null"
                            // instead of throwing.
                            Toast.makeText(AppealActivity.this, "" + newsModuelBean.getException(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        hideDialog();
                        Toast.makeText(AppealActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.tv_my_appeal:
                Intent intent = new Intent(AppealActivity.this, MyAppealActivity.class);
                // The receiving screen gets the value "company" under the key "appeal".
                intent.putExtra("appeal", "company");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_appeal_main;
    }
}
