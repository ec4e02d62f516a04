/*
 * Shows a fixed list of three notarization guides and opens a detail screen for the one tapped.
 * onCreate binds the views first and then calls initData. initData fills the list, connects the
 * adapter and layout manager, and registers a click handler that passes the tapped guide's title
 * to GuideItemActivity. The back button only finishes the screen. A touch listener on the list
 * swallows touches while mIsRefreshing is true and otherwise lets the RecyclerView handle them.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.NotarizationGuideAdapter;
import com.garrenex.zhxl.entity.NotarizationGuide;

import java.util.ArrayList;
import java.util.List;

public class NotarizationGuideActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }

    /**
     * Set by ButterKnife.bind in onCreate and null before that, so initData can only run after
     * binding.
     */
    @BindView(R.id.rv_gudie)
    RecyclerView mRvGuide;
    @OnClick({R.id.back})
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private boolean mIsRefreshing = false;
    /**
     * The same list backs the adapter and the click handler, so a row position indexes straight
     * into it.
     */
    private List<NotarizationGuide> list = new ArrayList<>();
    private NotarizationGuideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new NotarizationGuideAdapter(this);
        list.add(new NotarizationGuide(R.drawable.ic_guide,"关于贷款购房的委托书公证指南","为了确保委托书能得到委托使用部门的认可...","2017-06-28"));
        list.add(new NotarizationGuide(R.drawable.ic_guide,"关于法人授权委托公证指南","第一次在我处申请的企业、单位提供原件，已经登记备案过的企业...","2017-08-20"));
        list.add(new NotarizationGuide(R.drawable.ic_guide,"贷款购房委托书的参考格式","代为办理商业贷款，公积金贷款的相关事宜，有权代为签订购买...","2017-09-1"));
        adapter.setData(list);
        mRvGuide.setLayoutManager(manager);
        mRvGuide.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                Intent intent = new Intent(NotarizationGuideActivity.this, GuideItemActivity.class);
                // Only the title is sent to the detail screen. For example, tapping position 1
                // sends the second guide's title.
                intent.putExtra("title", list.get(pos).getTitle());
                startActivity(intent);
            }
        });

        mRvGuide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing){
                    // Returning true consumes the event, so the list neither scrolls nor takes
                    // taps.
                    return true;
                }
                return false;
            }
        });
    }
}
