package com.raltaro.wisdomcity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.raltaro.wisdomcity.R;

/**
 * Base of the older version's screens: each sets its own layout; this class offers the wait dialog,
 * toasts, and, as the click listener of a CommonNavigationBar's back arrow (R.id.iv_left), closes the screen.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private ProgressDialog waitDialog;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onInitView();
    }

    /** Called once the subclass's onCreate has set its layout. */
    public void onInitView() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    public Activity getActivity() {
        return this;
    }

    public void showToast(String msg, int duration, int gravity) {
        Toast toast = Toast.makeText(this, msg, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public void showWaitDialog(String msg) {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
        }
        waitDialog.setMessage(msg);
        if (!isFinishing()) {
            waitDialog.show();
        }
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideWaitDialog();
        super.onDestroy();
    }
}
