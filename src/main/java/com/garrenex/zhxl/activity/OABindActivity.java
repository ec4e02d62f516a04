/*
 * Lets the signed-in user link an OA account, unlink it, and open the OA system in EventsActivity.
 * On creation it asks the server for the bind status of the stored userId and shows either
 * layout_bind or layout_unbind, which are used as alternatives. Each action posts a JsonObject
 * through NetworkHelper.service on the io scheduler and handles the reply on the main thread, so
 * the callbacks can change views directly. A successful bind or unbind, or a "failure" from the OA
 * login, swaps which of the two layouts is visible. Replies whose status is not 200 are dropped
 * without any message.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.response.OABindAccountResult;
import com.garrenex.zhxl.entity.response.OABindResponse;
import com.garrenex.zhxl.entity.response.OALoginNowResult;
import com.garrenex.zhxl.entity.response.OALoginResult;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.mabeijianxi.smallvideorecord2.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OABindActivity extends BaseActivity {

    /**
     * Package-private so OABindActivity_ViewBinding, in the same package, can assign them. They
     * are null until ButterKnife.bind runs in onCreate, and unbind sets them back to null.
     */
    @BindView(R.id.layout_bind)
    RelativeLayout layout_bind;
    @BindView(R.id.userNameTv)
    EditText userNameTv;
    @BindView(R.id.passwordTv)
    EditText passwordTv;
    @BindView(R.id.bindBtn)
    CardView bindBtn;
    @BindView(R.id.loginNowBtn)
    CardView loginNowBtn;
    @BindView(R.id.layout_unbind)
    RelativeLayout layout_unbind;
    @BindView(R.id.loginBtn)
    CardView loginBtn;
    @BindView(R.id.unbindBtn)
    CardView unbindBtn;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_oabind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, because the status callback writes to layout_bind
        // and layout_unbind.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Asks the server whether the stored userId has an OA account bound and shows the matching
     * layout. If the request errors or the status is not 200, both layouts keep whatever
     * visibility they already had.
     */
    private void initView() {
        JsonObject request = new JsonObject();
        request.addProperty("userId", SPUtil.getString("userId"));
        NetworkHelper.service.getBindStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OABindResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OABindResponse response) {
                        if (response.getStatus() == 200) {
                            // Any bind_status other than exactly "N" counts as bound, so an
                            // unexpected value shows the unbind layout.
                            if (!response.getBody().getBind_status().equals("N")) {
                                //已经绑定OA用户
                                layout_bind.setVisibility(View.GONE);
                                layout_unbind.setVisibility(View.VISIBLE);

                            } else {
                                //未绑定OA用户
                                layout_bind.setVisibility(View.VISIBLE);
                                layout_unbind.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * One handler serves all five clickable views. iv_back has no field, only a click binding, and
     * it simply finishes the activity.
     */
    @OnClick({R.id.bindBtn, R.id.loginNowBtn, R.id.loginBtn, R.id.unbindBtn, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bindBtn:
                //绑定OA
                bindOA();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.loginBtn:
                login();
                break;
            case R.id.loginNowBtn:
                loginNow();
                break;
            case R.id.unbindBtn:
                unbindOA();
                break;
        }
    }


    /**
     * 绑定OA用户
     */
    private void bindOA() {
        // An empty username stops here with a snackbar, before any network call. The password may
        // be left blank.
        String username = userNameTv.getText().toString();
        if(!StringUtils.isNotEmpty(username)){
            SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                    "用户名不可为空!");
            return;
        }

        // A blank password is sent as an empty string rather than left out, so the request always
        // carries oa_password.
        String passwd = "";
        String passwordStr = passwordTv.getText().toString();
        if(StringUtils.isNotEmpty(passwordStr)){
            passwd = passwordStr;
        }

        // The userId comes from SPUtil and identifies the app user. oa_username is read from the
        // field again and holds the same text that was checked above.
        JsonObject request = new JsonObject();
        request.addProperty("userId", SPUtil.getString("userId"));
        request.addProperty("oa_username", userNameTv.getText().toString());
        request.addProperty("oa_password", passwd);
        //发送绑定请求
        NetworkHelper.service.bindAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OABindAccountResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(OABindAccountResult result) {
                        if(result.getStatus() == 200){
                            // On success the server's message is shown and the screen switches to
                            // the unbind layout. On failure only the message is shown, and the
                            // fields keep their text so the user can try again.
                            if(result.getBody().isSuccess()){
                                SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                        result.getBody().getMessage());
                                layout_unbind.setVisibility(View.VISIBLE);
                                layout_bind.setVisibility(View.GONE);
                            } else {
                                SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                        result.getBody().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                "绑定失败，请联系管理员");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlinks the OA account for the stored userId. The request is sent at once, with no
     * confirmation step.
     */
    private void unbindOA(){
        JsonObject request = new JsonObject();
        request.addProperty("userId", SPUtil.getString("userId"));
        NetworkHelper.service.unbindAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OABindAccountResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OABindAccountResult result) {
                        if (result.getStatus() == 200) {
                            if (result.getBody().isSuccess()) {
                                SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                        result.getBody().getMessage());
                                // The fields are cleared so that the bind form is empty when it
                                // becomes visible again.
                                userNameTv.setText("");
                                passwordTv.setText("");
                                layout_unbind.setVisibility(View.GONE);
                                layout_bind.setVisibility(View.VISIBLE);
                            } else {
                                SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                        result.getBody().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                "解绑失败，请联系管理员");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 立即登录
     */
    private void loginNow() {
        // Logs in with the typed credentials without binding them. Unlike bindOA it sends no
        // userId and leaves both layouts as they are.
        String username = userNameTv.getText().toString();
        if(!StringUtils.isNotEmpty(username)){
            SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                    "用户名不可为空!");
            return;
        }

        String passwd = "";
        String passwordStr = passwordTv.getText().toString();
        if(StringUtils.isNotEmpty(passwordStr)){
            passwd = passwordStr;
        }

        JsonObject request = new JsonObject();
        request.addProperty("oa_username", userNameTv.getText().toString());
        request.addProperty("oa_password", passwd);
        NetworkHelper.service.loginNow(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OALoginNowResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OALoginNowResult result) {
                        if(result.getStatus() == 200){
                            // A successful reply carries link_url, and EventsActivity opens it. A
                            // reply with isSuccess false shows the same generic message as
                            // onError.
                            if(result.getBody().isSuccess()){
                                Intent intent = new Intent(OABindActivity.this, EventsActivity.class);
                                intent.putExtra("title", "OA系统");
                                intent.putExtra("url", result.getBody().getLink_url());
                                intent.putExtra("useRedirectedCount",true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                        "登录失败，请联系管理员");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                "登录失败，请联系管理员");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 登录OA系统
     */
    private void login() {
        // Logs in with the account already bound to the stored userId, so nothing is read from the
        // username and password fields.
        JsonObject request = new JsonObject();
        request.addProperty("userId", SPUtil.getString("userId"));
        NetworkHelper.service.oaLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OALoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OALoginResult result) {
                        if(result.getStatus() == 200){
                            // Only the exact strings "success" and "failure" are acted on. Any
                            // other result_message leaves the screen unchanged and shows no
                            // message.
                            if(result.getBody().getResult_message().equals("success")){
                                Intent intent = new Intent(OABindActivity.this, EventsActivity.class);
                                intent.putExtra("title", "OA系统");
                                intent.putExtra("url", result.getBody().getLink_url());
                                intent.putExtra("useRedirectedCount",true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if(result.getBody().getResult_message().equals("failure")){
                                SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                        "绑定信息有误，请重新绑定");
                                layout_bind.setVisibility(View.VISIBLE);
                                layout_unbind.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                                "登录失败，请联系管理员");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
