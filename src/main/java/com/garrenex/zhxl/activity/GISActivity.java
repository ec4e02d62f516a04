/*
 * Shows a menu of map categories. Tapping one opens EventsActivity with a title and a page URL
 * under ServerAddress.HOST + "xly_baidu_map/". Each button case builds its own Intent, and the
 * page numbers run from 1 to 10 but not in the order the buttons are listed. The back button
 * finishes the activity, and the class keeps no state.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;

/**
 * 地图服务界面
 */
public class GISActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each listed id must exist in activity_gis, because the click listeners are attached when
     * ButterKnife.bind runs; an id not listed here never reaches onClick.
     */
    @OnClick({R.id.iv_back, R.id.btn_GIS_Driving, R.id.btn_GIS_Lottery, R.id.btn_GIS_Police,
            R.id.btn_GIS_Hospital, R.id.btn_GIS_Pension, R.id.btn_GIS_Parking,
            R.id.btn_GIS_Pet, R.id.btn_GIS_School, R.id.btn_GIS_Health,
            R.id.btn_GIS_gym})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_GIS_Driving:
                // Declared inside the first case but in scope for the whole switch; every later
                // case assigns it before use.
                Intent intent;
                // 驾照考场
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "驾照考场");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/2.html");
                // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK, and every map
                // case does the same.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_Lottery:
                // 福利彩票
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "福利彩票");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/1.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_Police:
                //  公安局
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "公安局");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/3.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_Hospital:
                // 医疗机构
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "医疗机构");
                // Hospital opens page 5, while Pension below opens page 4.
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/5.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_Pension:
                // 养老机构
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "养老机构");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/4.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_Parking:
                // 停车场
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "停车场");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/6.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_Pet:
                // 宠物医院
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "宠物医院");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/7.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_School:
                // 高中学校
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "高中学校");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/8.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_Health:
                // 体检中心
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "体检中心");
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/9.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_GIS_gym:
                // 健身俱乐部
                intent = new Intent(GISActivity.this, EventsActivity.class);
                intent.putExtra("title", "健身俱乐部");
                // Page 10 is the highest page number used.
                intent.putExtra("url", ServerAddress.HOST + "xly_baidu_map/10.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
