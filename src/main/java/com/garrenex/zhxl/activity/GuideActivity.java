/*
 * Shows four swipeable guide pages in a ViewPager, and only the last page responds to a tap. A tap
 * posts an empty request to the notice endpoint, and the response's "open" value chooses the next
 * screen: "1" opens a web page screen titled 通知 with the returned url, while "0" opens the main
 * screen, closes the guide and stores the countLogin flag. Any other value does nothing.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.LoadViewPagerAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MsgResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 导航
 */
public class GuideActivity extends BaseActivity{

    @BindView(R.id.vp_load)
    ViewPager pager;

    private LoadViewPagerAdapter adapter;
    public final boolean DEBUG = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        List<View> views = new ArrayList<>();
        // Pages are inflated without a parent and given to the adapter in display order.
        View view1 = getLayoutInflater().inflate(R.layout.load_guide_img1,null);
        View view2 = getLayoutInflater().inflate(R.layout.load_guide_img2,null);
        View view3 = getLayoutInflater().inflate(R.layout.load_guide_img3,null);

        View view4 = getLayoutInflater().inflate(R.layout.load_guide_img4,null);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        views.add(view4);

        //点击最后一页进入首页或者通知
        view4.setOnClickListener(onClickListener);

        adapter = new LoadViewPagerAdapter(views);
        pager.setAdapter(adapter);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HashMap<String,String> map = new HashMap<>();
            HttpUtil.post(this, ServerAddress.TONG_ZHI, map, new ResultCallback<MsgResponse>() {
                @Override
                public void onDataReceived(MsgResponse response) {
                    // For "1" the guide stays open under the notice screen and countLogin is not
                    // stored.
                    if(response.getOpen().equals("1")){//1是跳转公告
                        Intent intent = new Intent(GuideActivity.this,EventsActivity.class);
                        intent.putExtra("title","通知");
                        intent.putExtra("url",response.getUrl());
                        startActivity(intent);
                    }else if(response.getOpen().equals("0")){//0是跳转首页
                        startActivity(new Intent(GuideActivity.this, MainActivity.class));
                        finish();
                        SPUtil.setBoolean("countLogin",true);
                        //记录该用户已点过首页
                    }
                }
            });
        }
    };
}
