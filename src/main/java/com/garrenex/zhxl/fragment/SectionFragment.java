/*
 * Shows a list of sections fetched from the server. The list is sorted and grouped by an
 * initial-letter key, has a letter slider for jumping, and opens ordering when an item is tapped.
 * onCreateView binds views and calls initData, whose callback calls getSectionData to rebuild
 * sectionsList, the letter list, the slider, the adapter and the sticky group headers. Slider
 * touches and item taps come back through showTextView and itemClick, which both index
 * sectionsList, so they depend on getSectionData having run first. sectionsList is static, so
 * every instance of this fragment shares it and its contents outlive any one instance.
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
import com.garrenex.zhxl.activity.OrderActivity;
import com.garrenex.zhxl.adapter.ListViewWithLetterAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Section;
import com.garrenex.zhxl.entity.response.SectionResponse;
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

public class SectionFragment extends Fragment implements MySlideView.onTouchListener, ListViewWithLetterAdapter.onItemClickListener {
    @BindView(R.id.my_slide_view)
    MySlideView mMySlideView;
    @BindView(R.id.rv_sticky_example)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.rl_data)
    RelativeLayout mRlData;

    /**
     * Holds the sorted sections; the adapter, the group headers, slider jumps and clicks all index
     * this same list, so positions follow its sorted order.
     */
    public static List<Section> sectionsList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private ListViewWithLetterAdapter adapter;
    private PinyinComparator pinyinComparator;
    /**
     * Insertion-ordered set, so when it is filled from the sorted list it yields each initial
     * once, in ascending order; e.g. keys "BK", "BY", "EK" give B then E.
     */
    private Set<String> firstPinYin = new LinkedHashSet<>();

    public List<String> pinyinList = new ArrayList<>(); // 首字母

    private int mType;

    /**
     * Stores the type in the arguments bundle so it is kept with the fragment; onCreateView reads
     * it back into mType.
     */
    public static Fragment newInstance(int type) {
        SectionFragment fragment = new SectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("SectionFragment", "onCreateView");
        mType = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_section, container, false);
        ButterKnife.bind(this, view);
        // Views must be bound before initData because its callback writes to them.
        initData();
        return view;
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        // parentId is sent as an empty string.
        params.put("parentId", "");
        HttpUtil.post(this, ServerAddress.SECTION, params, new ResultCallback<SectionResponse>() {
            @Override
            public void onDataReceived(SectionResponse data) {
                // The visibility choice depends only on whether sectionsList is empty. When the
                // flag is false the list is not rebuilt, so sections left from an earlier load
                // (the list is static) keep the data view shown.
                if (data.isFlag()) {
                    getSectionData(data.getData());
                    if (sectionsList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRlData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (sectionsList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRlData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code) {
                // On a network error only a snackbar appears; the data and empty views keep their
                // current visibility.
                SnackBarUtils.showSnackBar(mMySlideView, "网络连接失败");
            }
        });
    }

    /**
     * Rebuilds all list state from the server data: copies name, id and icon URL into new Section
     * objects with a computed key, sorts them, derives the initials, then installs the slider,
     * layout manager, adapter and header decoration. Each name must be non-empty, because the
     * first character of its key is taken with substring(0, 1).
     */
    public void getSectionData(List<Section> data) {
        sectionsList.clear();
        firstPinYin.clear();
        pinyinList.clear();
        pinyinComparator = new PinyinComparator();

        for (int i = 0; i < data.size(); i++) {
            Section sectionBean = new Section();
            sectionBean.setDepartName(data.get(i).getDepartName());
            sectionBean.setId(data.get(i).getId());
            sectionBean.setIconUrl(data.get(i).getIconUrl());
            sectionBean.setPinyin(transformPinYin(data.get(i).getDepartName()));
            sectionsList.add(sectionBean);
        }

        // Collections.sort is stable, so sections with equal keys keep their server order.
        Collections.sort(sectionsList, pinyinComparator);
        for (Section sectionBean : sectionsList) {
            firstPinYin.add(sectionBean.getPinyin().substring(0, 1));    // 首字母
        }

        for (String pinYin : firstPinYin) {
            pinyinList.add(pinYin);
        }

        // The slider gets the same initials the header groups use, so every letter it offers
        // matches at least one section.
        mMySlideView.setList(pinyinList);
        mMySlideView.setListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new ListViewWithLetterAdapter(getActivity(), sectionsList);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);

        // A group is the first character of each key, matching the slider letters; a position past
        // the end of the list gets null.
        StickyDecoration decoration = StickyDecoration.Builder.init(new GroupListener() {
            @Override
            public String getGroupName(int position) {
                //获取群组名
                if (sectionsList.size() > position) {
                    return sectionsList.get(position).getPinyin().substring(0, 1);
                }
                return null;
            }
        }).setGroupBackground(ContextCompat.getColor(getActivity(), R.color.color_dddddd))
                .setGroupHeight(UiHelper.dp2px(34.0F))
                .setGroupTextColor(ContextCompat.getColor(getActivity(), R.color.black))
                .setGroupTextSize(UiHelper.sp2px(15.0F))
                .setTextSideMargin(UiHelper.dp2px(10.0F))
                .build();
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * 比较器 用来排序
     */
    public class PinyinComparator implements Comparator<Section> {
        @Override
        public int compare(Section o1, Section o2) {
            // Compares keys as plain Java strings, character by character by code unit value.
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }

    /**
     * Builds the sort key from the first character of the pinyin of each character of str, so a
     * three-character name gives a three-character key and an empty name gives an empty key; str
     * must not be null.
     */
    public String transformPinYin(String str) {
        StringBuffer pyBuffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            pyBuffer.append(Pinyin.toPinyin(str.charAt(i)).substring(0, 1));
        }
        return pyBuffer.toString();
    }

    @Override
    public void showTextView(String letter, boolean flag) {
        // Falls back to the first item when no section starts with the letter
        int position = 0;
        // A linear scan finds the first section whose initial equals the letter; because the list
        // is sorted, that is the top of the letter's group. The flag argument is not read.
        for (int i = 0; i < sectionsList.size(); i++) {
            String firstPinYin = sectionsList.get(i).getPinyin().substring(0, 1);
            if (firstPinYin.equals(letter)) {
                position = i;
                break;
            }
        }
        scrollPosition(position);
    }

    @Override
    public void itemClick(int position) {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("className", sectionsList.get(position).getDepartName());
        intent.putExtra("id", sectionsList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Brings the target item into view, using the visible range from layoutManager, which
     * getSectionData creates.
     */
    private void scrollPosition(int targetPos) {
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        if (targetPos <= firstItemPosition) {
            // 如果跳转位置在第一个位置之前（滑出显示区域），则直接使用scrollToPosition跳转
            mRecyclerView.scrollToPosition(targetPos);
        } else if (targetPos <= lastItemPosition) {
            // 跳转位置在第一个可见位置之后(在显示区域之内)
            // 那么该item已经显示出来了，我们可以通过scrollBy来滑动到指定位置
            int top = mRecyclerView.getChildAt(targetPos - firstItemPosition).getTop();
            // getChildAt counts only attached children, so the offset from the first visible
            // position picks the target's view; e.g. first 3 and target 5 give child 2, and
            // scrolling by its top moves it to the top edge.
            mRecyclerView.scrollBy(0, top);
        } else {
            // 如果跳转的位置在最后一个可见位置之后(在显示区域之后)
            // 我们使用scrollToPosition直接跳过去
            mRecyclerView.scrollToPosition(targetPos);
        }
    }
}
