/*
 * Lists four service guides. Tapping one opens EventsActivity with fixed "url" and "title" extras,
 * and the back icon closes the screen. No state is kept, and no result is set.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * @Description:浏览导航
 */
public class NavigationActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binding connects the five ids to onClick; without it, no tap does anything.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five ids and tells them apart by view id.
     */
    @OnClick({R.id.back, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    void onClick(View view) {
        // Declared once and built fresh in each case, so no extras carry over between taps.
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                // Closes without setting a result.
                finish();
                break;
            //不动产登记服务
            case R.id.tv_1:
                // Every entry passes the same two extra keys, "url" and "title"; only their values
                // differ.
                intent = new Intent(this, EventsActivity.class);
                intent.putExtra("url", "http://720yun.com/t/z4yy3z97rli5yrqltr");
                intent.putExtra("title", "不动产登记服务");
                startActivity(intent);
                break;
            //婚姻登记服务
            case R.id.tv_2:
                intent = new Intent(this, EventsActivity.class);
                intent.putExtra("url", "http://720yun.com/t/ppdd4d833nta2e83cj");
                intent.putExtra("title", "婚姻登记服务");
                startActivity(intent);
                break;
            //社会管理服务
            case R.id.tv_3:
                intent = new Intent(this, EventsActivity.class);
                intent.putExtra("url", "http://720yun.com/t/85aa3ljnn5fd27gaf4");
                intent.putExtra("title", "社会管理服务");
                startActivity(intent);
                break;
            //行政审批服务
            case R.id.tv_4:
                intent = new Intent(this, EventsActivity.class);
                intent.putExtra("url", "http://720yun.com/t/77jaq4mgpdtlwzjyia");
                // This title is longer than the label in the case comment above it; in the other
                // three cases the title and label match.
                intent.putExtra("title", "行政审批服务大厅");
                startActivity(intent);
                break;
        }
    }
}
