/*
 * Shows the social security menu and routes its taps: the back icon closes the screen, the second
 * entry opens EventsActivity on a server page, and the third opens FundActivity.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;

public class SocialSecurityActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shbz;
    }


    @BindView(R.id.back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_check1, R.id.tv_check2, R.id.tv_check3})
    void onClick(View v) {
        // tv_check1 is wired to this handler but has no case of its own, so it reaches default and
        // does nothing.
        switch (v.getId()) {
            case R.id.back:
                // 返回
                finish();
                break;
            case R.id.tv_check2:
                Intent intent = new Intent(SocialSecurityActivity.this, EventsActivity.class);
                intent.putExtra("title", "社会保障");
                // Passes the page title, and an address made by appending index.html to
                // ServerAddress.HOST, as the title and url extras.
                intent.putExtra("url", ServerAddress.HOST + "index.html");
                startActivity(intent);
                break;
            case R.id.tv_check3:
                startActivity(new Intent(this, FundActivity.class));
                break;
            default:
                break;
        }
    }
}
