/*
 * Shows the account's phone number and whether WeChat is bound, based on the user info held in
 * PublicVariable. onCreate fills the labels from the cached info, and every onResume fetches the
 * user info again. handlerUser parses the response's "data" into both LoginUserBean and
 * NewLoginUserBean, replaces both globals and refreshes the labels. WeChat counts as bound when
 * NEW_USER_INFO has a non-empty openId, and tapping the WeChat row while unbound sends a WeChat
 * authorization request through P2P.api. A notice dialog built in onCreate is shown on resume
 * while PublicVariable.isBindWechatSuccess is false.
 */
package com.raltaro.wisdomcity.ui.activity.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltaro.wisdomcity.P2P;
import com.raltaro.wisdomcity.R;
import com.raltaro.wisdomcity.base.BaseActivity;
import com.raltaro.wisdomcity.constants.APIConstant;
import com.raltaro.wisdomcity.entity.user.LoginUserBean;
import com.raltaro.wisdomcity.entity.user.NewLoginUserBean;
import com.raltaro.wisdomcity.utils.APIHelper;
import com.raltaro.wisdomcity.utils.PublicVariable;
import com.raltaro.wisdomcity.utils.Tips;
import com.raltaro.wisdomcity.view.CommonNavigationBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BindWechatActivity extends BaseActivity {
    @BindView(R.id.commonNavigationBar)
    CommonNavigationBar commonNavigationBar;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.llPhone)
    RelativeLayout llPhone;
    @BindView(R.id.ivWechat)
    ImageView ivWechat;
    @BindView(R.id.llWechat)
    RelativeLayout llWechat;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvWeiXin)
    TextView tvWeiXin;

    /**
     * Controls whether tapping the WeChat row starts authorization; it is set together with the
     * WeChat label.
     */
    private boolean isBind = false;

    private Dialog mCameraDialog, dialogOut;
    private TextView tvTitle, tvSure, tvCancel;
    private ImageView ivGB;

    private View viewOut;

    /**
     * Handles the success response of getUserInfo.
     */
    private APIHelper.UIActivityHandler handlerUser = new APIHelper.UIActivityHandler(BindWechatActivity.this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String raw, Map<String, Object> params) {
            try {
                // getString throws JSONException if "data" or "message" is missing; that is caught
                // below and the labels stay as they were.
                JSONObject jsonObject = new JSONObject(raw);
                String dataStr = jsonObject.getString("data");
                String msg = jsonObject.getString("message");
                //解析json数据
                Gson gson = new Gson();
                // The same "data" string is parsed into two bean types, and both global user
                // objects are replaced.
                PublicVariable.USER_INFO = gson.fromJson(dataStr, new TypeToken<LoginUserBean>() {
                }.getType());

                PublicVariable.NEW_USER_INFO = gson.fromJson(dataStr, new TypeToken<NewLoginUserBean>() {
                }.getType());

                // The labels are refreshed only when a phone number is present; otherwise isBind
                // and the WeChat label keep their previous values.
                if (PublicVariable.USER_INFO != null && PublicVariable.USER_INFO.getPhone() != null) {
                    tvPhone.setText(PublicVariable.USER_INFO.getPhone());

                    if (PublicVariable.NEW_USER_INFO != null && PublicVariable.NEW_USER_INFO.getOpenId() != null && !"".equals(PublicVariable.NEW_USER_INFO.getOpenId())) {
                        tvWeiXin.setText("已绑定");
                        isBind = true;
                    } else {
                        isBind = false;
                        tvWeiXin.setText("未绑定");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Must run before onResume reads tvTitle and dialogOut; onCreate calls it before the first
     * resume.
     */
    private void initLougoutView() {
        dialogOut = new Dialog(BindWechatActivity.this);
        viewOut = LayoutInflater.from(BindWechatActivity.this).inflate(R.layout.dialog_logout, null);
        tvTitle = viewOut.findViewById(R.id.tvTitle);
        tvSure = viewOut.findViewById(R.id.tvSure);
        tvCancel = viewOut.findViewById(R.id.tvCancel);
        ivGB = viewOut.findViewById(R.id.ivGB);
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        dialogOut.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogOut.setContentView(viewOut);
        dialogOut.setCancelable(false);//点击屏幕和按返回键都不可取消

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOut.dismiss();
                // All three buttons set the flag to true, so after any of them is tapped the
                // dialog stays hidden on later resumes until the flag is set back to false.
                PublicVariable.isBindWechatSuccess = true;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOut.dismiss();
                PublicVariable.isBindWechatSuccess = true;
            }
        });

        ivGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOut.dismiss();
                PublicVariable.isBindWechatSuccess = true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        ButterKnife.bind(this);
        commonNavigationBar.tv_title.setText("账号绑定");
        commonNavigationBar.iv_left.setImageResource(R.drawable.icon_back);
        commonNavigationBar.iv_left.setOnClickListener(this);

        if (PublicVariable.USER_INFO != null && PublicVariable.USER_INFO.getPhone() != null) {
            tvPhone.setText(PublicVariable.USER_INFO.getPhone());

            if (PublicVariable.NEW_USER_INFO != null && PublicVariable.NEW_USER_INFO.getOpenId() != null && !"".equals(PublicVariable.NEW_USER_INFO.getOpenId())) {
                tvWeiXin.setText("已绑定");
                isBind = true;
            } else {
                isBind = false;
                tvWeiXin.setText("未绑定");
            }
        }

        initLougoutView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume so the status reflects changes made while the screen was in the
        // background.
        getUserInfo();
        if (!PublicVariable.isBindWechatSuccess) {
            // The dialog title comes from the shared message string.
            tvTitle.setText(PublicVariable.bindeWechatMessage);
            dialogOut.show();
        }
    }

    private void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        APIHelper apiHelper = new APIHelper();
        apiHelper.getJson(0, "1", APIConstant.API_GET_USER_INFO, params, new APIHelper.CommonCallback(handlerUser), null);
    }

    @OnClick({R.id.llPhone, R.id.llWechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.llWechat:
                // When WeChat is already bound, tapping the row does nothing.
                if (!isBind) {
                    wxLogin();
                }
                break;
        }
    }

    private void wxLogin() {
        // Shows a toast and stops if the WeChat client is not installed.
        if (!P2P.api.isWXAppInstalled()) {
            Tips.show("您还未安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info authorization scope.
        req.scope = "snsapi_userinfo";
        // The state string is sent with the request and comes back in the authorization response,
        // where it can be matched to this binding request.
        req.state = "ufile_wx_bind";
        P2P.api.sendReq(req);
    }
}
