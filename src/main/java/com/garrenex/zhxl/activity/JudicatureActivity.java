/*
 * Menu of judicial services with no state of its own. onCreate only binds the views. The single
 * click handler either closes the screen or opens notarization, legal aid or laws and regulations.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * 公检法司: the portal to the app's judicial services — online notarization, legal aid by case
 * type, and the laws and regulations.
 */
public class JudicatureActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_judicature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_notarization, R.id.tv_legal_aid, R.id.tv_law})
    void onClick(View view) {
        // Only the four ids bound in @OnClick reach this switch, so no default branch is needed.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_notarization://网上公证
                startActivity(new Intent(this, JusticeActivity.class));
                break;
            case R.id.tv_legal_aid://智慧法援
                startActivity(new Intent(this, StatuteActivity.class));
                break;
            case R.id.tv_law://法律法规
                startActivity(new Intent(this, LawsAndRegulationsActivity.class));
                break;
        }
    }
}
