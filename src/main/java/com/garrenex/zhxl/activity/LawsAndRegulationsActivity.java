/*
 * Lists a fixed, in-memory set of laws (one entry) with the notarization-guide adapter, and opens
 * GuideItemActivity with the tapped law's title. No network is used: onCreate fills the list,
 * gives it to the adapter and attaches the adapter to the RecyclerView.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

/**
 * 法律法规: the laws bundled with the app, listed like the notarization guides; a tap opens the law's
 * page in GuideItemActivity by its title.
 */
public class LawsAndRegulationsActivity extends BaseActivity {
    @BindView(R.id.rv_gudie)
    RecyclerView mRvGuide;
    /**
     * Filled once in onCreate; the click handler indexes into it by position.
     */
    private List<NotarizationGuide> list = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        list.add(new NotarizationGuide(R.drawable.ic_guide, "中华人民共和国继承法", "为保护公民的私有财产的继承权，制定本法。", "1985-04-10"));
        NotarizationGuideAdapter adapter = new NotarizationGuideAdapter(this);
        adapter.setData(list);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                Intent intent = new Intent(LawsAndRegulationsActivity.this, GuideItemActivity.class);
                // The title is the only extra GuideItemActivity receives.
                intent.putExtra("title", list.get(pos).getTitle());
                startActivity(intent);
            }
        });
        mRvGuide.setLayoutManager(new LinearLayoutManager(this));
        mRvGuide.setAdapter(adapter);
    }

    /**
     * This layout's back control has the id back rather than iv_back.
     */
    @OnClick(R.id.back)
    void onClick(View view) {
        finish();
    }
}
