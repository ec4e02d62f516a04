/*
 * Registers a new account for a WeChat-linked user and then logs that account straight in. The
 * user requests an SMS code, which a 60-second countdown throttles, then fills in the phone, the
 * code and a twice-typed password. registerAction posts these with the openId taken from the
 * launching intent. Each network step answers through its own handler, which starts the next one:
 * registration success triggers login, the login handler stores both tokens in PublicVariable and
 * fetches the user profile, and the profile handler either routes to profile completion or saves
 * the token and fetches the menu. The menu handler rewrites the local menu table, opens the main
 * screen and binds the push registration id.
 */
package com.raltaro.wisdomcity.ui.activity.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.raltaro.wisdomcity.P2P;
import com.raltaro.wisdomcity.R;
import com.raltaro.wisdomcity.base.BaseActivity;
import com.raltaro.wisdomcity.constants.APIConstant;
import com.raltaro.wisdomcity.constants.CODE;
import com.raltaro.wisdomcity.entity.common.Token;
import com.raltaro.wisdomcity.entity.menu.MenuEntity;
import com.raltaro.wisdomcity.entity.user.LoginUserBean;
import com.raltaro.wisdomcity.greendao.MenuEntityDao;
import com.raltaro.wisdomcity.utils.APIHelper;
import com.raltaro.wisdomcity.utils.AppUtils;
import com.raltaro.wisdomcity.utils.CountDownTimer;
import com.raltaro.wisdomcity.utils.MD5Utils;
import com.raltaro.wisdomcity.utils.PublicVariable;
import com.raltaro.wisdomcity.view.CommonNavigationBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the back icon and the register button through onClick; the
 * password-visibility and verification-code buttons use their own listeners.
 */
public class WechatRegisterActivity extends BaseActivity {
    /**签名用的盐值**/
    private static final String md5_salt = "YOUR_SIGN_SALT";

    private AlertDialog alertDialog;
    private CommonNavigationBar commonNavigationBar;

    private EditText etPhone;
    private EditText etVerCode;
    private EditText etPassword1;
    private EditText etPassword2;
    private Button btnVerCode;
    private Button btnRegister;
    private Button btn_password_change,btn_password_change2;

    private String phone = "";
    private String verCode = "";
    private String password = "";
    /**
     * true means the matching password field is masked; both fields start masked, and the eye-icon
     * taps flip them.
     */
    private boolean isHidePwd1 = true;
    private boolean isHidePwd2 = true;
    File sessionFile = null;

    private String code = "";
    /**
     * WeChat open id passed in the "openId" extra; it stays empty when the extra is missing and is
     * sent as-is in the registration request.
     */
    private String openId = "";

    /**
     * Points at token.txt in the app's private files directory once the profile handler saves the
     * token.
     */
    File tokenFile = null;

    /**
     * greenDAO access to the locally stored menu, taken from the application-wide DAO session when
     * the activity is constructed.
     */
    private MenuEntityDao menuEntityDao = P2P.getInstance().getDaoSession().getMenuEntityDao();
    /**
     * Menu list parsed from the menu response; after trimming it holds at most eight entries.
     */
    List<MenuEntity> myMenuList ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        commonNavigationBar = (CommonNavigationBar)findViewById(R.id.commonNavigationBar);
        commonNavigationBar.iv_left.setImageResource(R.drawable.icon_back);
        commonNavigationBar.iv_left.setOnClickListener(this);
        commonNavigationBar.tv_title.setText("注册账号");

        etPhone = (EditText)findViewById(R.id.etPhone);
        etVerCode = (EditText)findViewById(R.id.etVerCode);
        etPassword1 = (EditText)findViewById(R.id.etPassword1);
        etPassword2 = (EditText)findViewById(R.id.etPassword2);
        btnVerCode = (Button)findViewById(R.id.btnVerCode);
        btnRegister = (Button)findViewById(R.id.btnRegister);
        btnRegister.setOnClickListener(this);

