/*
 * Hosts one SectionFragment, built with argument 3, inside the R.id.fl container and routes clicks
 * on the back and iv_quanjing views. On a fresh start the fragment is added under the tag
 * "sectionFragment". After a restore, the fragment manager has already re-attached it, so the same
 * tag is used to find it instead of adding a second copy.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.SectionFragment;

public class BusinessActivity extends BaseActivity {

    private SectionFragment mSectionFragment;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_social_insurance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Committed in both branches. On restore nothing is added, so the commit carries no
        // changes.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            mSectionFragment = (SectionFragment) getSupportFragmentManager().findFragmentByTag("sectionFragment");
        } else {
            mSectionFragment = (SectionFragment) SectionFragment.newInstance(3);
            transaction.add(R.id.fl, mSectionFragment, "sectionFragment");
        }
        transaction.commit();
    }

    @OnClick({R.id.back,R.id.iv_quanjing})
    void onClick(View view) {
        switch (view.getId()) {
            // back uses normal back handling; iv_quanjing opens NavigationActivity.
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_quanjing:
                startActivity(new Intent(this, NavigationActivity.class));
                break;
        }
    }

    private void initView() {
    }

}
