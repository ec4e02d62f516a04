/*
 * Lists the statutes returned by the search, sorted by the initials of their names and grouped
 * under sticky letter headers, with a side letter bar for jumping. initData gives each statute a
 * string of pinyin initials, sorts by it, and feeds the distinct first letters to the side bar.
 * The same first letter drives the headers and the jump in showTextView. Tapping a row opens
 * LawActivity for that statute.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ListViewWithLetterAdapter;
import com.garrenex.zhxl.entity.Statute;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.MySlideView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StatuteTwoActivity extends BaseActivity implements MySlideView.onTouchListener, ListViewWithLetterAdapter.onItemClickListener, ListViewWithLetterAdapter.OnMeetingClickListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_step_two_of_hospital;
    }

    @BindView(R.id.rv_hospital)
    RecyclerView mRvHospital;
    @BindView(R.id.msv)
    MySlideView mMsv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_data)
    RelativeLayout mRlData;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private ListViewWithLetterAdapter adapter;
    private PinyinComparator pinyinComparator;
    private List<Statute> mStatuteList = new ArrayList<>();
    /**
     * LinkedHashSet keeps first-seen order, and since it is filled after sorting, the letters come
     * out in sorted order without repeats.
     */
    private Set<String> firstPinYin = new LinkedHashSet<>();
    private List<String> pinyinList = new ArrayList<>();
    private String roomId;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        // Expects the list that StatuteActivity put under statuteList; the cast is unchecked.
        mStatuteList.addAll((List<Statute>) getIntent().getSerializableExtra("statuteList"));
    }

    public void initView() {
        mMsv.setListener(this);
        mTvTitle.setText("智慧法援");
    }

    public void initData() {
        pinyinComparator = new PinyinComparator();
        // Pinyin must be set on every item before sorting, since the comparator, the header lookup
        // and the jump lookup all read it.
        for (int i = 0; i < mStatuteList.size(); i++) {
            mStatuteList.get(i).setPinyin(transformPinYin(mStatuteList.get(i).getFirmName()));
        }
        // 根据a-z进行排序源数据
        Collections.sort(mStatuteList, pinyinComparator);
        for (Statute mstatute : mStatuteList) {
            // Needs a non-empty firm name, since the first character of its initials is taken.
            firstPinYin.add(mstatute.getPinyin().substring(0, 1));
        }
        for (String letter : firstPinYin) {
            pinyinList.add(letter);
        }
        mMsv.setList(pinyinList);
        layoutManager = new LinearLayoutManager(StatuteTwoActivity.this);
        mRvHospital.setLayoutManager(layoutManager);
        adapter = new ListViewWithLetterAdapter(this, mStatuteList);
        adapter.setListener(this);
        adapter.setOnMeetingClickListener(this);
        mRvHospital.setAdapter(adapter);

        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    // Rows whose initials start with the same letter share one header; positions
                    // past the list end get no group.
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (mStatuteList.size() > position) {
                            return mStatuteList.get(position).getPinyin().substring(0, 1);
                        }
                        return null;
                    }
                })
                .setGroupBackground(ContextCompat.getColor(StatuteTwoActivity.this, R.color.color_dddddd))//背景色
                .setGroupHeight(UiHelper.dp2px(34.0F))
                .setGroupTextColor(ContextCompat.getColor(StatuteTwoActivity.this, R.color.black))//字体颜色
                .setGroupTextSize(UiHelper.sp2px(15.0F))//字体大小
                .setTextSideMargin(UiHelper.dp2px(10.0F))

                .build();
        mRvHospital.addItemDecoration(decoration);

    }

    /**
     * Orders statutes by their initials string, so 合同纠纷 as HTJF sorts before 婚姻家庭 as HYJT.
     */
    public class PinyinComparator implements Comparator<Statute> {
        @Override
        public int compare(Statute o1, Statute o2) {
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }

    @Override
    public void onMeetingClick(View view, int position) {

    }

    /**
     * Builds one letter per character from the first letter of the Pinyin library's spelling. For
     * a non-Chinese character the library returns the character itself, so that character is kept
     * as is.
     */
    public String transformPinYin(String s) {
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            String spell = Pinyin.toPinyin(s.charAt(i));
            bf.append(spell.substring(0, 1));
        }
        return bf.toString();
    }

    @Override
    public void showTextView(String str, boolean isUpOrDown) {
        // Scrolls to the first statute whose initials start with the tapped letter; if none
        // matches, index stays 0 and the list goes to the top. isUpOrDown is not used.
        int index = 0;
        for (int i = 0; i < mStatuteList.size(); i++) {
            if (mStatuteList.get(i).getPinyin().substring(0, 1).equals(str)) {
                index = i;
                break;
            }
        }
        scrollPosition(index);
    }

    @Override
    public void itemClick(int position) {
        // Passes the statute's introduction, id and firm name, the last under the classname key.
        Intent intent = new Intent(StatuteTwoActivity.this, LawActivity.class);
        intent.putExtra("introduction", mStatuteList.get(position).getIntroduction());
        intent.putExtra("id", mStatuteList.get(position).getId());
        intent.putExtra("classname",mStatuteList.get(position).getFirmName());
        startActivity(intent);

    }

    /**
     * Handles three cases against the visible window. At or above the first visible row,
     * scrollToPosition brings the row to the top. Inside the window, the row's child view is found
     * by offset and the list scrolls by its top so it lands at the top; for example, first 3, last
     * 9 and index 5 uses child 2. Below the window, scrollToPosition only scrolls the row into
     * view.
     */
    private void scrollPosition(int index) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (index <= first) {
            mRvHospital.scrollToPosition(index);
        } else if (index <= last) {
            View view = mRvHospital.getChildAt(index - first);
            int top = view.getTop();
            mRvHospital.scrollBy(0, top);
        } else {
            mRvHospital.scrollToPosition(index);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_back_home})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.tv_back_home:
                // Starts MainActivity without finishing this screen.
                Intent intent = new Intent(StatuteTwoActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
