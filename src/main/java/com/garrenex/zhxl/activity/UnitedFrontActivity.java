/*
 * Shows a summary screen of seven categories of counts, as a list and a pie chart, and routes taps
 * on rows or on the toolbar menu to detail screens chosen by the user's role and department.
 * Loading runs as two chained POST requests: the first fetches the user's role and department, and
 * only on success does the second fetch the totals for that department. The role fields set by the
 * first response are shared state that every click handler later reads. The list and chart are
 * rebuilt in place from each totals response, and a failed totals response fills them with zero
 * rows and a placeholder slice.
 */
package com.garrenex.zhxl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.PieData;
import com.garrenex.zhxl.entity.PostTestList;
import com.garrenex.zhxl.entity.response.UserDeptResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.PieChartOne;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 统战部首页
 */
public class UnitedFrontActivity extends BaseActivity {
    public static final int COUNT = 1;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pc_picture)
    PieChartOne mPcPicture;

    /**
     * Created in initView; the request callbacks call it, so it must exist before either response
     * is handled.
     */
    private UnitedFrontAdapter mAdapter;
    /**
     * Backing rows for the adapter, kept in the fixed order that onItemClick's position numbers
     * rely on. Cleared and refilled on each totals response.
     */
    private List<PostTestList> mList = new ArrayList<>();
    /**
     * Slices for the chart, rebuilt on each totals response; zero-valued entries are dropped
     * before drawing.
     */
    private List<PieData> pieData =new ArrayList<>();

    private String mRoleId;//角色id
    private String mDeptId;//所在部门id
    private String mDepartName;//所在部门名称
    private String mOrgType;//所在部门类型

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views; this must run before initView and the callbacks touch
        // mTvTitle, mRv or mPcPicture.
        ButterKnife.bind(this);
        // Only starts the requests. The UI set up by initView below is used when the responses are
        // handled.
        initData();

        //顶部
        setSupportActionBar(toolbar);//将ToolBar设置给Activity
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this line
        // must come after it. The visible title comes from mTvTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        initView();
    }

    /**
     * Fetches role and department for the stored userId, then uses the returned deptId and orgType
     * to request the totals. The second request is sent only when the first reports isFlag true;
     * otherwise only the server's message is shown and the list and chart are left unchanged.
     */
    public void initData() {
        Map<String, String> user = new HashMap<>();
        user.put("userId", SPUtil.getString("userId"));

        HttpUtil.post(this, ServerAddress.USER_DEPT, user, new ResultCallback<UserDeptResponse>() {
            @Override
            public void onDataReceived(UserDeptResponse object) {
                if (object.isFlag()) {
                    mRoleId = object.getData().getRoleId();
                    mDeptId = object.getData().getDeptId();
                    mDepartName = object.getData().getDepartName();
                    mOrgType = object.getData().getOrgType();
                    Map<String, String> dept = new HashMap<>();
                    dept.put("userId", SPUtil.getString("userId"));
                    // Appending "" turns each value into a string parameter, so a null value would
                    // be sent as the text "null".
                    dept.put("deptId", object.getData().getDeptId() + "");
                    dept.put("orgType", object.getData().getOrgType() + "");
                    HttpUtil.post(this, ServerAddress.TOTALL_INFO, dept, new ResultCallback<UserDeptResponse>() {
                        @Override
                        public void onDataReceived(UserDeptResponse object) {
                            if (object.isFlag()) {
                                // Rows are appended in a fixed order: index 0 is 新的社会阶层 and index
                                // 6 is 穆斯林副食补贴. onItemClick branches on these indexes, so a
                                // reorder here must be matched there.
                                mList.clear();
                                mList.add(new PostTestList("新的社会阶层", object.getData().getNonparty() + ""));
                                mList.add(new PostTestList("少数民族常住人口情况", object.getData().getRsdt() + ""));
                                mList.add(new PostTestList("少数民族流动人口情况", object.getData().getFlow() + ""));
                                mList.add(new PostTestList("私设宗教活动场所", object.getData().getReligious() + ""));
                                mList.add(new PostTestList("归侨侨眷", object.getData().getOverseas() + ""));
                                mList.add(new PostTestList("民主党派", object.getData().getPerson() + ""));
                                mList.add(new PostTestList("穆斯林副食补贴", object.getData().getFood() + ""));
                                // Notifies before setData hands over the list; since mList is the
                                // same object each time, the adapter sees the refilled rows.
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setData(mList, "");

                                pieData.clear();
                                // Each count must parse as a float. Float.parseFloat throws
                                // NumberFormatException on non-numeric text and
                                // NullPointerException on null, and nothing here catches it.
                                pieData.add(new PieData("新的社会阶层", Float.parseFloat(object.getData().getNonparty())));
                                pieData.add(new PieData("少数民族常住人口情况", Float.parseFloat(object.getData().getRsdt())));
                                pieData.add(new PieData("少数民族流动人口情况", Float.parseFloat(object.getData().getFlow())));
                                pieData.add(new PieData("私设宗教活动场所", Float.parseFloat(object.getData().getReligious())));
                                pieData.add(new PieData("归侨侨眷", Float.parseFloat(object.getData().getOverseas())));
                                pieData.add(new PieData("民主党派", Float.parseFloat(object.getData().getPerson())));
                                pieData.add(new PieData("穆斯林副食补贴", Float.parseFloat(object.getData().getFood())));

                                // 去掉值为0的扇区
                                Iterator<PieData> it = pieData.iterator();
                                while (it.hasNext()) {
                                    if (it.next().getValue() == 0) {
                                        it.remove();
                                    }
                                }
                                // When every count is zero, one unlabeled slice of 100 is added so
                                // the chart still draws a full circle.
                                if (pieData.size() == 0) {
                                    pieData.add(new PieData("", 100));
                                }
                                mPcPicture.setData(pieData, 1);

                            } else {
                                // On a failed totals response, the server message is shown and the
                                // screen falls back to all seven rows reading "0" and a single
                                // placeholder slice, matching the all-zero case above.
                                SnackBarUtils.showSnackBar(mRv, object.getMsg());
                                mList.clear();
                                mList.add(new PostTestList("新的社会阶层", 0 + ""));
                                mList.add(new PostTestList("少数民族常住人口情况", 0 + ""));
                                mList.add(new PostTestList("少数民族流动人口情况", 0 + ""));
                                mList.add(new PostTestList("私设宗教活动场所", 0 + ""));
                                mList.add(new PostTestList("归侨侨眷", 0 + ""));
                                mList.add(new PostTestList("民主党派", 0 + ""));
                                mList.add(new PostTestList("穆斯林副食补贴", 0 + ""));
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setData(mList, "");

                                pieData.clear();
                                pieData.add(new PieData("", 100f));
                                mPcPicture.setData(pieData, 1);
                            }
                        }
                    });
                } else {
                    SnackBarUtils.showSnackBar(mRv, object.getMsg());
                }
            }
        });
    }

    //顶部的菜单栏
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu whose action_find item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_united, menu);
        return true;
    }

    //顶部的点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // mRoleId stays null until the first response arrives, so the menu item does nothing
        // before then.
        if (item.getItemId() == R.id.action_find && mRoleId != null) {
            // The role checks are separate ifs, not else-if. A role "1" user whose department name
            // contains 统战 therefore starts both the lead screen and the row screen.
            if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadThreeActivity.class);
                inte.putExtra("title", "少数民族常住人口汇总");
                // type is passed as a string; "1" here is the summary variant, and the same screen
                // gets "2" from row 1 of the list.
                inte.putExtra("type", 1 + "");
                startActivity(inte);
            }
            if (mRoleId.equals("1")) {
                Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowTwoActivity.class);
                inte.putExtra("title", mDepartName);
                inte.putExtra("deptId", mDeptId);
                startActivity(inte);
            }
            if (mRoleId.equals("2")) {
                Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontCommTwoActivity.class);
                inte.putExtra("title", mDepartName);
                inte.putExtra("deptId", mDeptId);
                startActivity(inte);
            }
            if (mRoleId.equals("3")) {
                // Role "3" has no summary view and gets only a no-permission message.
                SnackBarUtils.showSnackBar(mRv, "暂无权限");
            }
        }
        // Falls through to the base handler for every item, including action_find after it is
        // handled.
        return super.onOptionsItemSelected(item);
    }

    //菜单icon显示
    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // Forces icons to show in the overflow menu by calling MenuBuilder's non-public
        // setOptionalIconsVisible through reflection.
        if (menu != null) {
            // An exact class match, so subclasses of MenuBuilder are skipped and keep their
            // default icon behavior.
            if (menu.getClass() == MenuBuilder.class) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    /**
     * Sets the title text and wires the list to a vertical LinearLayoutManager and the adapter. It
     * also installs the click routing that maps a row index and the user's role to a destination
     * screen.
     */
    private void initView() {
        mTvTitle.setText("统战部");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new UnitedFrontAdapter(this);

        // The list stops taking nested scroll gestures and focus itself.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setFocusable(false);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Position 0 (新的社会阶层) routes by role: "4" or a 统战 department opens the lead screen
                // titled with the category. "1", "2" and "3" open their own screens titled with
                // the department and given deptId. Only role "3" also receives roleId and type
                // "1".
                if (position == 0) {
                    // mRoleId is read without a null check. The list supplied from mList is filled
                    // only in the second callback, after mRoleId has been set.
                    if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadActivity.class);
                        inte.putExtra("title", "新的社会阶层");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("1")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("2")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontCommunityActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("3")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontWgActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        inte.putExtra("roleId", mRoleId);
                        inte.putExtra("type", 1+"");
                        startActivity(inte);
                    }
                }
                // Position 1 (少数民族常住人口) reuses the lead-three screen with type "2". Role "2" goes
                // to the shared Wg screen with type "3", and role "3" is refused.
                if (position == 1) {
                    if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadThreeActivity.class);
                        inte.putExtra("title", "少数民族常住人口");
                        inte.putExtra("type", 2 + "");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("1")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowThreeActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("2")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontWgActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        inte.putExtra("type", 3+"");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("3")) {
                        SnackBarUtils.showSnackBar(mRv, "暂无权限");
                    }
                }
                // Position 2 (少数民族流动人口): role "2" again uses the shared Wg screen, here with type
                // "4". Role "3" is refused.
                if (position == 2) {
                    if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadFourActivity.class);
                        inte.putExtra("title", "少数民族流动人口");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("1")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowFourActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("2")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontWgActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        inte.putExtra("type", 4+"");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("3")) {
                        SnackBarUtils.showSnackBar(mRv, "暂无权限");
                    }
                }
                // Position 3 (私设宗教场所) gives every role its own screen. Role "3" gets the Wg-five
                // screen with roleId and type "5".
                if (position == 3) {
                    if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadFiveActivity.class);
                        inte.putExtra("title", "私设宗教场所");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("1")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowFiveActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("2")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontCommunityFiveActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("3")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontWgFiveActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        inte.putExtra("roleId", mRoleId);
                        inte.putExtra("type", 5+"");
                        startActivity(inte);
                    }
                }

                // Position 4 (归侨侨眷): role "3" opens the shared Wg screen with both type and mztype
                // set to "6". The other roles open their sixth-category screens.
                if (position == 4) {
                    if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadSixActivity.class);
                        inte.putExtra("title", "归侨侨眷");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("1")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowSixActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("2")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontCommunitySixActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("3")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontWgActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        inte.putExtra("roleId", mRoleId);
                        inte.putExtra("type", 6+"");
                        inte.putExtra("mztype", "6");
                        startActivity(inte);
                    }
                }
                // Position 5 (民主党派) follows the same pattern as position 4, with type and mztype
                // "7" for role "3".
                if (position == 5) {
                    if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadSevenActivity.class);
                        inte.putExtra("title", "民主党派");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("1")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowSevenActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("2")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontCommunitySevenActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("3")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontWgActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        inte.putExtra("roleId", mRoleId);
                        inte.putExtra("type", 7+"");
                        inte.putExtra("mztype", "7");
                        startActivity(inte);
                    }
                }
                // Position 6 (穆斯林副食补贴): role "2" uses the shared Wg screen with type "8" and no
                // roleId. Role "3" is refused.
                if (position == 6) {
                    if (mRoleId.equals("4") || mDepartName.contains("统战")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontLeadEightActivity.class);
                        inte.putExtra("title", "穆斯林副食补贴");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("1")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontRowEightActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        startActivity(inte);
                    }
                    if (mRoleId.equals("2")) {
                        Intent inte = new Intent(UnitedFrontActivity.this, UnitedFrontWgActivity.class);
                        inte.putExtra("title", mDepartName);
                        inte.putExtra("deptId", mDeptId);
                        inte.putExtra("type", 8+"");
                        startActivity(inte);
                    }
                    if (mRoleId.equals("3")) {
                        SnackBarUtils.showSnackBar(mRv, "暂无权限");
                    }
                }
            }
        });
    }

    /**
     * Only the back icon is bound, so the switch has one case, which closes this screen.
     */
    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
