/*
 * Shows the business items of one department, whose id arrives in the launching intent, as an
 * alphabetical list with sticky letter headers and a side letter index. onCreate binds views,
 * reads the id, shows a loading dialog and posts the id to the server. The response callback
 * rebuilds the shared list, sorted by each name's pinyin initials, then switches between the list
 * and the empty view. The adapter, the sticky headers and the side index all read that one sorted
 * list, so they agree on letter order. Touching a letter scrolls to its first item, and tapping an
 * item opens ManageActivity with that item's data.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.garrenex.zhxl.R;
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

public class OrderActivity extends BaseActivity implements MySlideView.onTouchListener, ListViewWithLetterAdapter.onItemClickListener {

    /**
     * Department id from the launching intent, sent as departId; it is null if the extra is
     * absent.
     */
    private String mId;
    @BindView(R.id.my_slide_view)
    MySlideView mMySlideView;
    @BindView(R.id.rv_sticky_example)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.rl_data)
    RelativeLayout mRlData;

    private ListViewWithLetterAdapter adapter;
    private PinyinComparator pinyinComparator;
    /**
     * Static, so the list belongs to the class rather than to this instance; it is cleared and
     * refilled on each load, and the adapter, the sticky headers and the letter lookups all read
     * this same list.
     */
    public static List<Business> businessesList = new ArrayList<>();
    /**
     * Insertion-ordered, so when it is filled from the sorted list it holds each first letter
     * once, in ascending order.
     */
    private Set<String> firstPinYin = new LinkedHashSet<>();
    private List<String> pinyinList = new ArrayList<>();
    /**
     * Kept so slideScroll can ask which rows are visible; it stays null until a successful
     * response has been handled.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // The dialog is hidden again in both callbacks of initData.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    public void initData() {
        // Cleared before the request, so when the server reports failure the size check below
        // finds zero and shows the empty view.
        businessesList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("departId", mId);
        HttpUtil.post(this, ServerAddress.LEAFBUSIINFO, params, new ResultCallback<BusinessResponse>() {
            @Override
            public void onDataReceived(BusinessResponse response) {
                hideDialog();
                // Only a response whose flag is set rebuilds the list; otherwise the list stays
                // empty from the clear above.
                if (response.isFlag()) {
                    getBusinessData(response.getData());
                    if (businessesList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRlData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (businessesList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRlData.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRlData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // On a network failure only the dialog is hidden and a snackbar is shown; the data
                // and empty views keep their current visibility.
                hideDialog();
                SnackBarUtils.showSnackBar(mRecyclerView, "网络连接失败");
            }
        });
    }

    /**
     * Copies each received item into a new Business that also carries its pinyin initials, and
     * sorts by those initials. It then collects the side index letters and wires the adapter and
     * the sticky header decoration to the sorted list.
     */
    public void getBusinessData(List<Business> data) {
        businessesList.clear();
        firstPinYin.clear();
        pinyinList.clear();

        //创建汉语拼音比较器
        pinyinComparator = new PinyinComparator();
        for (int j = 0; j < data.size(); j++) {
            Business business = new Business();
            business.setClassName(data.get(j).getClassName());
            business.setId(data.get(j).getId());
            business.setGuideUrl(data.get(j).getGuideUrl());
            business.setIconUrl(data.get(j).getIconUrl());
            business.setPinyin(transformPinYin(data.get(j).getClassName()));
            businessesList.add(business);
        }
        // Sorting must come before the letter collection and the grouping, because both expect
        // items with the same first letter to sit together. For example B, B, J groups correctly,
        // while B, J, B would split the B group. Ties on the first letter are broken by the later
        // initials, so "BJ" comes before "BS".
        Collections.sort(businessesList, pinyinComparator);
        for (Business business : businessesList) {
            firstPinYin.add(business.getPinyin().substring(0, 1));
        }
        for (String string : firstPinYin) {
            pinyinList.add(string);
        }
        // The side view's letters come from the data, so only letters that have items appear.
        mMySlideView.setListener(this);
        mMySlideView.setList(pinyinList);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ListViewWithLetterAdapter(this, businessesList);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);

// 添加按首字母分组的吸顶标题
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (businessesList.size() > position) {
                            return businessesList.get(position).getPinyin().substring(0, 1);
                        }
                        return null;
                    }
                })
                //设置背景颜色
                .setGroupBackground(ContextCompat.getColor(this, R.color.color_dddddd))
                //设置高度
                .setGroupHeight(UiHelper.dp2px(34.0F))
                .setGroupTextColor(ContextCompat.getColor(this, R.color.black))
                .setGroupTextSize(UiHelper.sp2px(15.0F))
                .setTextSideMargin(UiHelper.dp2px(10.0F))
                .build();
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Builds one initial per character, so the result is as long as the input. For example, a
     * two-character name read as BEI and JING gives "BJ".
     */
    public String transformPinYin(String input) {
        //取每个汉字拼音的首字母
        StringBuffer initials = new StringBuffer();
        for (int i = 0; i < input.length(); i++) {
            initials.append(Pinyin.toPinyin(input.charAt(i)).substring(0, 1));
        }
        return initials.toString();
    }

    @Override
    public void showTextView(String word, boolean isShow) {
        // Finds the first item whose initial equals the touched letter; if none matches, position
        // stays 0 and the list scrolls to the top.
        int position = 0;
        for (int i = 0; i < businessesList.size(); i++) {
            if (businessesList.get(i).getPinyin().substring(0, 1).equals(word)) {
                position = i;
                break;
            }
        }
        slideScroll(position);
    }

    /**
     * Brings the item at position to the top where it can. With rows 5 to 12 visible and position
     * 8, child index 3 is the target, and scrolling by its top offset moves it to the top edge. A
     * position at or before row 5, or after row 12, is handled by scrollToPosition instead.
     */
    private void slideScroll(int position) {
        // 获取屏幕上第一个可见的Item
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // 获取屏幕上最后一个可见的Item
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // 给定的position不在第一个可见Item之后，直接用scrollToPosition()滚动到该位置
        if (position <= firstVisibleItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            // 给定的position在可见范围内，把该Item滑动到顶部
            int top = mRecyclerView.getChildAt(position - firstVisibleItem).getTop();
            // 使用scrollBy方法滑动
            mRecyclerView.scrollBy(0, top);
        } else {
            // 给定的position在最后一个可见Item之后，用scrollToPosition()滚动到该位置
            mRecyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void itemClick(int position) {
        // Passes the item's name, id and guide URL under the keys className, id and work.
        Intent intent = new Intent(this, ManageActivity.class);
        intent.putExtra("className", businessesList.get(position).getClassName());
        intent.putExtra("id", businessesList.get(position).getId());
        intent.putExtra("work", businessesList.get(position).getGuideUrl());
        startActivity(intent);
    }

    /**
     * 用来对“拼音” 列表进行排序
     */
    public class PinyinComparator implements Comparator<Business> {
        /*
         * 按拼音首字母字段的字母表顺序进行升序排序
         */
        /*
         * 方法名:compare()
         * 参数1:实体类1
         * 参数2:实体类2
         * 返回值：0或正数或负数
         */
        @Override
        public int compare(Business o1, Business o2) {

            //如果第二个参数小于第一个参数,则返回正数，大于则返回负数
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }
}