        btn_password_change = (Button)findViewById(R.id.btn_password_change);
        btn_password_change2 = (Button)findViewById(R.id.btn_password_change2);
        // Each tap flips the flag first, then applies the transformation for the new state: masked
        // characters when hidden, plain text when shown, with the icon changed to match.
        btn_password_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHidePwd1 = !isHidePwd1;
                if (isHidePwd1) {
                    etPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btn_password_change.setBackground(getResources().getDrawable(R.drawable.icon_eye_no_see));
                } else {
                    etPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btn_password_change.setBackground(getResources().getDrawable(R.drawable.icon_eye_see));
                }
                etPassword1.postInvalidate();
            }
        });

        btn_password_change2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHidePwd2 = !isHidePwd2;
                if (isHidePwd2) {
                    etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btn_password_change2.setBackground(getResources().getDrawable(R.drawable.icon_eye_no_see));
                } else {
                    etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btn_password_change2.setBackground(getResources().getDrawable(R.drawable.icon_eye_see));
                }
                etPassword2.postInvalidate();
            }
        });
        // init wires the verification-code button; the openId read comes afterwards, and nothing
        // in init reads it.
        init();

        if(getIntent().getStringExtra("openId") != null){
            openId = getIntent().getStringExtra("openId");
        }


        // The dialog must exist before any registration reply arrives, since the failure branch of
        // handler writes into tvTitle and shows dialogOut.
        initLougoutView();
    }
    private Dialog dialogOut;

    private View viewOut;
    private TextView tvTitle;

    private TextView tvSure;
    private TextView tvCancel;
    private ImageView ivGB;

    /**
     * Builds one reusable confirm dialog from dialog_logout, which the registration handler reuses
     * to show the server's rejection message. It is non-cancelable, so the back key does not close
     * it; confirm leaves the screen, while cancel and the close icon only hide it.
     */
    private void initLougoutView() {
        dialogOut = new Dialog(this);
        viewOut = LayoutInflater.from(this).inflate(R.layout.dialog_logout,null);
        tvTitle = (TextView) viewOut.findViewById(R.id.tvTitle);

        tvSure = (TextView) viewOut.findViewById(R.id.tvSure);
        tvCancel = (TextView) viewOut.findViewById(R.id.tvCancel);

        ivGB = (ImageView) viewOut.findViewById(R.id.ivGB);


        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialogOut.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogOut.setContentView(viewOut);
        dialogOut.setCancelable(false);

        //确定退出
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //取消退出
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOut.dismiss();
            }
        });

        //取消退出
        ivGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOut.dismiss();
            }
        });
    }

    private void init(){
        // The countdown runs 60000 ms in 1000 ms ticks, and each tick shows whole seconds left by
        // integer division, e.g. 45300 ms displays "45秒". Finishing restores the label and
        // re-enables the button.
        final CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnVerCode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                btnVerCode.setEnabled(true);
                btnVerCode.setText("获取验证码");
            }
        };
        //获取短信验证码
        btnVerCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verCode is read here but overwritten in registerAction before it is sent.
                verCode = etVerCode.getText().toString();
                // On an invalid number the toast from verifyPhone is the only effect: no request
                // is sent, and the button stays enabled.
                if(!verifyPhone()){
                    return;
                }
                getPhoneCode();
                // Disabling the button before starting the timer blocks repeat requests until
                // onFinish re-enables it, 60 seconds later.
                btnVerCode.setEnabled(false);
                timer.start();
            }
        });


    }

    /**
     * Returns false after toasting the first failing rule: empty input first, then a number that
     * does not match isMobileNO.
     */
    private boolean verifyPhone(){
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            Toast.makeText(this, "请您输入手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isMobileNO(etPhone.getText().toString())) {
            Toast.makeText(this, "手机号格式有误！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    private boolean verifyVerCode(){
        if (TextUtils.isEmpty(etVerCode.getText().toString())) {
            Toast.makeText(this, "请您输入短信验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Checks in order that both fields are non-empty and then that they are equal, toasting on the
     * first failure; the comparison is exact, so "abc" and "abc " differ.
     */
    private boolean verifyPassword(){
        if (TextUtils.isEmpty(etPassword1.getText().toString())) {
            Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etPassword2.getText().toString())) {
            Toast.makeText(this, "请确认密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!etPassword1.getText().toString().equals(etPassword2.getText().toString())) {
            Toast.makeText(this, "两次输入的密码不一样", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends the mobile number together with a sign that makeSign derives from that number and the
     * salt.
     */
    private void getPhoneCode(){
        //设置加载中
        showWaitDialog("获取验证码");
        phone = etPhone.getText().toString();
        String sign = makeSign(phone);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobile", phone);
        params.put("sign", sign);
        new APIHelper().getJson(0, "1",
                APIConstant.API_SendVerCodeUrl, params, new APIHelper.CommonCallback(handler2), null);
    }

    /**
     * Shows the server's message whether success is true or false. A reply that lacks data,
     * success or message throws during parsing, so no toast appears. The finally block hides the
     * wait dialog for every reply that reaches this method.
     */
    private APIHelper.UIActivityHandler handler2 = new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int option, Response response, Object obj, String json, Map<String, Object> attachment) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                jsonObject.getString("data");
                Boolean success = jsonObject.getBoolean("success");
                if (success) {
                    showToast(jsonObject.getString("message"), Toast.LENGTH_SHORT, Gravity.CENTER);
                } else {
                    showToast(jsonObject.getString("message"), Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }finally {
                hideWaitDialog();
            }
        }
    };

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        // Null or empty input returns false before the regex runs.
        if (TextUtils.isEmpty(mobiles)) return false;
        // matches requires the whole string to fit, so only exactly 11 digits pass: "13912345678"
        // passes, while "12912345678" (second digit 2) or any 12-digit string fails.
        String telRegex = "[1][3456789]\\d{9}";// "[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3，4，5，6，7，8或9，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        return   mobiles.matches(telRegex);
    }

    /**
     * 获得sign
     * @param checkCode  手机或者邮箱
     */
    private static String makeSign(String checkCode) {
        // Runs three rounds of MD5. It hashes the salt, appends the input and hashes again, then
        // wraps the salted string with the first 16 characters and the rest of that second hash,
        // and returns the hash of the result.
        String md5_format = MD5Utils.md5(md5_salt);
        md5_format = md5_format + checkCode;
        String md5 = MD5Utils.md5(md5_format);
        // For input P, with S = md5(salt) + P and H = md5(S), the final value is md5(H[0..16) + S
        // + H[16..]).
        md5_format = md5.substring(0, 16) + md5_format
                + md5.substring(16);
        md5 = MD5Utils.md5(md5_format);
        return md5;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the register button are handled; other ids fall through with no
        // action.
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.btnRegister:
                registerAction();
                break;
        }

    }
    /**
     * Validation stops at the first failure, in the order phone, code, password, so only one toast
     * appears per tap.
     */
    private void registerAction(){
        if(!verifyPhone()){
            return;
        }
        if(!verifyVerCode()){
            return;
        }
        if(!verifyPassword()){
            return;
        }
        // Phone and code are trimmed, but the password is taken untrimmed from the confirm field,
        // which verifyPassword has just shown equal to the first.
        phone = etPhone.getText().toString().trim();
        verCode = etVerCode.getText().toString().trim();
        // These values are kept on the activity because loginAction and the profile handler read
        // them later.
        password = etPassword2.getText().toString();

        showWaitDialog("正在注册...");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("openId", openId);
        params.put("phone", phone);
        params.put("verCode", verCode);
        params.put("password", password);
        new APIHelper().getJson(0, "1",
                APIConstant.API_WECHAT_REGISTER, params, new APIHelper.CommonCallback(handler), null);
    }

    /**
     * Success chains straight into loginAction without hiding the wait dialog, because loginAction
     * shows its own; failure hides it and shows the server's message in the dialog.
     */
    private APIHelper.UIActivityHandler handler = new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int option, Response response, Object obj, String json, Map<String, Object> attachment) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Boolean success = jsonObject.getBoolean("success");
                String message = jsonObject.getString("message");
                if(success){
                    loginAction();
                }else {
                    hideWaitDialog();
                    tvTitle.setText(message);
                    dialogOut.show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onInnerRequestParseError(int option, Response response, Exception e, Map<String, Object> attachment) {
            hideWaitDialog();
            showToast("手机号或验证码错误", Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    };

    /**
     * Logs in with the phone and password kept from registerAction, so it should run only after
     * that method has filled them.
     */
    private void loginAction(){
        showWaitDialog("正在登录...");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phone", phone);
        params.put("password", password);
        new APIHelper().getJson(0, "1",
                APIConstant.API_LOGIN_TWO_TOKEN, params, new APIHelper.CommonCallback(handlerLogin), null);
    }
    /**
     * Parses data into a Token and stores the access token globally with a "Bearer " prefix, so
     * later uses of PublicVariable.TOKEN, including the token file, carry that prefix.
     */
    private APIHelper.UIActivityHandler handlerLogin =new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int option, Response response, Object obj, String json, Map<String, Object> attachment) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Boolean success = Boolean.valueOf(jsonObject.getBoolean("success"));
                if (success) {
                    Gson gson = new Gson();
                    Token token = gson.fromJson(jsonObject.getString("data"), new TypeToken<Token>() {}.getType());
                    if (token != null) {
                        PublicVariable.TOKEN = "Bearer " + token.getAccess_token();
                        PublicVariable.REFRESH_TOKEN = token.getRefresh_token();
                        //获取用户信息
                        getUserInfo();
                    } else {
                        showToast("登陆失败！", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                } else {
                    //登陆失败
                    hideWaitDialog();
                    String message = jsonObject.getString("message");
                    showToast(message, Toast.LENGTH_SHORT, Gravity.CENTER);
                    // A rejected login records login=false in the "config" preferences; commit
                    // writes synchronously.
                    SharedPreferences sp = getActivity().getSharedPreferences("config", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("login", false);
                    editor.commit();
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        @Override
        public void onInnerRequestParseError(int option, Response response, Exception e, Map<String, Object> attachment) {
            hideWaitDialog();
            showToast("登陆失败！", Toast.LENGTH_SHORT, Gravity.CENTER);
        }

        @Override
        public void onInnerRequestFailure(int option, Response response, Object obj, String json, String exception, Map<String, Object> attachment, int resultCode) {
            super.onInnerRequestFailure(option, response, obj, json, exception, attachment, resultCode);
            showToast("登陆失败！", Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    };
    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        Map<String, Object> params = new HashMap<String, Object>();
        new APIHelper().getJson(0, "1",
                APIConstant.API_GET_USER_INFO, params, new APIHelper.CommonCallback(handlerUser), null);
    }
    /**
     * On a parsed user, stores phone, password and login=true in "config" before choosing the next
     * screen, so both branches leave the user recorded as logged in.
     */
    private APIHelper.UIActivityHandler handlerUser =new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int option, Response response, Object o, String json, Map<String, Object> attachment) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String data = jsonObject.getString("data");
                String message = jsonObject.getString("message");
                Gson gson = new Gson();
                PublicVariable.USER_INFO = gson.fromJson(data, new TypeToken<LoginUserBean>() {}.getType());
                if(PublicVariable.USER_INFO == null || "".equals(PublicVariable.USER_INFO)){
                    hideWaitDialog();
                    showToast(message, Toast.LENGTH_SHORT, Gravity.CENTER);
                }else {
                    SharedPreferences sp=getSharedPreferences("config", MODE_PRIVATE);
                    SharedPreferences.Editor editor=sp.edit();
                    editor.putString("phone", phone);
                    editor.putString("password", password);
                    editor.putBoolean("login", true);
                    editor.commit();
                    // A missing or empty card id sends the user to EditUserActivity with the
                    // profile's phone and closes this screen, skipping the token file and the menu
                    // fetch.
                    if(PublicVariable.USER_INFO.getCardId() == null || "".equals(PublicVariable.USER_INFO.getCardId())){
                        Intent intent = new Intent(WechatRegisterActivity.this,EditUserActivity.class);
                        intent.putExtra("phone", PublicVariable.USER_INFO.getPhone());
                        startActivity(intent);
                        finish();
                    }else {

                        //保存token到本地
                        tokenFile = new File(getFilesDir(), "token.txt");
                        if(tokenFile.exists()){
                            tokenFile.delete();
                        }
                        FileOutputStream tokenFos = null;
                        try{
                            tokenFos = new FileOutputStream(tokenFile);
                            tokenFos.write(PublicVariable.TOKEN.getBytes());
                        }catch (FileNotFoundException e){
                            e.printStackTrace();
                        }
                        catch (IOException e){
                            e.printStackTrace();
                        }
                        finally {
                            // The stream is closed in finally so it is released whether or not the
                            // write succeeded.
                            if(tokenFos != null){
                                try {
                                    tokenFos.close();
                                }catch (IOException e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        getUserMenu();
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    };


    /**
     * Queries menus by sort code, passing the user id as "userId:" followed by the id; it needs
     * USER_INFO, which the profile handler sets.
     */
    public void getUserMenu() {
        String userId = "userId:"+PublicVariable.USER_INFO.getUserId();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(CODE.CODE_SORT_CODE, CODE.CODE_APP_USER_MENU);
        params.put(CODE.CODE_MOBILE_PARM, userId);
        new APIHelper().getJson(0, "1",
                APIConstant.API_QUERY_BY_CODE, params, new APIHelper.CommonCallback(handlerUserMenu), null);
    }
    private APIHelper.UIActivityHandler handlerUserMenu =new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int option, Response response, Object o, String json, Map<String, Object> attachment) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String data = jsonObject.getString("data");
                Gson gson = new Gson();
                myMenuList = gson.fromJson(data, new TypeToken<List<MenuEntity>>() {}.getType());
                // An empty or missing list leaves the stored menu untouched, but the code still
                // reports success and moves on.
                if(myMenuList != null && myMenuList.size()>0){

                    MenuEntity moreMenu = new MenuEntity();
                    moreMenu.setMuName("更多");//菜单名称
                    moreMenu.setIconUrl(CODE.CUSTOM_TYPE_MORE);//菜单图标
                    moreMenu.setMuCode(CODE.CUSTOM_TYPE_MORE);//菜单编码
                    // Keeps the first seven entries and appends the "more" entry, so 10 items
                    // become 8 and 5 become 6.
                    if(myMenuList.size()>7){
                        myMenuList=  myMenuList.subList(0,7);
                        myMenuList.add(moreMenu);
                    }else {
                        myMenuList.add(moreMenu);
                    }
                    QueryBuilder builder = menuEntityDao.queryBuilder();
                    // Existing rows are cleared before inserting, so the table then holds only
                    // this list, in response order.
                    if(builder != null &&  builder.list().size()>0){
                        menuEntityDao.deleteAll();
                    }
                    for(int i=0;i<myMenuList.size();i++){
                        MenuEntity menuEntity = myMenuList.get(i);
                        menuEntityDao.insert(menuEntity);
                    }
                }
                // Navigation and push binding follow the menu step whether or not a menu was
                // stored.
                showToast("登录成功", Toast.LENGTH_SHORT, Gravity.CENTER);
                navToHome();

                bindJPushRegistionId();
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    };

    /**
     * 绑定极光推送ID
     */
    public void bindJPushRegistionId() {
        // Sends the push registration id from PublicVariable together with the app's package name.
        String packageName = AppUtils.getPackageName(this);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("jpushRegId", PublicVariable.JPUSH_REGISTRATION_ID);
        params.put("pgName", packageName);
        new APIHelper().getJson(0, "1",
                APIConstant.API_BIND_JPUSH_REGISTION_ID, params, new APIHelper.CommonCallback(handlerBindJPush), null);
    }
    /**
     * The reply is parsed, but its result changes nothing on screen.
     */
    private APIHelper.UIActivityHandler handlerBindJPush =new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int option, Response response, Object o, String json, Map<String, Object> attachment) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                jsonObject.getBoolean("success");
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    };

    /**
     * Opens the main screen and finishes this one so the back key does not return to registration.
     */
    private void navToHome(){
        Intent intent = new Intent(WechatRegisterActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
