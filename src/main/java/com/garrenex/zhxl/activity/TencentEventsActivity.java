/*
 * Shows a web page named by the launching intent inside an X5 web view. Around the page it adds a
 * title bar, a top progress bar that fades out when loading ends, a retry label after a load
 * error, and full-screen landscape playback for page video. onCreate binds the views, reads the
 * extras, then configures the view and starts loading. The chrome client and view client feed
 * progress and errors into errorOperation and finishOperation, which share the progress bar and
 * the isContinue flag. When the "edit" extra is true, a write icon opens a two-step dialog that
 * posts a comment and then reloads the page.
 */
package com.garrenex.zhxl.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;
import com.garrenex.zhxl.widget.HProgressBarLoading;
import com.garrenex.zhxl.widget.X5WebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class TencentEventsActivity extends BaseActivity {
    private final String TAG = TencentEventsActivity.class.getSimpleName();
    @BindView(R.id.web_view)
    X5WebView mX5WebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_write)
    ImageView mIvWrite;
    @BindView(R.id.top_progress)
    HProgressBarLoading mTopProgress;
    @BindView(R.id.tv_center_badnet)
    TextView mTvCenterBadnet;
    @BindView(R.id.rl_view)
    RelativeLayout mRlView;
    @BindView(R.id.fl_video)
    FrameLayout mFlVideo;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    private String mTitle;
    private String mUrl;
    private String mHomeUrl;
    /**
     * From the "edit" extra, false when absent; decides only whether the write icon is shown.
     */
    private boolean mEdit;
    /**
     * The view handed over by onShowCustomView for full-screen video, kept so onHideCustomView can
     * remove it; null until a video first goes full screen.
     */
    private View mCustomView;
    /**
     * True while the final run to 100 is animating, so later progress callbacks of 80 or more do
     * not start a second run; the run's onEnd resets it.
     */
    private boolean isContinue = false;
    /**
     * Sent as the "tbdId" parameter when a comment is saved.
     */
    private String mTbdId;
    /**
     * Last text entered in the comment dialog, kept in a field so the confirm handler can read it
     * after the first handler returns.
     */
    private String mContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tencent_events;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initWebSetting, since both use the bound fields.
        ButterKnife.bind(this);
        initIntent();
        initView();
        // Runs last because it ends by starting the page load.
        initWebSetting();
    }

    private void initIntent() {
        mTbdId = getIntent().getStringExtra("tbdId");
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mEdit = getIntent().getBooleanExtra("edit", false);
    }

    private void initView() {
        mTvTitle.setText(mTitle);
        // The icon is only ever made visible here; when "edit" is false its visibility comes from
        // the layout.
        if (mEdit) {
            mIvWrite.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "addJavascriptInterface"})
    private void initWebSetting() {
        final WebSettings settings = mX5WebView.getSettings();
        settings.setJavaScriptEnabled(true);           // 启用javascript
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);                  // 支持缩放
        settings.setBuiltInZoomControls(true);
        // Wide viewport together with overview mode fits the page to the screen width; the
        // single-column algorithm reflows text to that width.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        // 支持播放视频需要添加以下代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // Downloads are not handled in the app: the URL in the first argument goes into an
        // ACTION_VIEW intent so another app can open it.
        mX5WebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Uri uri = Uri.parse(s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can open this link; the download is ignored.
                }
            }
        });

        mX5WebView.setWebChromeClient(new WebChromeClient() {

            // Below 80 the bar follows the reported value directly. The first callback at 80 or
            // more animates the bar to 100 over 3000 ms and then calls finishOperation(true). For
            // example, reports of 85 and then 100: the 85 starts the run, and the 100 returns
            // early because isContinue is already true.
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The bar is left INVISIBLE after each load ends, so a reload or retry has to show
                // it again here.
                if (View.INVISIBLE == mTopProgress.getVisibility()) {
                    mTopProgress.setVisibility(View.VISIBLE);
                }
                if (i >= 80) {
                    if (isContinue) {
                        return;
                    }
                    mTopProgress.setCurProgress(100, 3000L, new HProgressBarLoading.OnEndListener() {
                        @Override
                        public void onEnd() {
                            finishOperation(true);
                            isContinue = false;
                        }
                    });
                    // Cleared in onEnd above, so the next page load can finish the bar again.
                    isContinue = true;
                } else {
                    mTopProgress.setNormalProgress(i);
                }
            }

            // Undoes onShowCustomView: it removes the video view, hides the container, goes back
            // to portrait, clears both window flags and restores the toolbar. It does nothing if
            // no custom view was ever shown.
            @Override
            public void onHideCustomView() {
                if (mCustomView == null)
                    return;
                mFlVideo.removeView(mCustomView);
                mFlVideo.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mToolBar.setVisibility(View.VISIBLE);
            }

            // The container is brought to the front so the video covers the web view. The same
            // flag mask is passed as value and mask, so only those two flags are set.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                mCustomView = view;
                mFlVideo.setVisibility(View.VISIBLE);
                mFlVideo.addView(mCustomView);
                mFlVideo.bringToFront();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横向
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mToolBar.setVisibility(View.GONE);
            }
        });

        mX5WebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Every error reported here takes the error path, whatever its code or URL.
                errorOperation();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Pages with certificate errors are not loaded, because the request is cancelled.
                handler.cancel();
            }
        });
        mX5WebView.loadUrl(mUrl);
    }

    /**
     * Hides the page and animates the bar to 80 over 3500 ms, then to 100 over another 3500 ms.
     * After that it calls finishOperation(false), so the retry label appears about 7 seconds after
     * the error.
     */
    private void errorOperation() {
        mX5WebView.setVisibility(View.INVISIBLE);
        if (View.INVISIBLE == mTopProgress.getVisibility()) {
            mTopProgress.setVisibility(View.VISIBLE);
        }
        mTopProgress.setCurProgress(80, 3500L, new HProgressBarLoading.OnEndListener() {
            @Override
            public void onEnd() {
                mTopProgress.setCurProgress(100, 3500L, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        finishOperation(false);
                    }
                });
            }
        });
    }

    /**
     * Common end of the success and error paths: true hides the retry label and false shows it.
     * The click listener is installed either way. A tap hides the label, shows the page again and
     * reloads, which restarts progress through onProgressChanged.
     */
    private void finishOperation(boolean normal) {
        mTopProgress.setNormalProgress(100);
        mTvCenterBadnet.setVisibility(normal ? View.INVISIBLE : View.VISIBLE);
        mTvCenterBadnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCenterBadnet.setVisibility(View.INVISIBLE);
                mX5WebView.setVisibility(View.VISIBLE);
                mX5WebView.reload();
            }
        });
        hideProgressWithAnim();
    }

    /**
     * The bar becomes INVISIBLE only when the fade ends; that is the exact state onProgressChanged
     * and errorOperation check for before showing it again.
     */
    private void hideProgressWithAnim() {
        AnimationSet animationSet = getDismissAnim(this);
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTopProgress.setVisibility(View.INVISIBLE);
            }
        });
        mTopProgress.startAnimation(animationSet);
    }

    /**
     * One alpha animation from fully opaque to transparent over 1000 ms; the context is used only
     * to build the set.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation alphaAnim = new AlphaAnimation(1, 0);// 透明
        alphaAnim.setDuration(1000);
        animationSet.addAnimation(alphaAnim);
        return animationSet;
    }

    @OnClick({R.id.iv_back, R.id.iv_write})
    void onClick(View view) {
        // Back steps through web history first and closes the screen only when there is none;
        // write opens the comment flow.
        switch (view.getId()) {
            case R.id.iv_back:
                if (mX5WebView.canGoBack()) {
                    mX5WebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_write:
                saveComment();
                break;
        }
    }

    /**
     * Two dialogs are used. The first collects text, and OK with empty text shows a prompt and
     * stays open. Otherwise a confirm dialog opens, and its OK posts userId from SPUtil, tbdId and
     * the content to SAVE_CASE_COMMENT. On success both dialogs close, the write icon is hidden so
     * this screen takes no second comment, and the page reloads. A server refusal shows its
     * message, and a network error shows a prompt; in both cases the dialogs stay open.
     */
    private void saveComment() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_comment);
        dialog.show();
        final EditText etReason = dialog.findViewById(R.id.et_reason);
        LinearLayout llOk = dialog.findViewById(R.id.ll_ok);
        LinearLayout llCancel = dialog.findViewById(R.id.ll_cancel);
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when OK is tapped, so the posted text is what the box held at that moment.
                mContent = etReason.getText().toString();
                if (TextUtils.isEmpty(mContent)) {
                    SnackBarUtils.showSnackBar(etReason, "请输入意见");
                    return;
                }
                final CustomDialog dialogConfirm = new CustomDialog(TencentEventsActivity.this);
                dialogConfirm.setContentView(R.layout.dialog_confirm);
                dialogConfirm.show();

                TextView tvTitle = dialogConfirm.findViewById(R.id.tv_title);
                LinearLayout tvOk = dialogConfirm.findViewById(R.id.tv_ok);
                LinearLayout tvCancel = dialogConfirm.findViewById(R.id.tv_cancel);

                tvTitle.setText("确认保存？");
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> params = new HashMap<>();
                        params.put("userId", SPUtil.getString("userId"));
                        params.put("tbdId", mTbdId);
                        params.put("content", mContent);
                        HttpUtil.post(this, ServerAddress.SAVE_CASE_COMMENT, params, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onError(int status) {
                                SnackBarUtils.showSnackBar(etReason, "网络连接失败");
                            }

                            @Override
                            public void onDataReceived(BaseResponse response) {
                                // isFlag marks acceptance by the server; otherwise its message
                                // text is shown on the first dialog's field.
                                if (response.isFlag()) {
                                    dialog.dismiss();
                                    dialogConfirm.dismiss();
                                    mIvWrite.setVisibility(View.GONE);
                                    mX5WebView.reload();
                                } else {
                                    SnackBarUtils.showSnackBar(etReason, response.getMsg());
                                }
                            }
                        });
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogConfirm.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key first steps back in web history; with no history, or for any other
        // key, the default handling runs.
        if (mX5WebView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            mX5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page activity and web timers pause with the activity; onResume undoes both.
        mX5WebView.onPause();
        mX5WebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mX5WebView.resumeTimers();
        mX5WebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is detached from mRlView and emptied before destroy. The field is then
        // nulled, so nothing may touch it after this point.
        mRlView.removeView(mX5WebView);
        mX5WebView.removeAllViews();
        mX5WebView.destroy();
        mX5WebView = null;
    }
}
