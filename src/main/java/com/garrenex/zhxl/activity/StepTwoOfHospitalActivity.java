/*
 * Second step of the hospital registration flow: lists the hospitals passed in the intent, sorted
 * by the pinyin initials of their names, with sticky letter headers and a side letter index.
 * initData computes each hospital's initials and sorts the list. It then collects the distinct
 * first letters in sorted order for MySlideView and builds the RecyclerView and its headers.
 * Touching a letter scrolls to that letter's first hospital. Tapping a row opens MedicalActivity,
 * and the adapter's meeting button launches a separate meeting screen.
 */
package com.garrenex.zhxl.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ListViewWithLetterAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Hospital;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.MySlideView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StepTwoOfHospitalActivity extends BaseActivity implements MySlideView.onTouchListener, ListViewWithLetterAdapter.onItemClickListener, ListViewWithLetterAdapter.OnMeetingClickListener {

    @BindView(R.id.msv)
    MySlideView mMsv;
    @BindView(R.id.rv_hospital)
    RecyclerView mRvHospital;

    /**
     * Sorted in place by initData. The adapter, the header lookup, index scrolling and the click
     * handlers all rely on this same order for positions.
     */
    private List<Hospital> mHospitalList = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private ListViewWithLetterAdapter adapter;
    /**
     * A LinkedHashSet keeps letters unique and in the order first seen, which is sorted order
     * because the list is sorted before the set is filled.
     */
    private Set<String> firstPinYin = new LinkedHashSet<>();
    private List<String> pinyinList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private String roomId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_step_two_of_hospital;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Runs first because initData reads mHospitalList, which this fills.
        initIntent();
        // 初始化控件
        initView();
        // 初始化控件值
        initData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Expects the "hospitalList" extra to be a serialized List of Hospital; its elements are
        // added to mHospitalList.
        List<Hospital> tempHospitalInfoList = (List<Hospital>) intent.getSerializableExtra("hospitalList");
        mHospitalList.addAll(tempHospitalInfoList);
    }

    public void initView() {
        mMsv.setListener(this);
    }

    public void initData() {
        pinyinComparator = new PinyinComparator();
        for (int i = 0; i < mHospitalList.size(); i++) {
            // Each name's initials are stored on the Hospital itself; everything below reads them
            // back through getPinyin.
            mHospitalList.get(i).setPinyin(transformPinYin(mHospitalList.get(i).getHospName()));
        }
        // compareTo is plain string order, so initials compare letter by letter: "BJ" sorts before
        // "BX", which sorts before "SH".
        Collections.sort(mHospitalList, pinyinComparator);

        for (Hospital hospital : mHospitalList) {
            // Assumes non-empty initials, so hospital names must not be empty. For the initials
            // "BJ", "BX" and "SH", the set ends up holding B and S.
            String pinyinCharacter = hospital.getPinyin().substring(0, 1);
            firstPinYin.add(pinyinCharacter);
        }

        for (String str : firstPinYin) {
            pinyinList.add(str);
        }

        // Hands the distinct letters to the side index; touching one calls showTextView.
        mMsv.setList(pinyinList);

        layoutManager = new LinearLayoutManager(this);
        mRvHospital.setLayoutManager(layoutManager);
        // The adapter gets the same sorted list, so its positions match the header and scroll
        // lookups.
        adapter = new ListViewWithLetterAdapter(StepTwoOfHospitalActivity.this, mHospitalList);
        adapter.setListener(this);
        adapter.setOnMeetingClickListener(this);
        mRvHospital.setAdapter(adapter);

        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //以这里传入的数据集合为数据源
                        if (mHospitalList.size() > position) {
                            // The group name is the first initial, so consecutive hospitals with
                            // the same first letter share one sticky header.
                            return mHospitalList.get(position).getPinyin().substring(0, 1);
                        }
                        // Positions past the end of the list get no group name.
                        return null;
                    }
                })
                .setGroupBackground(ContextCompat.getColor(StepTwoOfHospitalActivity.this, R.color.color_dddddd))
                .setGroupHeight(UiHelper.dp2px(34f))
                .setGroupTextColor(ContextCompat.getColor(StepTwoOfHospitalActivity.this, R.color.black))
                .setGroupTextSize(UiHelper.sp2px(15f))
                .setTextSideMargin(UiHelper.dp2px(10f))
                .build();
        mRvHospital.addItemDecoration(decoration);

    }

    /**
     * Builds one letter per character: each character is turned into pinyin and only its first
     * letter is kept, so a two-character name gives two letters. Characters that Pinyin.toPinyin
     * does not convert come back as themselves and are kept as they are.
     */
    public String transformPinYin(String character) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < character.length(); i++) {
            String singlePinyin = Pinyin.toPinyin(character.charAt(i));
            buffer.append(singlePinyin.substring(0, 1));
        }
        return buffer.toString();
    }

    @Override
    public void showTextView(String string, boolean isTouch) {
        // If no hospital starts with the touched letter, the position stays 0 and the list scrolls
        // to the top.
        int scrollPosition = 0;
        // The list is sorted, so the first match is the start of that letter's group.
        for (int i = 0; i < mHospitalList.size(); i++) {
            String py = mHospitalList.get(i).getPinyin().substring(0, 1);
            if (py.equals(string)) {
                scrollPosition = i;
                break;
            }
        }
        scrollPosition(scrollPosition);
    }

    @Override
    public void itemClick(int position) {
        // Passes the tapped hospital's name, introduction and id to MedicalActivity.
        Intent intent = new Intent(StepTwoOfHospitalActivity.this, MedicalActivity.class);
        intent.putExtra("className", mHospitalList.get(position).getHospName());
        intent.putExtra("introduction", mHospitalList.get(position).getIntroduction());
        intent.putExtra("id", mHospitalList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onMeetingClick(View v, int position) {
        // Records the tapped hospital's video id in roomId.
        roomId = mHospitalList.get(position).getVideoId();

        // The target is named by explicit package and class, so startActivity throws
        // ActivityNotFoundException if no such activity is installed.
        ComponentName componentName = new ComponentName("com.garrenex.zhxl", "com.inpor.fastmeetingcloud.ui.StartTheMiddleTierActivity");
        Intent intent = new Intent();
        // Server address, port and login values go in as extras; the user name is the "idNo" value
        // from SPUtil.
        intent.putExtra("svrAddress", ServerAddress.HST_SERVER);
        intent.putExtra("svrPort", "1089");
        intent.putExtra("userName", SPUtil.getString("idNo"));
        intent.putExtra("userPwd", "YOUR_MEETING_PASSWORD");
        intent.setComponent(componentName);
        startActivity(intent);
    }

    /**
     * Orders hospitals by their initials string; both hospitals must already have had setPinyin
     * called, since compareTo is called on getPinyin's result.
     */
    public class PinyinComparator implements Comparator<Hospital> {
        @Override
        public int compare(Hospital o1, Hospital o2) {
            String pinyin1 = o1.getPinyin();
            String pinyin2 = o2.getPinyin();
            return pinyin1.compareTo(pinyin2);
        }
    }

    /**
     * Three cases, depending on where position lies relative to the visible rows: at or above the
     * first, scrollToPosition; among the visible rows, a pixel scroll that moves it to the top;
     * below the last, scrollToPosition again.
     */
    private void scrollPosition(int position) {
        //第一个可见位置
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        //最后一个可见位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        //要置顶的项在当前屏幕之前 直接跳转到其位置
        if (position <= firstItemPosition) {
            mRvHospital.scrollToPosition(position);
        } else if (position <= lastItemPosition) {//在当前屏幕可见项中
            //获取将要移动到顶部的组名item距离顶部的距离
            int top = mRvHospital.getChildAt(position - firstItemPosition).getTop();//这里的top就是需要滑动的距离
            // getChildAt counts from the first visible row, so with rows 5 to 12 visible and
            // position 8 the child is index 3; scrolling by its top offset moves that row to the
            // top edge.
            mRvHospital.scrollBy(0, top);//第一个参数代表横向 第二个参数代表竖向移动的距离
        } else {
            //要置顶的项在当前屏幕的后面 移动到该位置
            mRvHospital.scrollToPosition(position);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_back_home})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens MainActivity without finishing this screen.
            case R.id.tv_back_home:
                //返回首页
                startActivity(new Intent(StepTwoOfHospitalActivity.this, MainActivity.class));
                break;
        }
    }
}
