/*
 * Shows a list of business items grouped by the first letter of their pinyin, with a letter side
 * bar that jumps to a group and rows that open a management screen when tapped. onCreateView
 * inflates and binds the views, then initData posts a request. A successful reply goes to
 * getBusinessData, which builds pinyin keys, sorts them, fills the side bar and installs the
 * adapter and sticky headers. The adapter, header listener, side bar handler and click handler all
 * index the same static businessesList, so its order after sorting decides every position.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ManageActivity;
import com.garrenex.zhxl.adapter.ListViewWithLetterAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Business;
import com.garrenex.zhxl.entity.response.BusinessResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.MySlideView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BusinessFragment extends Fragment implements MySlideView.onTouchListener, ListViewWithLetterAdapter.onItemClickListener {

    @BindView(R.id.my_slide_view)
    MySlideView mMySlideView;
    @BindView(R.id.rv_sticky_example)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_data)
    RelativeLayout mRlData;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    /**
     * Holds the distinct first letters in the order they appear in the sorted list; for example,
     * sorted keys "AB", "AC", "BD" give A then B.
     */
    private Set<String> mFirstPinYin = new LinkedHashSet<>();
    private List<String> mPinyinList = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares one list; it is refilled on each
     * successful load.
     */
    public static List<Business> businessesList = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private LinearLayoutManager layoutManager;
    private ListViewWithLetterAdapter adapter;
    private int mType;

    /**
     * The fragment must be created here, because onCreateView reads "type" from the argument
     * bundle and would fail without one.
     */
    public static Fragment newInstance(int type) {
        BusinessFragment fragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("BusinessFragment", "onCreateView");
        mType = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_business, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    public void initData() {
        Map<String, String> params = new HashMap<>();
        // Sends an empty department id with the request.
        params.put("departId","");
        HttpUtil.post(this, ServerAddress.LEAFBUSIINFO, params, new ResultCallback<BusinessResponse>() {
            @Override
            public void onDataReceived(BusinessResponse response) {
                if (response.isFlag()){
                        // Rebuilds the list from the reply before checking its size, so the empty
                        // view or the data view reflects the new contents.
                        getBusinessData(response.getData());
                        if (businessesList.size()==0){
                            mLLNoData.setVisibility(View.VISIBLE);
                            mRlData.setVisibility(View.GONE);
                        }else {
                            mLLNoData.setVisibility(View.GONE);
                            mRlData.setVisibility(View.VISIBLE);
                        }

                }else {
                    // On a refused reply the list keeps whatever the last successful load left in
                    // it, and the visible view follows that.
                    if (businessesList.size()==0){
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRlData.setVisibility(View.GONE);
                    }else {
                        mLLNoData.setVisibility(View.GONE);
                        mRlData.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mMySlideView,"网络连接失败");
            }
        });
    }
    public void getBusinessData(List<Business> businesses) {
        // Clearing all three collections first keeps a reload from appending to or merging with
        // the previous result.
        businessesList.clear();
        mFirstPinYin.clear();
        mPinyinList.clear();
        pinyinComparator = new PinyinComparator();
        for (int i = 0; i < businesses.size(); i++) {
            // Copies each entry into a new Business that carries only the class name, id, icon and
            // guide URL, plus the computed pinyin key.
            Business business = new Business();
            business.setClassName(businesses.get(i).getClassName());
            business.setId(businesses.get(i).getId());
            business.setIconUrl(businesses.get(i).getIconUrl());
            business.setGuideUrl(businesses.get(i).getGuideUrl());
            business.setPinyin(transformPinYin(businesses.get(i).getClassName()));
            businessesList.add(business);
        }

        //排序
        Collections.sort(businessesList, pinyinComparator);
        // After sorting by key, equal first letters sit next to each other, which both this letter
        // set and the sticky headers rely on.
        for (Business businessBean : businessesList) {
            mFirstPinYin.add(businessBean.getPinyin().substring(0, 1));
        }
        for (String firstPinYin : mFirstPinYin) {
            mPinyinList.add(firstPinYin);
        }

        // The side bar gets one entry per distinct first letter, in sorted order.
        mMySlideView.setListener(this);
        mMySlideView.setList(mPinyinList);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new ListViewWithLetterAdapter(getContext(), businessesList);
        adapter.setListener(this);

        mRecyclerView.setAdapter(adapter);



        // Header text is the first letter of the item's key, so adjacent items with the same
        // letter share one header, and positions past the end of the list get null. Heights and
        // sizes are given in dp or sp and converted to pixels.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取对应的名称
                        if (businessesList.size() > position) {
                            return businessesList.get(position).getPinyin().substring(0, 1);
                        }
                        return null;
                    }
                })
                //悬浮颜色
                .setGroupBackground(ContextCompat.getColor(getActivity(), R.color.color_dddddd))
                .setGroupHeight(UiHelper.dp2px(34))
                //悬浮文字颜色
                .setGroupTextColor((ContextCompat.getColor(getActivity(), R.color.black)))
                .setGroupTextSize(UiHelper.sp2px(15))
                .setTextSideMargin(UiHelper.dp2px(10))
                .build();
        mRecyclerView.addItemDecoration(decoration);
    }

    //将中文转化为拼音首字母
    public String transformPinYin(String str) {
        // Builds a key of one letter per character by taking each character's pinyin and keeping
        // only its first letter, so a name of three characters gives a three-letter key.
        StringBuffer pinyin = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            pinyin.append(Pinyin.toPinyin(str.charAt(i)).substring(0, 1));
        }
        return pinyin.toString();
    }
    //比较器
    public class PinyinComparator implements Comparator<Business> {

        @Override
        public int compare(Business o1, Business o2) {
            // Plain String comparison of the keys, so ordering is lexicographic by character code;
            // Collections.sort is stable, so names with equal keys keep the order they arrived in.
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }

    @Override
    public void showTextView(String letter, boolean flag) {
        // Stays 0 when no item starts with the letter, so such a letter scrolls to the top.
        int position = 0;
        //遍历查找出与letter对应的position
        for (int i = 0; i < businessesList.size(); i++) {
            if (businessesList.get(i).getPinyin().substring(0, 1).equals(letter)) {
                position = i;
                break;
            }
        }
        scrollPosition(position);
    }

    @Override
    public void itemClick(int position) {
        Intent intent = new Intent(getActivity(), ManageActivity.class);
        // Position indexes businessesList, the same sorted list the adapter draws, so the extras
        // match the tapped row; the guide URL is sent under "work".
        intent.putExtra("className",businessesList.get(position).getClassName());
        intent.putExtra("id",businessesList.get(position).getId());
        intent.putExtra("work",businessesList.get(position).getGuideUrl());
        startActivity(intent);
    }

    //滑动到相应位置
    private void scrollPosition(int position) {
        // The aim is to bring the target row to the top of the list.
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        if (position <= firstItemPosition) {
            mRecyclerView.scrollToPosition(position);// 当要置顶的项在当前显示的第一个项的前面时
        } else if (position <= lastItemPosition) {
            // Child indices count from the first visible row, hence the subtraction. For example,
            // with first visible 5, last visible 12 and target 8, child index 3 is the target row,
            // and scrolling by its top offset moves it to the top.
            int top = mRecyclerView.getChildAt(position - firstItemPosition).getTop();
            mRecyclerView.scrollBy(0, top);// 当要置顶的项已经在屏幕上显示时
        } else {
            // scrollToPosition only scrolls enough to make the row visible, so a row below the
            // screen ends near the bottom rather than at the top.
            mRecyclerView.scrollToPosition(position);// 当要置顶的项在当前显示的最后一项的后面时
        }
    }


    private void initView() {

    }



}
