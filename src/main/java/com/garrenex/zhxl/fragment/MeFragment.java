/*
 * Shows the user's profile page inside MainActivity: nickname, city, region and a round avatar,
 * all read from SPUtil, under a collapsing app bar whose offset drives the title fade, the share
 * icon and the status-bar text color. onCreateView binds the views, registers with EventBus and
 * wires the app bar and the avatar popup. onResume then fills the views through initView, and a
 * LoginSuccessfulEvent refills them through initLogin. Row taps all pass through one onClick
 * switch, which opens other activities or, when no userId is stored, a login prompt. Avatar
 * changes go from the popup to PhotoSelectedHelper, back through onActivityResult, and up to the
 * server in uploadAvatar.
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.caldedex.android.daliandong.utils.AppUtils;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ChangeMobileActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.ForgetPasswordActivity;
import com.garrenex.zhxl.activity.JoinStreetActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.MyComplaintActivity;
import com.garrenex.zhxl.activity.MyLeaveActivity;
import com.garrenex.zhxl.activity.MySubscribeActivity;
import com.garrenex.zhxl.activity.NoticeActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseAvatarResponse;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.ParticipationResponse;
import com.garrenex.zhxl.eventbus.LoginSuccessfulEvent;
import com.garrenex.zhxl.eventbus.LogoutSuccessfulEvent;
import com.garrenex.zhxl.utils.CircleTransform;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SetImageUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UserUtil;
import com.garrenex.zhxl.widget.CustomDialog;
import com.garrenex.zhxl.widget.NestedScrollView;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.bean.Image;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends Fragment {

    private static final int REQUEST_CODE = 1;
    private static final int TAKE_PHOTO = 3;
    private static final int REQUEST_AVATAR = 4;
    private static final int REQUEST_STORAGE_AVATAR = 1;
    /**
     * Set by the cast in onAttach; the fragment calls its status-bar, progress-dialog and finish
     * methods, so it can only be attached to a MainActivity.
     */
    private MainActivity mActivity;
    /**
     * Last status-bar text choice made by the app-bar listener, true for the collapsed look;
     * onHiddenChanged applies it again when the fragment becomes visible.
     */
    private boolean isLightStatusBar;
    @BindView(R.id.tv_exit)
    LinearLayout mTvExit;

    @BindView(R.id.user_nick)
    TextView mUserNick;
    @BindView(R.id.user_avatar)
    ImageView mIvUserAvatar;
    @BindView(R.id.user_shi)
    TextView mUserShi;
    @BindView(R.id.user_qu)
    TextView mUserQu;
    @BindView(R.id.tv_shape)
    TextView mTvShape;
    private PhotoSelectedHelper mPhotoSelectedHelper;
    /**
     * Built once per view in initPopWindow; onClick shows it only when a userId is stored.
     */
    private PopupWindow mPwChangeAvatar;
    /**
     * Holds the single path that uploadAvatar posts; it is cleared before each upload, so only the
     * newest file is sent.
     */
    private List<String> list = new ArrayList<>();
    private String usernick;
    private String city;
    private String region;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.version_tv)
    TextView mTvVersion;
    private Uri captureUri;
    /**
     * Passed to the picker as its preselected entries, but only when it is non-empty.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<>();
    private String userId;
    Handler handler = new Handler();
    @BindView(R.id.iv_backdrop)
    ImageView mIvBackdrop;
    @BindView(R.id.iv_sao)
    ImageView mIvSao;
    @BindView(R.id.ll_place)
    LinearLayout mLPlace;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.cl)
    CoordinatorLayout mCl;
    /**
     * Toolbar height in pixels, taken at the first pre-draw; the offset listener uses it as the
     * collapse depth past which the title starts to show.
     */
    private int mHeight;
    /**
     * Guards measureHeight so mHeight is taken on the first pre-draw pass only, not rewritten on
     * every frame.
     */
    private boolean mHasMeasured;
    private Unbinder mUnbinder;
    /**
     * Records which band of the app-bar offset was last handled, so the listener changes the
     * status-bar color only on entering the expanded or intermediate band, not on every scroll
     * step.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开状态
        COLLAPSED,//折叠状态
        INTERNEDIATE//中间状态
    }
    /**
     * Starts at EXPANDED, matching an app bar at offset zero, so the first zero offset does not
     * apply the expanded look a second time.
     */
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;//当前状态

    /**
     * Stores the type string in the arguments bundle, which survives re-creation of the fragment;
     * onCreateView reads it back.
     */
    public static MeFragment newInstance(String type) {
        MeFragment fragment = new MeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The framework calls this public no-argument constructor when it re-creates the fragment.
     * Create instances through newInstance, because onCreateView reads getArguments() without a
     * null check.
     */
    public MeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        mActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        getArguments().getString("type");
        // Registration here lets the login event refresh the views while they exist; onDestroyView
        // undoes it.
        EventBus.getDefault().register(this);
        // Binding has to come before setAppBarListener, initPopWindow and the version text, since
        // all of them use bound views; the Unbinder is kept so onDestroyView can release them.
        mUnbinder = ButterKnife.bind(this, view);
        setAppBarListener();
        initPopWindow();
        // Shows the app version with a v prefix; a version name of 1.2 shows as v1.2.
        mTvVersion.setText("v" + AppUtils.getVersionName(getContext()));
        return view;
    }

    /**
     * Rebuilds the header from SPUtil after a login or logout. With a stored userId it allows
     * app-bar dragging and nested scrolling and shows the nickname, city, region, the exit row and
     * the place row. Without one it blocks scrolling, hides those rows and shows the login label.
     * In both cases the avatar comes from the saved local file path, or from the bundled default
     * when no path is saved.
     */
    private void initLogin() {
        if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
            // Dragging and nested scrolling are switched on together here; the logged-out branch
            // switches both off, so the header cannot be collapsed before login.
            forbidAppBarScroll(false);
            mNsv.setNestedScrollingEnabled(true);
            if (TextUtils.isEmpty(SPUtil.getString("nickname"))) {
                mUserNick.setText("");
                mTvTitle.setText("");
            } else {
                mUserNick.setText(SPUtil.getString("nickname"));
                mTvTitle.setText(SPUtil.getString("nickname"));
            }
            mUserShi.setText(SPUtil.getString("city"));
            mUserQu.setText(SPUtil.getString("region"));
            mUserNick.setClickable(false);
            mTvExit.setVisibility(View.VISIBLE);
            mLPlace.setVisibility(View.VISIBLE);
            // The avatar key holds a local file path, as uploadAvatar stores it, so the image
            // loads from disk rather than from the server.
            if (!TextUtils.isEmpty(SPUtil.getString("avatar"))) {
                //图片转圆角
                Picasso.with(mActivity).load(new File(SPUtil.getString("avatar")))
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .resize(300, 300)//设置分辨率
                        .centerCrop()
                        .transform(new CircleTransform())
                        .into(mIvUserAvatar);
            } else {
                Picasso.with(mActivity).load(R.drawable.avatar)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .resize(300, 300)//设置分辨率
                        .centerCrop()
                        .transform(new CircleTransform())
                        .into(mIvUserAvatar);
            }
        } else {
            forbidAppBarScroll(true);
            mNsv.setNestedScrollingEnabled(false);
            mLPlace.setVisibility(View.GONE);
            mUserNick.setText("登录");
            mUserNick.setClickable(true);
            mTvTitle.setText("登录");
            mTvExit.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(SPUtil.getString("avatar"))) {
                //图片转圆角
                Picasso.with(mActivity).load(new File(SPUtil.getString("avatar")))
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .resize(300, 300)//设置分辨率
                        .centerCrop()
                        .transform(new CircleTransform())
                        .into(mIvUserAvatar);
            } else {
                Picasso.with(mActivity).load(R.drawable.avatar)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .resize(300, 300)//设置分辨率
                        .centerCrop()
                        .transform(new CircleTransform())
                        .into(mIvUserAvatar);
            }
        }
        // The LoginActivity listener is attached only while the label shows the login text. When
        // the user is logged in, setClickable(false) above keeps any earlier listener from firing.
        if (mUserNick.getText().toString().equals("登录")) {
            mUserNick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Called from onResume, so the header is refreshed from stored values each time the fragment
     * comes back to the foreground. Unlike initLogin, it can only block scrolling and never
     * re-enables it. It shows city and region only when both are stored, and then also makes
     * mTvShape visible. The nickname and its clickable state follow the same login rules as
     * initLogin.
     */
    public void initView() {
        if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
            forbidAppBarScroll(true);
            mNsv.setNestedScrollingEnabled(false);
        }
        // Copied into fields; the checks on city, region and userId further down use these copies.
        usernick = SPUtil.getString("nickname");
        city = SPUtil.getString("city");
        region = SPUtil.getString("region");
        userId = SPUtil.getString("userId");
        if(TextUtils.isEmpty(SPUtil.getString("userId"))){
            mUserNick.setText("登录");
            mUserNick.setClickable(true);
            mTvTitle.setText("登录");
        }else{
            if (TextUtils.isEmpty(SPUtil.getString("nickname"))) {
                mUserNick.setText("");
                mTvTitle.setText("");
                mUserNick.setClickable(false);
            } else {
                if (!TextUtils.isEmpty(usernick)) {
                    mUserNick.setText(usernick);
                    mUserNick.setClickable(false);
                    mTvTitle.setText(usernick);
                }
            }
        }
        if (!TextUtils.isEmpty(SPUtil.getString("avatar"))) {
            //图片转圆角
            Picasso.with(mActivity).load(new File(SPUtil.getString("avatar")))
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .resize(300, 300)//设置分辨率
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(mIvUserAvatar);
        } else {
            Picasso.with(mActivity).load(R.drawable.avatar)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .resize(300, 300)//设置分辨率
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(mIvUserAvatar);
        }
        // If either city or region is empty, both labels keep whatever text they already held.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(region)) {
            mUserShi.setText(city);
            mUserQu.setText(region);
            mTvShape.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userId)) {
            mTvExit.setVisibility(View.VISIBLE);
        } else {
            mTvExit.setVisibility(View.GONE);
        }
        if (mUserNick.getText().toString().equals("登录")) {
            mUserNick.setClickable(true);
            mUserNick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Maps the app bar's vertical offset onto title visibility and alpha, the share icon and the
     * status-bar text color. The offset is 0 when the bar is fully expanded and falls to minus the
     * total scroll range when it is fully collapsed.
     */
    private void setAppBarListener() {
        // The pre-draw listener is registered first so mHeight is set before offsets arrive. Until
        // then mHeight is 0, and every nonzero offset short of full collapse lands in the
        // intermediate branch.
        measureHeight();
        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {//全部展开
                    // The state guard applies the expanded look once per return to zero, not on
                    // every callback.
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        mTvTitle.setVisibility(View.GONE);
                        mActivity.setStatusTextColor(false);
                        mIvSao.setImageResource(R.drawable.ic_share);
                        isLightStatusBar = false;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // This branch runs on every callback at or beyond the scroll range, without a
                    // state guard.
                    mTvTitle.setVisibility(View.VISIBLE);
                    state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    mActivity.setStatusTextColor(true);
                    mIvSao.setImageResource(R.drawable.ic_share_red);
                    isLightStatusBar = true;
                } else if (Math.abs(verticalOffset) > mHeight) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    // The fraction grows from 0 toward 1 as the bar collapses past the toolbar
                    // height. With mHeight 168, an offset of -336 gives 1 - 168/336 = 0.5 and an
                    // offset of -672 gives 0.75.
                    float expandedPercentage = 1 - (float) mHeight / Math.abs(verticalOffset);
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        // The color is chosen only on entering this band. Coming up from COLLAPSED
                        // with a fraction under 0.55 switches to the expanded color; anything
                        // else, including arrival from EXPANDED, picks the collapsed color.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED && expandedPercentage < 0.55) {
                            mActivity.setStatusTextColor(false);
                            isLightStatusBar = false;
                        } else {
                            mActivity.setStatusTextColor(true);
                            isLightStatusBar = true;
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                    }
                    mTvTitle.setAlpha(expandedPercentage);
                } else {
                    // An offset no deeper than the toolbar height hides the title but leaves the
                    // state and the status-bar color unchanged.
                    mTvTitle.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Records the toolbar's measured height once, at the first pre-draw of the coordinator layout.
     * The listener stays registered and returns true, so drawing always goes ahead.
     */
    private void measureHeight() {
        mCl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!mHasMeasured) {
                    mHeight = mToolbar.getMeasuredHeight();
                    mHasMeasured = true;
                }
                return true;
            }
        });
    }

    /**
     * Login prompt that onClick shows for rows needing a stored userId. OK dismisses the dialog
     * before starting LoginActivity; cancel only dismisses it.
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(mActivity);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mActivity, LoginActivity.class);
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * One ButterKnife handler serves every listed view. Most rows require a non-empty userId in
     * SPUtil and call showDialog when it is missing; the message, about, share and exit entries
     * skip that check.
     */
    @OnClick({
            R.id.ll_edit_pwd,
            R.id.ll_edit,
            R.id.ll_sign,
            R.id.ll_score,
            R.id.ll_message,
            R.id.ll_about_us,
            R.id.ll_yuyue,
            R.id.ll_tousu,
            R.id.ll_dianti,
            R.id.ll_leave,
            R.id.tv_exit,
            R.id.ll_share,
            R.id.ll_change_phone,
            R.id.ll_change_company_01,
            R.id.user_avatar,
            R.id.iv_sao,
    })
    void onClick(View view) {
        Log.i("userId", SPUtil.getString("userId") + "");
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_edit_pwd:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    intent = new Intent(mActivity, ForgetPasswordActivity.class);
                    // Reuses ForgetPasswordActivity with the isEditPwd extra set to true.
                    intent.putExtra("isEditPwd", true);
                    startActivity(intent);
                } else {
                    showDialog();
                }
                break;
            case R.id.ll_edit:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    startActivity(new Intent(mActivity, EditUserActivity.class));
                } else {
                    if (SPUtil.getString("userId").equals("")) {
                        showDialog();
                    }
                }
                break;
            case R.id.ll_yuyue:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    startActivity(new Intent(mActivity, MySubscribeActivity.class));
                } else {
                    showDialog();
                }
                break;
            case R.id.ll_sign:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {

                } else {
                    showDialog();
                }
                break;
            case R.id.ll_score:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {

                } else {
                    showDialog();
                }
                break;
            case R.id.ll_dianti:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {

                } else {
                    showDialog();
                }
                break;
            case R.id.ll_message:
                intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("title", "消息");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_leave:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    startActivity(new Intent(mActivity, MyLeaveActivity.class));
                } else {
                    showDialog();
                }
                break;
            case R.id.ll_tousu:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    startActivity(new Intent(mActivity, MyComplaintActivity.class));
                } else {
                    showDialog();
                }
                break;
            case R.id.ll_change_phone:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    startActivity(new Intent(mActivity, ChangeMobileActivity.class));
                } else {
                    showDialog();
                }
                break;
            case R.id.ll_about_us:
                intent = new Intent(mActivity, EventsActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", "http://company.example:6088/appfiles/gywm/gywm.html");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_change_company_01:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    changeRole();
                } else {
                    showDialog();
                }
                break;
            case R.id.ll_share:
            // The share row and the toolbar icon fall through to the same case.
            case R.id.iv_sao:
                showShare();
                break;
            case R.id.user_avatar:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    // Dims the window to 0.7 before showing the popup at the bottom; the popup's
                    // dismiss listener restores full alpha.
                    setWindowAlpha(0.7f);
                    mPwChangeAvatar.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else {
                    showDialog();
                }
                break;
            case R.id.tv_exit:
                // Confirmation dialog for logout; the server call runs only when OK is pressed.
                final CustomDialog dialog = new CustomDialog(getActivity());
                dialog.setContentView(R.layout.dialog_confirm);
                dialog.show();
                TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
                LinearLayout tv_ok = (LinearLayout) dialog.findViewById(R.id.tv_ok);
                LinearLayout tv_cancel = (LinearLayout) dialog.findViewById(R.id.tv_cancel);

                tv_title.setText("确认是否退出？");

                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", SPUtil.getString("userId"));

                        HttpUtil.post(this, ServerAddress.LOGIN_OUT, map, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onDataReceived(BaseResponse response) {
                                // On success the local session is wiped before the views change:
                                // UserUtil.remove runs, then userId is blanked so initLogin takes
                                // its logged-out branch.
                                if (response.isFlag()) {
                                    dialog.dismiss();
                                    UserUtil.remove();
                                    SPUtil.setString("userId", "");
                                    mTvExit.setVisibility(View.GONE);
                                    mLPlace.setVisibility(View.GONE);
                                    mUserNick.setText("登录");
                                    mTvTitle.setText("登录");
                                    // Other subscribers learn of the logout through EventBus.
                                    EventBus.getDefault().post(new LogoutSuccessfulEvent());
                                    initLogin();
                                    mUserNick.setClickable(true);
                                    if (mUserNick.getText().toString().equals("登录")) {
                                        mUserNick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                    // The host is then finished, and LoginActivity starts with
                                    // NEW_TASK and CLEAR_TASK, which replaces the whole task. The
                                    // header updates above therefore last only until the activity
                                    // goes away.
                                    mActivity.finish();
                                    Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(loginIntent);
                                } else {
                                    // When the server refuses, the dialog stays open and the
                                    // server's message appears in a snackbar.
                                    SnackBarUtils.showSnackBar(mUserNick, response.getMsg());
                                }

                            }

                            @Override
                            public void onError(int errorCode) {
                                // A network failure also leaves the dialog open, so the user can
                                // press OK again or cancel.
                                SnackBarUtils.showSnackBar(mUserNick, "网络连接失败");
                            }
                        });
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds the avatar popup once per view creation. The camera and album buttons both dismiss it
     * and then call PhotoSelectedHelper with the nickname and a mode string, take or pic; the
     * cancel button only dismisses it.
     */
    public void initPopWindow() {
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        View view = layoutInflater.inflate(R.layout.pw_avatar, null);
        // The popup is created unfocusable and then made focusable. With a transparent background
        // and outside touches enabled, a tap outside it or the back key dismisses it.
        mPwChangeAvatar = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);
        // Every way of closing the popup, outside taps included, runs this listener, so the dim
        // from setWindowAlpha(0.7f) is always undone.
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当弹窗结束时窗体恢复非半透明状态
                setWindowAlpha(1);
            }
        });
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {//打开相机
            @Override
            public void onClick(View view) {
                mPwChangeAvatar.dismiss();
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname"), "take");
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwChangeAvatar.dismiss();//打开相册
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname"), "pic");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwChangeAvatar.dismiss();
            }
        });
    }

    /*
    * 将String转成image
    * */
    private List<Image> toImages(ArrayList<String> mSelectAvatarPath) {
        // Wraps each path in an Image with only its path set; an empty list gives an empty result.
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < mSelectAvatarPath.size(); i++) {
            Image image = new Image();
            image.path = mSelectAvatarPath.get(i);
            images.add(image);
        }
        return images;
    }

    //相册选择
    private void callAvatarSelector() {
        // Starts the picker for a single image with its camera entry shown; the result comes back
        // under REQUEST_AVATAR.
        Intent intent = new Intent(mActivity, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        if (mSelectAvatarPath != null && mSelectAvatarPath.size() > 0) {
            intent.putExtra("default_list", mSelectAvatarPath);//默认选择结果
        }
        startActivityForResult(intent, REQUEST_AVATAR);
    }

    /**
     * Reads a raw resource as UTF-8 and joins its lines with no separator, so line breaks are
     * lost: lines a and b give ab. Any exception, IOException included, is rethrown unchanged
     * through sneakyThrow, although the method declares no checked exception.
     */
    public String getContentFromRaw(int rawId) {
        String result = "";
        try {
            InputStream is = getResources().openRawResource(rawId);
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                result += line;
            }
            br.close();
            is.close();

        } catch (Exception ex) {
            // sneakyThrow never returns; writing throw lets the method end here without a return
            // statement.
            throw sneakyThrow(ex);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so there is one registration per view
        // lifetime; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header from stored values on every resume, for example after returning
        // from an activity this fragment started.
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The remembered color is applied again only when the fragment becomes visible, not when
        // it is hidden.
        if (!hidden) {
            mActivity.setStatusTextColor(isLightStatusBar);
        }
    }

    /***
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */

    public void setWindowAlpha(float bgAlpha) {
        // Sets the alpha of the host window's layout params and toggles FLAG_DIM_BEHIND: exactly 1
        // clears the flag, and any other value adds it. The params must be written back with
        // setAttributes for the change to take effect.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Non-OK results are ignored. Code 2000 sends the returned URI to a 200 by 200 crop, or the
     * helper's capture URI when data is null. Code 4000 turns the helper's crop URI into a file
     * path and uploads it. Code 3000 turns the returned URI into a path and uploads it directly,
     * without cropping.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else {
            if (requestCode == 2000) {
                if (data != null) {
                    mPhotoSelectedHelper.cropImageUri(data.getData(), 200, 200, SPUtil.getString("nickname"));//单机相册的自由裁剪
                } else {
                    //data为null时使用拍照时保存的uri
                    mPhotoSelectedHelper.cropImageUri(mPhotoSelectedHelper.getCaptureUri(), 200, 200, SPUtil.getString("nickname"));
                }
            } else if (requestCode == 4000) {
                //裁剪完成后按本地路径上传
                String path = SetImageUtil.getPath(mActivity, mPhotoSelectedHelper.getCropUri());
                // When SetImageUtil.getPath gives null, nothing is uploaded and no message is
                // shown.
                if (path != null) {
                    uploadAvatar(path);
                    Log.i("mSelectAvatarPath1", path);
                }
            }else if (requestCode == 3000 && null!=data) {//相册单选
                Uri uri = data.getData();
                if (uri != null) {
                    String path = SetImageUtil.getPath(mActivity, uri);
                    if (path != null) {
                        uploadAvatar(path);
                        Log.i("mSelectAvatarPath2", path);
                    }
                }
            }
        }
    }

    /**
     * Posts the file at path with the userId as a form field. On success the local file, not a
     * server copy, is shown as the round avatar, and its path is saved under avatar, where
     * initLogin and initView read it later. On refusal the server's message is shown.
     */
    private void uploadAvatar(String path) {
        // The list field is reused, so it is cleared first and only this one path is sent.
        list.clear();
        list.add(path);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.postFiles(this, ServerAddress.SAVEAVATAR, map, list.toArray(new String[0]), new ResultCallback<BaseAvatarResponse>() {
            @Override
            public void onDataReceived(BaseAvatarResponse response) {
                if (response.isFlag()) {
                    Log.i("avatar", response.getData() + "   " + path);
                    //图片转圆角
                    Picasso.with(mActivity).load(new File(path))
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .resize(300, 300)//设置分辨率
                            .centerCrop()
                            .transform(new CircleTransform())
                            .into(mIvUserAvatar);
                    SPUtil.setString("avatar", path);
                    SnackBarUtils.showSnackBar(mUserNick, "上传头像成功");
                } else {
                    SnackBarUtils.showSnackBar(mUserNick, response.getMsg());
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so initLogin can touch views. Events arrive only while the
     * fragment is registered, between onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessfulEvent(LoginSuccessfulEvent event) {
        initLogin();
    }

    /**
     * Asks the server for the user's participation record and opens JoinStreetActivity in update
     * mode when the status and role allow it. For zt 5 with roleId 4 it opens with a roleId extra
     * of 4. roleId 1, 2 or 3 opens it without that extra, and any other roleId does nothing. zt 2,
     * or any value outside 0 to 6, shows the not-bound message instead.
     */
    private void changeRole() {
        // The progress dialog is hidden whenever a response or network error arrives.
        mActivity.showDialog("正在跳转...");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.ENTERSTREET, map, new ResultCallback<ParticipationResponse>() {
            @Override
            public void onDataReceived(ParticipationResponse response) {
                // The progress dialog is hidden before the response is checked, so every outcome
                // of the response clears it.
                mActivity.hideDialog();
                if (response.getData() == null) {
                    SnackBarUtils.showSnackBar(mUserNick, "数据错误");
                } else {
                    if (response.isFlag()) {
                        // zt must be a decimal integer string; anything else throws
                        // NumberFormatException out of the callback.
                        int zt = Integer.valueOf(response.getData().getZt());
                        if (zt >= 0 && zt <= 6 && zt != 2) {
                            if (response.getData().getRoleId() != null && response.getData().getRoleId().equals("4")) {
                                // This branch builds its intent from the application context, but
                                // still starts it through mActivity.
                                Intent intent = new Intent(MyApplication.applicationContext, JoinStreetActivity.class);
                                intent.putExtra("type", 3);
                                intent.putExtra("roleId", "4");
                                intent.putExtra("action", "update");
                                mActivity.startActivity(intent);
                            } else if (response.getData().getRoleId() != null && (response.getData().getRoleId().equals("1") || response.getData().getRoleId().equals("2") || response.getData().getRoleId().equals("3"))) {
                                Intent intent = new Intent(mActivity, JoinStreetActivity.class);
                                intent.putExtra("type", 3);
                                intent.putExtra("action", "update");
                                mActivity.startActivity(intent);
                            }
                        } else {
                            SnackBarUtils.showSnackBar(mUserNick, "您未绑定社区或审批中");
                        }
                    } else {
                        SnackBarUtils.showSnackBar(mUserNick, response.getMsg());
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                mActivity.hideDialog();
                SnackBarUtils.showSnackBar(mUserNick, "网络连接失败");
            }
        });
    }

    /**
     * Sets whether the user can drag the app bar. forbid true installs a callback that refuses
     * every drag; false clears it with null, restoring default dragging. If the bar has not been
     * laid out yet, the change waits for the next global layout; that listener removes itself
     * before applying the change, so it runs once.
     */
    private void forbidAppBarScroll(boolean forbid) {
        if (forbid) {
            // 禁止滚动
            if (ViewCompat.isLaidOut(mAppbar)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                mAppbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists from API 16, JELLY_BEAN, onward;
                        // older versions use the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mAppbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            mAppbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return false;
                            }
                        });
                    }
                });
            }
        } else {
            // 开放滚动
            if (ViewCompat.isLaidOut(mAppbar)) {
                setAppBarDragCallback(null);
            } else {
                mAppbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mAppbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            mAppbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    /**
     * Reads the AppBarLayout.Behavior from the app bar's CoordinatorLayout params and sets the
     * drag callback on it; null restores default drag handling.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppbar
                .getLayoutParams()).getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    /**
     * Copies the logo to external storage first, then opens the OnekeyShare sheet. The SHARE
     * address serves as title link, link and site. The image path points at the copied file, which
     * exists only if saveLogo succeeded.
     */
    private void showShare() {

        saveLogo();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle( "智慧兴隆");
        oks.setTitleUrl(ServerAddress.SHARE);
        oks.setText("便民、惠民，咱兴隆台区老百姓自己的APP！");
        oks.setImagePath(Environment.getExternalStorageDirectory()+"/ic_logo.png");
        oks.setUrl(ServerAddress.SHARE);
        oks.setComment("百姓生活的贴身小秘书");
        oks.setSite(ServerAddress.SHARE);
        oks.setSiteUrl(ServerAddress.SHARE);
        // 启动分享GUI
        oks.show(getActivity());
    }
    /**
     * Copies the asset ic_tubiao.png to ic_logo.png at the root of external storage in 1024-byte
     * chunks, overwriting any earlier copy. try-with-resources closes both streams, even on
     * failure.
     */
    private void saveLogo(){
        //分享用的图标文件
        File outFileName = new File(Environment.getExternalStorageDirectory()+"/ic_logo.png");
        // 从assets读取图标
        try (InputStream myInput = getActivity().getAssets().open("ic_tubiao.png")) {
            if (!outFileName.exists()) {
                outFileName.createNewFile();
            }
            try (FileOutputStream myOutput = new FileOutputStream(outFileName)) {
                // 将图标复制到外部存储
                byte[] buffer = new byte[1024];
                int length;
                // Each pass writes exactly length bytes, so a short final read writes no stale
                // bytes left in the buffer.
                while ((length = myInput.read(buffer)) > 0) { myOutput.write(buffer, 0, length); }
            }
        } catch (Exception e) {
            // Any I/O failure, including missing storage access, is logged; sharing goes on.
            Log.e("MeFragment", "saveLogo failed", e);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At a call such as throw sneakyThrow(ex), T resolves to RuntimeException, so the
        // unchecked cast lets a checked exception pass undeclared. The method always throws; its
        // return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
