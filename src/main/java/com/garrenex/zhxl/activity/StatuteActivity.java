/*
 * Lets the user pick legal topics from three tag clouds and searches laws for them. initDict fills
 * one list per cloud and gives each cloud an adapter over it. Taps go through toggleButton, which
 * flips the tag's look and adds or removes its text in the matching selected set. The search
 * button merges the three sets into one comma-separated classNames parameter and posts it to
 * ServerAddress.LAWLIST. On success it hands the returned list to StatuteTwoActivity.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.TagData;
import com.garrenex.zhxl.entity.response.StatuteResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.tagcloud.TagBaseAdapter;
import com.garrenex.zhxl.widget.tagcloud.TagCloudLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StatuteActivity extends BaseActivity {

    @BindView(R.id.tcl_dept)
    TagCloudLayout mTclDept;
    @BindView(R.id.tcl_organization)
    TagCloudLayout mTclOrganization;
    @BindView(R.id.tcl_penal)
    TagCloudLayout mTclPenal;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * Each list's order is the tag order in its cloud, so a click position indexes it directly.
     */
    private List<TagData> mDeptList = new ArrayList<>();

    private List<TagData> mOrganizationList = new ArrayList<>();

    private List<TagData> mPenalList = new ArrayList<>();

    /**
     * Holds the selected tag texts for one cloud; because it is a set, toggling the same tag twice
     * leaves it out.
     */
    private Set<String> mDeptSelected = new HashSet<>();

    private Set<String> mOrganizationSelected = new HashSet<>();

    private Set<String> mPenalSelected = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initDict();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_statute;
    }

    /**
     * Every tag carries the same code "01", so only the text tells tags apart, and both the
     * selected sets and the search use the text.
     */
    private void initDict() {
        mDeptList.add(new TagData("01", "拆迁安置"));
        mDeptList.add(new TagData("01", "债务追讨"));
        mDeptList.add(new TagData("01", "医疗纠纷"));
        mDeptList.add(new TagData("01", "交通事故"));
        mDeptList.add(new TagData("01", "合同纠纷"));
        mDeptList.add(new TagData("01", "劳动纠纷"));
        mDeptList.add(new TagData("01", "工伤赔偿"));
        mDeptList.add(new TagData("01", "人身伤害"));
        mDeptList.add(new TagData("01", "保险理赔"));
        mDeptList.add(new TagData("01", "新闻侵权"));
        mDeptList.add(new TagData("01", "婚姻家庭"));
        mDeptList.add(new TagData("01", "遗产继承"));
        mDeptList.add(new TagData("01", "旅游纠纷"));
        mDeptList.add(new TagData("01", "农村承包"));
        mDeptList.add(new TagData("01", "消费权益"));
        mDeptList.add(new TagData("01", "抵押担保"));
        mDeptList.add(new TagData("01", "邮政储蓄"));
        // toggleButton casts each clicked tag view to Button, so the tagview2 layout used here has
        // to produce Button views.
        mTclDept.setAdapter(new TagBaseAdapter(StatuteActivity.this, mDeptList, R.layout.tagview2));

        mOrganizationList.add(new TagData("01", "工程建筑"));
        mOrganizationList.add(new TagData("01", "房屋纠纷"));
        mOrganizationList.add(new TagData("01", "招标投标"));
        mOrganizationList.add(new TagData("01", "水利电力"));
        mOrganizationList.add(new TagData("01", "电信通信"));
        mOrganizationList.add(new TagData("01", "高新科技"));
        mOrganizationList.add(new TagData("01", "知识产权"));
        mOrganizationList.add(new TagData("01", "合伙联营"));
        mOrganizationList.add(new TagData("01", "连锁加盟"));
        mOrganizationList.add(new TagData("01", "个人独资"));
        mOrganizationList.add(new TagData("01", "期货交易"));
        mOrganizationList.add(new TagData("01", "金融证券"));
        mOrganizationList.add(new TagData("01", "银行保险"));
        mOrganizationList.add(new TagData("01", "广告宣传"));
        mOrganizationList.add(new TagData("01", "经销代理"));
        mOrganizationList.add(new TagData("01", "不当竞争"));
        mOrganizationList.add(new TagData("01", "经济仲裁"));
        mOrganizationList.add(new TagData("01", "污染损害"));
        mOrganizationList.add(new TagData("01", "网络法律"));
        mTclOrganization.setAdapter(new TagBaseAdapter(StatuteActivity.this, mOrganizationList, R.layout.tagview2));

        mPenalList.add(new TagData("01", "取保候审"));
        mPenalList.add(new TagData("01", "刑事辩护"));
        mPenalList.add(new TagData("01", "刑事自诉"));
        mPenalList.add(new TagData("01", "行政复议"));
        mPenalList.add(new TagData("01", "行政诉讼"));
        mPenalList.add(new TagData("01", "国家赔偿"));
        mPenalList.add(new TagData("01", "求学教育"));
        mPenalList.add(new TagData("01", "环境污染"));
        mPenalList.add(new TagData("01", "工商税务"));
        mPenalList.add(new TagData("01", "海关商检"));
        mPenalList.add(new TagData("01", "公安国安"));
        mPenalList.add(new TagData("01", "公司犯罪"));
        mTclPenal.setAdapter(new TagBaseAdapter(StatuteActivity.this, mPenalList, R.layout.tagview2));
    }

    public void initView() {
        // Each cloud reports the tapped view and its position, tagged with a type string for
        // toggleButton.
        mTclDept.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                toggleButton("dept", view, position);
            }
        });

        mTclOrganization.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                toggleButton("organization", view, position);
            }
        });

        mTclPenal.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                toggleButton("penal", view, position);
            }
        });
    }

    /**
     * Looks up the tag text by position in the list for type, flips the view's selected state and
     * text colour, then flips the text's membership in the matching set. Any type other than dept
     * or penal is treated as organization. Example: tapping position 3 in the dept cloud reads
     * 交通事故. If that tag was unselected, it turns selected with white text and 交通事故 joins
     * mDeptSelected; a second tap reverses both.
     */
    private void toggleButton(String type, View view, int position) {
        String text = "";
        if (type.equals("dept")) {
            text = mDeptList.get(position).getText();
        } else if (type.equals("penal")) {
            text = mPenalList.get(position).getText();
        } else {
            text = mOrganizationList.get(position).getText();
        }
        Button bt = (Button) view;
        // The view's own selected flag, not the set, decides the new look; the two stay in step
        // because each tap flips both.
        if (view.isSelected()) {
            bt.setSelected(false);
            bt.setTextColor(ContextCompat.getColor(StatuteActivity.this, R.color.color_383737));
        } else {
            bt.setSelected(true);
            bt.setTextColor(ContextCompat.getColor(StatuteActivity.this, R.color.white));
        }
        if (type.equals("dept")) {
            if (mDeptSelected.contains(text)) {
                mDeptSelected.remove(text);
            } else {
                mDeptSelected.add(text);
            }
        } else if (type.equals("penal")) {
            if (mPenalSelected.contains(text)) {
                mPenalSelected.remove(text);
            } else {
                mPenalSelected.add(text);
            }
        } else {
            if (mOrganizationSelected.contains(text)) {
                mOrganizationSelected.remove(text);
            } else {
                mOrganizationSelected.add(text);
            }
        }

    }

    /**
     * Merges the three selections into a LinkedHashSet in the order dept, organization, penal; the
     * set keeps that order and drops a text chosen in two clouds. Within each cloud the order
     * follows HashSet iteration, not tap order. With 债务追讨 and 工程建筑 selected the parameter is
     * 债务追讨,工程建筑; with nothing selected it is an empty string.
     */
    private void search() {
        showDialog("正在搜索");
        Map<String, String> parms = new HashMap<>();
        Set<String> classNames = new LinkedHashSet<>(mDeptSelected);
        classNames.addAll(mOrganizationSelected);
        classNames.addAll(mPenalSelected);
        parms.put("classNames", TextUtils.join(",", classNames));
        HttpUtil.post(StatuteActivity.this, ServerAddress.LAWLIST, parms, new ResultCallback<StatuteResponse>() {
            @Override
            public void onDataReceived(StatuteResponse response) {
                // The progress dialog shown at the start is hidden before the flag is checked, on
                // success and on failure alike.
                hideDialog();
                if (response.isFlag()) {
                    Bundle bundle = new Bundle();
                    // The response data is cast to Serializable so it can travel in the bundle
                    // under statuteList, the key StatuteTwoActivity reads.
                    bundle.putSerializable("statuteList", (Serializable) response.getData());
                    Intent intent = new Intent(StatuteActivity.this, StatuteTwoActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // On a failed search the server's message is shown in a snackbar anchored to
                    // the dept cloud, and the search view is enabled.
                    mTvSearch.setEnabled(true);
                    SnackBarUtils.showSnackBar(mTclDept, response.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_back:
                // 返回
                finish();
                break;
            default:
                break;
        }
    }
}
