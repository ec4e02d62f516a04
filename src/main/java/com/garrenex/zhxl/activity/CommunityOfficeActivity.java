/*
 * Shows three tiles that each open a data-collection screen, chosen by the "roleId" extra taken
 * from the launching intent. Roles "1" and "2" open a shared list screen that receives a title and
 * a modCode of "01", "02" or "03". Role "3" opens the form screen for that tile. After a screen is
 * launched, all three tiles are disabled, and onResume enables them again when the user comes
 * back, which blocks a second launch from repeated taps. The back icon finishes the activity.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class CommunityOfficeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.iv_disabled)
    ImageView mIvDisabled;
    @BindView(R.id.iv_rescue)
    ImageView mIvRescue;
    @BindView(R.id.iv_sjbg)
    ImageView mIvSjbg;
    /**
     * Read once in onCreate and never reassigned. The launching intent must carry it, because
     * onClick calls equals on it for every tile tap.
     */
    private String roleId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_office;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until bind runs, so the enable calls below must come after
        // it.
        ButterKnife.bind(this);
        // The tiles start enabled. onResume runs right after onCreate and enables them again
        // anyway.
        mIvDisabled.setEnabled(true);
        mIvDisabled.setClickable(true);
        mIvRescue.setEnabled(true);
        mIvRescue.setClickable(true);
        mIvSjbg.setEnabled(true);
        mIvSjbg.setClickable(true);
        roleId = getIntent().getStringExtra("roleId");
    }

    /**
     * A single handler serves the back icon and all three tiles. The binding class forwards each
     * of these four ids here.
     */
    @OnClick({R.id.iv_back, R.id.iv_disabled, R.id.iv_rescue, R.id.iv_sjbg})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_disabled:
                // Roles "1" and "2" get a list screen with a title and modCode, and role "3" opens
                // the form screen directly. Any other role opens nothing and leaves the tiles
                // enabled.
                if (roleId.equals("1") || roleId.equals("2")) {
                    // The list screen gets the title, the modCode "01" and the role. The other two
                    // tiles follow the same pattern with "02" and "03".
                    Intent intent = new Intent(CommunityOfficeActivity.this, FormListActivity.class);
                    intent.putExtra("title", "残疾人采集表");
                    intent.putExtra("modCode", "01");
                    intent.putExtra("roleId", roleId);
                    startActivity(intent);
                } else if (roleId.equals("3")) {
                    Intent intent = new Intent(CommunityOfficeActivity.this, FormOfDisabledActivity.class);
                    intent.putExtra("roleId", roleId);
                    startActivity(intent);
                } else {
                    break;
                }
                // Only a launched screen reaches this point. Disabling every tile, not just the
                // tapped one, stops a fast tap on a different tile from opening a second screen
                // before this activity is paused.
                mIvDisabled.setEnabled(false);
                mIvDisabled.setClickable(false);
                mIvRescue.setEnabled(false);
                mIvRescue.setClickable(false);
                mIvSjbg.setEnabled(false);
                mIvSjbg.setClickable(false);
                break;
            // The routing matches the first tile, with modCode "02" for the list screen and the
            // rescue form for role "3".
            case R.id.iv_rescue:
                if (roleId.equals("1") || roleId.equals("2")) {
                    Intent intent = new Intent(CommunityOfficeActivity.this, FormListActivity.class);
                    intent.putExtra("title", "社区安置帮教人员表");
                    intent.putExtra("modCode", "02");
                    intent.putExtra("roleId", roleId);
                    startActivity(intent);
                } else if (roleId.equals("3")) {
                    Intent intent = new Intent(CommunityOfficeActivity.this, FormOfRescueActivity.class);
                    intent.putExtra("roleId", roleId);
                    startActivity(intent);
                } else {
                    break;
                }
                mIvDisabled.setEnabled(false);
                mIvDisabled.setClickable(false);
                mIvRescue.setEnabled(false);
                mIvRescue.setClickable(false);
                mIvSjbg.setEnabled(false);
                mIvSjbg.setClickable(false);
                break;
            // The routing matches the other tiles, with modCode "03" and the grid form for role
            // "3".
            case R.id.iv_sjbg:
                if (roleId.equals("1") || roleId.equals("2")) {
                    Intent intent = new Intent(CommunityOfficeActivity.this, FormListActivity.class);
                    intent.putExtra("title", "巡查日志");
                    intent.putExtra("modCode", "03");
                    intent.putExtra("roleId", roleId);
                    startActivity(intent);
                } else if (roleId.equals("3")) {
                    Intent intent = new Intent(CommunityOfficeActivity.this, FormOfGridActivity.class);
                    intent.putExtra("roleId", roleId);
                    startActivity(intent);
                } else {
                    break;
                }
                mIvDisabled.setEnabled(false);
                mIvDisabled.setClickable(false);
                mIvRescue.setEnabled(false);
                mIvRescue.setClickable(false);
                mIvSjbg.setEnabled(false);
                mIvSjbg.setClickable(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This re-enables the tiles that onClick disabled once the launched screen closes and this
        // activity returns to the foreground.
        mIvDisabled.setEnabled(true);
        mIvDisabled.setClickable(true);
        mIvRescue.setEnabled(true);
        mIvRescue.setClickable(true);
        mIvSjbg.setEnabled(true);
        mIvSjbg.setClickable(true);
    }
}
