/*
 * Shows the elevator screen, supplying its layout through getLayoutResId. After super.onCreate it
 * binds with ButterKnife, so a tap on back acts like the system back key.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class ElevatorActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.back)
  void onClick(View v) {
    if (v.getId() == R.id.back) {
      onBackPressed();
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_elevator;
  }
}
