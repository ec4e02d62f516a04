package com.caldedex.android.daliandong.functions.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.R;
import com.caldedex.android.daliandong.functions.base.BaseTileActivity;
import com.caldedex.android.daliandong.network.vo.LoginBean;
import com.caldedex.android.daliandong.utils.UserCenter;

/**
 * Home of 网格通 for the signed-in user.
 */
public class MainTileActivity extends BaseTileActivity<ViewModel> {
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tile_main;
    }

    @Override
    protected Class<ViewModel> getViewModelClazz() {
        return null;
    }

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleTv.setText("网格通");
        LoginBean user = UserCenter.get().getUserInfo();
        userNameTv.setText(user == null ? "" : user.getName());
    }

    @OnClick(R.id.backImg)
    void onClick(View view) {
        finish();
    }
}
