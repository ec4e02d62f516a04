/*
 * Search entry page for news, with four fixed topic tags in a flow layout and a free-text box. A
 * tag click and the search button both open NewsMsgActivity with the chosen word in the "keywords"
 * extra. Views are bound in onCreate, and only then does initView fill the tag list and attach the
 * adapter and listeners.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

//搜索新闻页面
public class SearchNewsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;

    private LayoutInflater layoutInflater;
    /**
     * Tag labels. A tag's click position indexes this list, so its order must match the order the
     * adapter was given.
     */
    private List<String> list = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Cleared first, so calling initView again does not duplicate the tags.
        list.clear();
        list.add("一网统管");
        list.add("一网通办");
        list.add("党建引领");
        list.add("智慧治理");

        layoutInflater = LayoutInflater.from(this);
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // attachToRoot is false so the flow layout can add the view itself; with true,
                // inflate would return the parent and the cast to TextView would fail.
                TextView view = (TextView) layoutInflater.inflate(R.layout.item_news_type1, mFlowLayout, false);
                view.setText(o);
                return view;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The clicked tag's text becomes the keywords extra, the same extra the search
                // button sends.
                Intent intent = new Intent(SearchNewsActivity.this, NewsMsgActivity.class);
                intent.putExtra("keywords", list.get(position));
                startActivity(intent);

                return true;
            }
        });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Only an empty box is refused with a toast; any other text is sent as typed in the
            // keywords extra.
            case R.id.tv_search:
                //点击搜索
                if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    Toast.makeText(this, "搜索关键词不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(SearchNewsActivity.this, NewsMsgActivity.class);
                    intent.putExtra("keywords", mEtSearch.getText().toString());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
