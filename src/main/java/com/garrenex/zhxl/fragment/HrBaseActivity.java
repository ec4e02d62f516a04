/*
 * Base activity that shows a shared frame with a title bar and a back button, inserts the
 * subclass's content layout into that frame, sets the title and then hands over to initView.
 * Subclasses supply the content layout id, the title text and the view setup. setStatusBar
 * controls how the window draws behind the status bar.
 */
package com.garrenex.zhxl.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrenex.zhxl.R;

public abstract class HrBaseActivity extends AppCompatActivity {
    TextView titleTv;
    public boolean isSaveState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and setContentView and works on the window directly;
        // because topHight is true, the light-status-bar branch is skipped.
        setStatusBar(false, true);
        // 首先设置是否保存状态
        if (savedInstanceState != null) {
            // isSaveState stays false on a first launch, so subclasses can tell a restore from a
            // fresh start.
            isSaveState = true;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        titleTv = findViewById(R.id.titleTv);
        ConstraintLayout containerLl = findViewById(R.id.containerLl);
        findViewById(R.id.backLl).setOnClickListener(view -> {
            finish();
        });

        // A content layout id of 0 leaves the frame empty. Inflating with containerLl as the
        // parent gives the child the frame's layout params without attaching it twice.
        if (getContentLayout() != 0) {
            //预先加载子布局,后插入父容器中
            containerLl.addView(LayoutInflater.from(this).inflate(getContentLayout(), containerLl, false));
        }

        // The abstract setTitle() is called twice, once for the null check and once for the text;
        // returning null leaves titleTv unchanged.
        if (setTitle() != null) {
            titleTv.setText(setTitle());
        }

        // initView runs last, so the content layout is already in place when a subclass looks up
        // its views.
        initView();

    }


    /**
     * 设置title
     */
    public void setTitle(String title) {
        // This writes straight to titleTv, so it works only after onCreate has found that view.
        titleTv.setText(title);
    }


    public abstract String setTitle();

    /**
     * 初始化view
     */
    public abstract void initView();


    public abstract int getContentLayout();

    /**
     * On Lollipop and later the content is laid out behind the status bar, which is white when
     * grey is true and transparent otherwise. On KitKat the translucent-status flag is OR-ed into
     * the window attributes.
     */
    public void setStatusBar(boolean grey, boolean topHight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (grey) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        // When topHight is false on Marshmallow or later, these flags replace the ones set above:
        // the status-bar icons become dark and LAYOUT_STABLE is no longer included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !topHight) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
