/*
 * Third step of the hospital registration flow: it shows the hospital name in the title and a
 * local notice page in a WebView, and prepares the data the next step needs. onCreate reads the
 * hospital id and name from the intent. It then starts an asynchronous department request and
 * reads registration types from the local database. Tapping next hands both lists, plus the id and
 * name, to StepFourOfHospitalActivity, but only after the department request has succeeded.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.db.DictInfoDao;
import com.garrenex.zhxl.entity.DeptInfo;
import com.garrenex.zhxl.entity.response.DeptInfoResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepThreeOfHospitalActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Counts outstanding dictionary loads. It starts at 1 for the one department request and only
     * drops to 0 when that request returns with a true flag. A failed response leaves it at 1,
     * which keeps "next" blocked; tapping "next" then requests the dictionaries again.
     */
    private int mSyncDictCnt = 1;

    /**
     * Filled only from a successful department response; passed to the next step as
     * "deptInfoList".
     */
    private List<DeptInfo> mDeptInfoList = new ArrayList<>();
    /**
     * Top-level "hospRegType" dictionary entries read from the local database; passed to the next
     * step as "regTypeInfoList".
     */
    private List<DictInfo> mRegTypeInfoList = new ArrayList<>();
    private String mHostpitalId;
    private String mHostpitalName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_step_three_of_hospital;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Runs after binding because it writes to mTvTitle, and before initDict because initDict
        // posts mHostpitalId.
        initIntent();
        // 初始化数据
        initDict();
        // 初始化控件
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        mHostpitalId = intent.getStringExtra("hospitalId");
        mHostpitalName = intent.getStringExtra("hospitalName");
        // Expects the "hospitalName" extra to be present. Names over 8 characters are cut to their
        // first 8 plus "...", so a 10-character name shows 8 characters and the dots; names of 8
        // or fewer show whole.
        if (mHostpitalName.length() > 8) {
            mTvTitle.setText(mHostpitalName.substring(0, 8) + "...");
        } else {
            mTvTitle.setText(mHostpitalName);
        }
    }

    private void initDict() {
        // 获取科室列表
        Map<String, String> deptParams = new HashMap<>();
        deptParams.put("hospId", mHostpitalId);
        // The post is asynchronous, so this method returns before the department list arrives;
        // mSyncDictCnt is what later tells onClick whether it has.
        HttpUtil.post(this, ServerAddress.HOSPITAL_DEPT_LIST, deptParams, new ResultCallback<DeptInfoResponse>() {
            @Override
            public void onDataReceived(DeptInfoResponse deptInfoResponse) {
                if (deptInfoResponse.isFlag()) {
                    mSyncDictCnt = 0;
                    // Clearing before addAll keeps the list from doubling when the next button
                    // runs initDict again.
                    mDeptInfoList.clear();
                    mDeptInfoList.addAll(deptInfoResponse.getData());
                }
            }
        });
        // Pid 0 selects the top-level entries of the group. This query is synchronous, so the
        // registration types are ready as soon as initDict returns.
        List<DictInfo> dictInfoList = MyApplication.daoSession.getDictInfoDao()
                .queryBuilder()
                .where(DictInfoDao.Properties.GroupCode.eq("hospRegType"))
                .where(DictInfoDao.Properties.Pid.eq(0))
                .list();
        // Replaced rather than appended, for the same reason as the department list.
        mRegTypeInfoList.clear();
        mRegTypeInfoList.addAll(dictInfoList);
    }

    public void initView() {
        // The page comes from the app's assets folder; JavaScript is enabled on the settings right
        // after the load call.
        mWebView.loadUrl("file:///android_asset/智慧医疗用户须知.html");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.requestFocus();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only defers to the default behaviour; progress is not shown anywhere.
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @OnClick({R.id.back, R.id.tv_back_home, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens MainActivity without finishing this screen.
            case R.id.tv_back_home:
                //返回首页
                startActivity(new Intent(StepThreeOfHospitalActivity.this, MainActivity.class));
                break;
            case R.id.tv_next:
                // A nonzero count means there is no successful department response yet. The
                // request is sent again and the user is asked to tap once more, instead of moving
                // on with an empty list.
                if (mSyncDictCnt != 0) {
                    initDict();
                    SnackBarUtils.showSnackBar(mWebView, "字典进在下载，再点一下");
                    return;
                }
                Bundle bundle = new Bundle();
                // The casts rely on both fields holding ArrayLists, which are Serializable.
                bundle.putSerializable("deptInfoList", (Serializable) mDeptInfoList);
                bundle.putSerializable("regTypeInfoList", (Serializable) mRegTypeInfoList);
                Intent toStepFour = new Intent(StepThreeOfHospitalActivity.this, StepFourOfHospitalActivity.class);
                toStepFour.putExtra("hospitalId", mHostpitalId);
                toStepFour.putExtra("hospitalName", mHostpitalName);
                toStepFour.putExtras(bundle);
                startActivity(toStepFour);
                // Finishing removes this step from the back stack, so pressing back in step four
                // does not return here.
                finish();
                break;
        }
    }

}
