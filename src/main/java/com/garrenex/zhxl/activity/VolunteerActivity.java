/*
 * Shows a fixed list of two volunteer organisations and opens a web page for the tapped one. No
 * network load happens: onCreate binds the views and calls loadData. loadData builds the list from
 * string and drawable constants, attaches the adapter and sets a click listener. Position 0 opens
 * EventsActivity with ServerAddress.ZYZLHYG and position 1 with ZYZXH, both under the same title;
 * the back arrow finishes the screen.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.VolunteerAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.VolunteerList;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者
 */
public class VolunteerActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.back)
    ImageView ivBack;

    private List<VolunteerList> list = new ArrayList<>();
    private VolunteerAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_zyz;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        loadData();
    }


    @OnClick({R.id.back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                VolunteerActivity.this.finish();
                break;
        }
    }

    private void loadData() {
        // Clearing first keeps the list at two entries if loadData runs again.
        list.clear();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(VolunteerActivity.this);
        adapter = new VolunteerAdapter(VolunteerActivity.this);

        // Order matters: the click handler maps position 0 to this entry's URL and position 1 to
        // the next one.
        list.add(new VolunteerList("辽河阳光 \"最佳志愿服务组织\"","成立时间：2015年1月",R.drawable.ic_zyz02));
        list.add(new VolunteerList("《盘锦乐善公益发展协会》它的前身是 \"蚂蚁公社\"  公益志愿者团队......","成立时间：2012年5月25日",R.drawable.ic_zyz03));

        adapter.setData(list);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The listener is set after the adapter is attached; it reads positions only, not the list
        // contents.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the insertion order above; any other position does nothing.
                if(position==1){
                    Log.i("url",ServerAddress.ZYZXH);
                    Intent intent=new Intent(VolunteerActivity.this,EventsActivity.class);
                    intent.putExtra("title","志愿者");
                    intent.putExtra("url",ServerAddress.ZYZXH);
                    startActivity(intent);
                }else if(position==0){
                    Log.i("url",ServerAddress.ZYZLHYG);
                    Intent intent=new Intent(VolunteerActivity.this,EventsActivity.class);
                    intent.putExtra("title","志愿者");
                    intent.putExtra("url",ServerAddress.ZYZLHYG);
                    startActivity(intent);
                }
            }
        });



    }

}
