/*
 * Shows a booking summary and can save a screenshot of it. After binding, initView fills the
 * labels from two stored preferences (idNo, nickname) and four intent extras (hospital, regType,
 * dept, date), and the hospital extra is also used as the title. onClick handles three buttons,
 * and each one starts MainActivity. Back also finishes this screen. Home leaves it on the stack.
 * Next first writes a screenshot into the DCIM folder and shows a snackbar.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.ScreenShot;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.io.File;

public class StepFiveOfHospitalActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.tv_reg_type)
    TextView mTvRegType;
    @BindView(R.id.tv_id_no)
    TextView mTvIdNo;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    /**
     * Seconds since the epoch of the last screenshot taken; it names the image file.
     */
    private long time;
    private Bitmap bmp;
    private View dView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_step_five_of_hospital;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before initView, because the annotated fields are null until then.
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        mTvIdNo.setText(SPUtil.getString("idNo"));
        mTvNickname.setText(SPUtil.getString("nickname"));

        mTvHospital.setText(getIntent().getStringExtra("hospital"));
        mTvRegType.setText(getIntent().getStringExtra("regType"));
        mTvDept.setText(getIntent().getStringExtra("dept"));
        mTvDate.setText(getIntent().getStringExtra("date"));

        // The title repeats the hospital extra shown in mTvHospital.
        mTvTitle.setText(getIntent().getStringExtra("hospital"));

    }

    @OnClick({R.id.iv_back, R.id.tv_back_home, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back returns to MainActivity and also closes this screen.
                startActivity(new Intent(this, MainActivity.class));
                finish();

                break;
            case R.id.tv_back_home:
                // Unlike back, this leaves this screen in the back stack.
                startActivity(new Intent(this, MainActivity.class));

                break;
            case R.id.tv_next:

                // 获取秒级别的时间戳
                time = System.currentTimeMillis() / 1000;
                //转换成字符串
                String str = String.valueOf(time);
                // The file name is the second count, so 1700000000123 ms becomes
                // ".../DCIM/1700000000.png"; two taps within the same second produce the same
                // path.
                File imageFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + str + ".png");
                ScreenShot.shoot(this, imageFile);

                // The snackbar is anchored to the toolbar.
                SnackBarUtils.showSnackBar(mToolBar, "截图保存成功");

                //跳到主页
                startActivity(new Intent(this, MainActivity.class));

                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
