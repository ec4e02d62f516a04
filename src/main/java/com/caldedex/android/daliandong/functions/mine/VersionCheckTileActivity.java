/*
 * Shows the installed version name and, when the manual-update text is tapped, asks
 * VersionCheckViewModel to check for a newer version. The single observer registered in
 * onPageCreate compares the returned CODE with the installed version code. A higher CODE opens a
 * dialog whose update button views the returned PATH and closes this screen; otherwise a toast
 * says the app is current. Each emission of the LiveData produces one dialog or one toast.
 */
package com.caldedex.android.daliandong.functions.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.R;
import com.caldedex.android.daliandong.functions.base.BaseTileActivity;
import com.caldedex.android.daliandong.network.vo.UpdateInfoBean;
import com.caldedex.android.daliandong.utils.AppUtils;
import com.caldedex.android.daliandong.utils.ToastUtils;

public class VersionCheckTileActivity extends BaseTileActivity<VersionCheckViewModel> {

    @Override
    protected Class getViewModelClazz() {
        return VersionCheckViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_check;
    }

    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.versionTv)
    TextView versionTv;

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleTv.setText("查看版本");
        // The version name is prefixed with "v", so a name of 1.2.0 displays as "v1.2.0".
        versionTv.setText("v"+ AppUtils.getVersionName(this));
        mViewModel.getAppInfoLiveData().observe(this, new Observer<UpdateInfoBean>() {
            @Override
            public void onChanged(UpdateInfoBean obj) {
                Log.e("mating","检查版本");
                // The comparison is strict: a server code of 12 against an installed 11 shows the
                // dialog, while equal codes count as up to date.
                if(obj.getCODE()>AppUtils.getAppVersionCode(VersionCheckTileActivity.this)){
                    AlertDialog alertDialog = new AlertDialog.Builder(VersionCheckTileActivity.this)
                            .setTitle("提示！")
                            .setMessage(obj.getCONTENT())
                            .setPositiveButton("立即更新",(dialogInterface, i) -> {
                                // 这里进行网址的跳转
                                Uri uri = Uri.parse(obj.getPATH());
                                // ACTION_VIEW with the parsed PATH lets any app that can view that
                                // URI open the download.
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                startActivity(intent);
                                // Closing after the launch means returning from the viewer does
                                // not come back to this screen.
                                finish();
                            })
                            .setNegativeButton("暂不更新", (dialogInterface, i) -> {

                            }).create();
                    // Returning true consumes every key event, including Back, so the dialog
                    // closes only through its buttons.
                    alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
                        return true;
                    });
                    alertDialog.show();
                } else {
                    ToastUtils.showLong("当前版本为最新版本");
                }
            }
        });
    }

    @OnClick({
            R.id.backImg,R.id.handUpdateTv
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.handUpdateTv:
                // The installed version code goes to the view model; the result arrives through
                // the observer set up in onPageCreate.
                mViewModel.checkUpdate(AppUtils.getAppVersionCode(this));
                break;
        }
    }
}
