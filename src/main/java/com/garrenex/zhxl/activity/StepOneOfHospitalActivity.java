/*
 * Screen where the user filters hospitals by department and operating nature, then starts a
 * search. Filter tags are loaded from the local dictionary table into two tag clouds. Each tap
 * flips a tag's look and adds or removes its text in one of two selection sets. search() joins
 * each set into a comma-separated request parameter and posts it to the server. When the response
 * succeeds, the returned hospital list goes to StepTwoOfHospitalActivity as an extra.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.db.DictInfoDao;
import com.garrenex.zhxl.entity.TagData;
import com.garrenex.zhxl.entity.response.HospitalResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.tagcloud.TagBaseAdapter;
import com.garrenex.zhxl.widget.tagcloud.TagCloudLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StepOneOfHospitalActivity extends BaseActivity {
    @BindView(R.id.tcl_dept)
    TagCloudLayout mTclDept;
    @BindView(R.id.tcl_organization)
    TagCloudLayout mTclOrganization;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * Tag data behind each cloud. The index of an item matches the position that the cloud passes
     * to its click listener.
     */
    private List<TagData> mDeptList = new ArrayList<>();
    private List<TagData> mOrganizationList = new ArrayList<>();


    /**
     * Selections hold display text, not codes, and that text is what gets sent to the server. The
     * HashSet keeps each name once.
     */
    private Set<String> mDeptSelected = new HashSet<>();
    private Set<String> mOrganizationSelected = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView() and initDict(), because both use the bound
        // tag-cloud fields.
        ButterKnife.bind(this);
        initView();
        initDict();
    }

    private void initDict() {

        DictInfoDao dictInfoDao = MyApplication.daoSession.getDictInfoDao();

        // Only top-level entries (Pid 0) of the hospDepart dictionary group become department
        // tags. The organization tags below come the same way from the operNature group.
        List<DictInfo> deptList = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("hospDepart")).where(DictInfoDao.Properties.Pid.eq(0)).list();
        for (int i = 0; i < deptList.size(); i++) {
            DictInfo dictInfo = deptList.get(i);
            mDeptList.add(new TagData(dictInfo.getCode(), dictInfo.getText()));
        }
        // The adapter gets the filled list, so tag positions follow the query's order.
        mTclDept.setAdapter(new TagBaseAdapter(this, mDeptList, R.layout.tagview2));

        List<DictInfo> organizationList = dictInfoDao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("operNature")).where(DictInfoDao.Properties.Pid.eq(0)).list();
        for (int i = 0; i < organizationList.size(); i++) {
            DictInfo dictInfo = organizationList.get(i);
            mOrganizationList.add(new TagData(dictInfo.getCode(), dictInfo.getText()));
        }
        mTclOrganization.setAdapter(new TagBaseAdapter(this, mOrganizationList, R.layout.tagview2));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_step_one_of_hospital;
    }



    public void initView() {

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

    }

    private void toggleButton(String type, View view, int position) {
        // Any type other than "dept" is treated as organization. The two callers only pass "dept"
        // or "organization".
        List<TagData> list = type.equals("dept") ? mDeptList : mOrganizationList;
        String text = list.get(position).getText();


        // The cast assumes the tag layout's clicked view is a Button.
        Button button = (Button) view;
        // The visual state and the selection set flip on every tap, so they stay in step. For
        // example, tapping the same tag twice leaves it unselected and absent from the set.
        if (view.isSelected()) {
            button.setSelected(false);
            button.setTextColor(ContextCompat.getColor(this, R.color.color_383737));
        } else {
            button.setSelected(true);
            button.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        if (type.equals("dept")) {
            if (mDeptSelected.contains(text)) {
                mDeptSelected.remove(text);
            } else {
                mDeptSelected.add(text);
            }
        } else {
            if (mOrganizationSelected.contains(text)) {
                mOrganizationSelected.remove(text);
            } else {
                mOrganizationSelected.add(text);
            }
        }
    }

    private void search() {
        showDialog("正在搜索");
        Map<String, String> param = new HashMap<>();
        // A set holding A and B becomes "A,B". HashSet iteration order decides the order of the
        // names, and an empty set adds no key at all.
        if (mDeptSelected.size() > 0) {
            param.put("departNames", TextUtils.join(",", mDeptSelected.toArray()));
        }
        if (mOrganizationSelected.size() > 0) {
            param.put("operNatures", TextUtils.join(",", mOrganizationSelected.toArray()));
        }
        // The search button is disabled while the request runs. It is enabled again on a failed
        // response or in onResume after returning from the next screen.
        mTvSearch.setEnabled(false);
        // With no filters chosen, null is passed instead of an empty map.
        HttpUtil.post(this, ServerAddress.HOSPITAL_LIST, param.size() == 0 ? null : param, new ResultCallback<HospitalResponse>() {
            @Override
            public void onDataReceived(HospitalResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    Bundle bundle = new Bundle();
                    // The response data is cast to Serializable to fit in the Bundle. The cast
                    // throws if the list type is not Serializable.
                    bundle.putSerializable("hospitalList", (Serializable) response.getData());
                    Intent intent = new Intent(StepOneOfHospitalActivity.this, StepTwoOfHospitalActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    mTvSearch.setEnabled(true);
                    SnackBarUtils.showSnackBar(mTclDept, response.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables search when the user comes back, because a successful search leaves it
        // disabled.
        mTvSearch.setEnabled(true);
    }
}
