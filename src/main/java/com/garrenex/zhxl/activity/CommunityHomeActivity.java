/*
 * Shows a statistics home screen whose request and layout depend on the "roleId" intent extra.
 * Role "3" loads a per-grid list into a vertical list, while roles "1" and "2" load items shown as
 * a two-column grid of tappable cells that drill down further. Each load posts a parameter map
 * through HttpUtil, fills three LoaderTextView counters (switching to ten-thousand units above
 * four digits via numCount) and an optional text block, then refills mList and hands that same
 * list object to a newly built adapter. onClick launches form or list screens with extras taken
 * from the role and the incoming intent, and disables the icons until onResume enables them again.
 * showSearchDialog runs a cascading picker (community, grid, building, unit, room) in which each
 * level fetches its options with the id chosen one level up, and the five id fields it fills are
 * sent with the final search.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AddressList;
import com.garrenex.zhxl.entity.CommunityStreetList;
import com.garrenex.zhxl.entity.response.AddressListResponse;
import com.garrenex.zhxl.entity.response.CommunityHomeResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityHomeActivity extends BaseActivity {
    private Adapter mAdapter;
    private StreetAdapter mStreetAdapter;
    /**
     * Shared by reference with whichever adapter is current: setData stores this same object, so
     * the clear-and-refill in each load callback changes the adapter's data directly.
     */
    private List<CommunityStreetList> mList = new ArrayList<>();
    /**
     * Pixel spacing from dimen_5dp, used for both arguments of the MarginDecoration added to mRv.
     */
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Parallel three-element arrays indexed 0 to 2 by switchBtn. The id order here decides which
     * button and underline belong to each tab, and both arrays must keep the same length because
     * switchBtn loops over mLines.length and indexes both.
     */
    @BindViews({R.id.ll_01, R.id.ll_02, R.id.ll_03})
    LinearLayout[] mButtons;
    @BindViews({R.id.line1, R.id.line2, R.id.line3})
    View[] mLines;
    @BindView(R.id.ll_top)
    LinearLayout mLLTop;
    @BindView(R.id.ll_line)
    LinearLayout mLLLine;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.ll_dyxxb)
    LinearLayout mLLDyxxb;
    @BindView(R.id.tv_count1)
    LoaderTextView mTvCount1;
    @BindView(R.id.tv_count2)
    LoaderTextView mTvCount2;
    @BindView(R.id.tv_count3)
    LoaderTextView mTvCount3;
    @BindView(R.id.tv_content)
    LoaderTextView mTvContent;
    @BindView(R.id.iv_person)
    ImageView mIvPerson;
    @BindView(R.id.iv_disabled)
    ImageView mIvDisabled;
    @BindView(R.id.iv_grid)
    ImageView mIvGrid;
    @BindView(R.id.iv_rescue)
    ImageView mIvRescue;
    @BindView(R.id.iv_party)
    ImageView mIvParty;
    /**
     * Read once from the intent in initView and compared by value ("1", "2", "3") in both load
     * paths, the item click listener and onClick. equals is called on it directly, so the activity
     * expects this extra to be present.
     */
    private String roleId;
    /**
     * Endpoint for the role "3" request only; roles "1" and "2" use the local requestUrl instead.
     */
    private String url;
    /**
     * Pickers for the search dialog. Each one is rebuilt from a fresh response when its level is
     * tapped, and mOpwDepartment is assigned only when the loadData request returns.
     */
    private OptionsPickerView mOpwDepartment;
    private OptionsPickerView mOpwGrid;
    private OptionsPickerView mOpwFloor;
    private OptionsPickerView mOpwUnit;
    private OptionsPickerView mOpwRoom;
    /**
     * Ids chosen in the search dialog's cascade. Each level's request sends the id of the level
     * above, the search button forwards all five, and onResume resets them to empty strings.
     */
    private String departmentId = "";
    private String gridId = "";
    private String floorId = "";
    private String unitId = "";
    private String roomId = "";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, which reads the bound views and arrays straight
        // away.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // The five shortcut icons start enabled. The tap handlers in onClick disable them, and
        // onResume enables them again.
        mIvDisabled.setEnabled(true);
        mIvRescue.setEnabled(true);
        mIvGrid.setEnabled(true);
        mIvParty.setEnabled(true);
        mIvPerson.setEnabled(true);
        // Formatter for counts of five or more digits. The value is divided by 10000 and rounded
        // half-up to two decimals, so 15555 gives 1.5555 and prints as "1.56". Both request
        // callbacks below capture this instance.
        DecimalFormat df = new DecimalFormat("######0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        roleId = getIntent().getStringExtra("roleId");
        // Role "3" asks for the grid statistics of the logged-in user and shows them through
        // Adapter in a vertical list.
        if (roleId.equals("3")) {
            showDialog("正在加载");
            Map<String, String> map = new HashMap<>();
            // The user id comes from SPUtil storage, not from the intent.
            map.put("userId", SPUtil.getString("userId"));
            if (roleId.equals("3")) {
                url = ServerAddress.WGTJ_LIST;
            }
            // The callback runs after the response arrives. hideDialog is reached whether or not
            // the flag is set, so the loading dialog also closes when the flag is false.
            HttpUtil.post(this, url, map, new ResultCallback<CommunityHomeResponse>() {
                @Override
                public void onDataReceived(CommunityHomeResponse data) {
                    if (data.isFlag()) {
                        // numCount picks the format. Up to four digits the raw string is shown
                        // with the person suffix, so "9999" stays "9999". Five or more digits go
                        // through df in ten-thousand units, so "123456" becomes "12.35" with the
                        // ten-thousand suffix. The other two counters repeat the same rule.
                        if (numCount(Integer.parseInt(data.getData().getTotal())) <= 4) {
                            mTvCount1.setText(data.getData().getTotal() + "人");
                        } else {
                            mTvCount1.setText(df.format((Double.parseDouble(data.getData().getTotal()) / 10000)) + "万人");
                        }
                        if (numCount(Integer.parseInt(data.getData().getTotalDy())) <= 4) {
                            mTvCount2.setText(data.getData().getTotalDy() + "人");
                        } else {
                            mTvCount2.setText(df.format((Double.parseDouble(data.getData().getTotalDy()) / 10000)) + "万人");
                        }
                        if (numCount(Integer.parseInt(data.getData().getTotalCj())) <= 4) {
                            mTvCount3.setText(data.getData().getTotalCj() + "人");
                        } else {
                            mTvCount3.setText(df.format((Double.parseDouble(data.getData().getTotalCj()) / 10000)) + "万人");
                        }
                        // Empty or null content hides the text view entirely. Otherwise the text
                        // gets two full-width spaces in front, which indent its first line.
                        if (TextUtils.isEmpty(data.getData().getContent())) {
                            mTvContent.setVisibility(View.GONE);
                        } else {
                            mTvContent.setVisibility(View.VISIBLE);
                            mTvContent.setText("　　" + data.getData().getContent());
                        }
                        // Clearing before refilling keeps repeated loads from piling up items.
                        // This is the same list object the adapter will hold.
                        mList.clear();
                        for (int i = 0; i < data.getData().getList().size(); i++) {
                            mList.add(data.getData().getList().get(i));
                        }
                        // Every successful response sets a new Adapter and a new
                        // LinearLayoutManager on mRv, and turns off nested scrolling on the
                        // RecyclerView.
                        mAdapter = new Adapter();
                        mAdapter.setData(mList);
                        mRv.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(new LinearLayoutManager(CommunityHomeActivity.this));
                        mRv.setAdapter(mAdapter);
                    }
                    hideDialog();
                }


            });
        } else if (roleId.equals("1") || roleId.equals("2")) {
            // Roles "1" and "2" share one request and one response handler. The branches below
            // only choose the endpoint, the parameters and the title, and role "2" with type "0"
            // also hides the top area.
            showDialog("正在加载");
            // Starts empty and is set by whichever role branch matches.
            String requestUrl = "";
            Map<String, String> map = new HashMap<>();
            // Role "1" opened with both departId and orgCode extras takes its title from
            // departname and requests data by those two ids from JDTJ_LIST_BYDATA.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("departId")) && !TextUtils.isEmpty(getIntent().getStringExtra("orgCode")) && roleId.equals("1")) {
                // Titles longer than ten characters are cut to their first nine plus "...", so a
                // 12-character name shows as 9 characters and the ellipsis. A name of exactly ten
                // characters is shown unchanged.
                if (getIntent().getStringExtra("departname").length() > 10) {
                    mTvTitle.setText("" + getIntent().getStringExtra("departname").substring(0, 9) + "...");
                } else {
                    mTvTitle.setText("" + getIntent().getStringExtra("departname"));
                }
                map.put("departId", "" + getIntent().getStringExtra("departId"));
                map.put("orgCode", "" + getIntent().getStringExtra("orgCode"));
                requestUrl = ServerAddress.JDTJ_LIST_BYDATA;
            } else if (TextUtils.isEmpty(getIntent().getStringExtra("departId")) && TextUtils.isEmpty(getIntent().getStringExtra("orgCode")) && roleId.equals("1")) {
                // Role "1" opened with neither extra gets a fixed default title and the list for
                // the stored user from JDTJ_LIST.
                mTvTitle.setText("社区办公");
                map.put("userId", SPUtil.getString("userId"));
                requestUrl = ServerAddress.JDTJ_LIST;
            } else if (roleId.equals("2")) {
                if (getIntent().getStringExtra("departname") != null && !TextUtils.isEmpty(getIntent().getStringExtra("departname"))) {
                    mTvTitle.setText("" + getIntent().getStringExtra("departname"));
                } else {
                    mTvTitle.setText("社区办公");
                }
                if (getIntent().getStringExtra("sqId") != null && !TextUtils.isEmpty(getIntent().getStringExtra("sqId"))) {
                    map.put("sqId", getIntent().getStringExtra("sqId"));
                } else {
                    map.put("userId", SPUtil.getString("userId"));
                }
                requestUrl = ServerAddress.SQ_LIST;
                // type "0" is set by the drill-down from role "1" items, and it hides the top row,
                // the underline row and the content frame.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("type")) && getIntent().getStringExtra("type").equals("0")) {
                    mLLTop.setVisibility(View.GONE);
                    mLLLine.setVisibility(View.GONE);
                    mFlContent.setVisibility(View.GONE);
                }
            }

            // The response handling matches the role "3" path up to the list. Here the list goes
            // into StreetAdapter on a two-column GridLayoutManager.
            HttpUtil.post(this, requestUrl, map, new ResultCallback<CommunityHomeResponse>() {
                @Override
                public void onDataReceived(CommunityHomeResponse data) {
                    if (data.isFlag()) {
                        if (numCount(Integer.parseInt(data.getData().getTotal())) <= 4) {
                            mTvCount1.setText(data.getData().getTotal() + "人");
                        } else {
                            mTvCount1.setText(df.format((Double.parseDouble(data.getData().getTotal()) / 10000)) + "万人");
                        }
                        if (numCount(Integer.parseInt(data.getData().getTotalDy())) <= 4) {
                            mTvCount2.setText(data.getData().getTotalDy() + "人");
                        } else {
                            mTvCount2.setText(df.format((Double.parseDouble(data.getData().getTotalDy()) / 10000)) + "万人");
                        }
                        if (numCount(Integer.parseInt(data.getData().getTotalCj())) <= 4) {
                            mTvCount3.setText(data.getData().getTotalCj() + "人");
                        } else {
                            mTvCount3.setText(df.format((Double.parseDouble(data.getData().getTotalCj()) / 10000)) + "万人");
                        }
                        if (TextUtils.isEmpty(data.getData().getContent())) {
                            mTvContent.setVisibility(View.GONE);
                        } else {
                            mTvContent.setVisibility(View.VISIBLE);
                            mTvContent.setText("　　" + data.getData().getContent());
                        }
                        mList.clear();
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(CommunityHomeActivity.this, 2);
                        for (int i = 0; i < data.getData().getList().size(); i++) {
                            mList.add(data.getData().getList().get(i));
                        }
                        // StreetAdapter receives roleId so that each cell shows departname for
                        // role "1" and gridName for role "2".
                        mStreetAdapter = new StreetAdapter(roleId);
                        mStreetAdapter.setData(mList);
                        mRv.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(gridLayoutManager);
                        mRv.setAdapter(mStreetAdapter);
                        // Taps look up data.getData().getList() by adapter position. That lines up
                        // with mList because mList was filled from the same list in the same
                        // order.
                        mStreetAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Role "1" reopens this activity as role "2" with type "0",
                                // passing the item's id as sqId and its departname for the title.
                                // When the incoming intent has a non-empty role extra, this
                                // happens only if that extra is "4"; any other non-empty value
                                // makes the tap do nothing.
                                if (roleId.equals("1")) {
                                    if (getIntent().getStringExtra("role") != null && !TextUtils.isEmpty(getIntent().getStringExtra("role"))) {
                                        if (getIntent().getStringExtra("role").equals("4")) {
                                            Intent i = new Intent(CommunityHomeActivity.this, CommunityHomeActivity.class);
                                            i.putExtra("roleId", "2");
                                            i.putExtra("type", "0");
                                            i.putExtra("sqId", data.getData().getList().get(position).getId());
                                            i.putExtra("departname", data.getData().getList().get(position).getDepartname());
                                            startActivity(i);
                                        }
                                    }else{
                                        Intent i = new Intent(CommunityHomeActivity.this, CommunityHomeActivity.class);
                                        i.putExtra("roleId", "2");
                                        i.putExtra("sqId", data.getData().getList().get(position).getId());
                                        i.putExtra("type", "0");
                                        i.putExtra("departname", data.getData().getList().get(position).getDepartname());
                                        startActivity(i);
                                    }


                                } else if (roleId.equals("2")) {
                                    // Role "2" opens the grid's list screen with the grid's id and
                                    // name, and the name also serves as that screen's title.
                                    Intent i = new Intent(CommunityHomeActivity.this, SQListActivity.class);
                                    i.putExtra("gridId", data.getData().getList().get(position).getGridId());
                                    i.putExtra("gridName", data.getData().getList().get(position).getGridName());
                                    i.putExtra("title", data.getData().getList().get(position).getGridName());
                                    i.putExtra("roleId", roleId);
                                    startActivity(i);
                                }
                            }
                        });
                    }
                    hideDialog();
                }
            });
        }

    }

    /**
     * One handler for all listed ids, dispatched by view id. tv_01 to tv_03 switch the tab, and
     * only the third shows mLLDyxxb. Each icon opens a role-specific screen: role "3" goes to a
     * dedicated form screen, while roles "1" and "2" go to FormListActivity with a modCode that
     * selects the form. Most of those launches also carry the role and departId over when the
     * incoming role extra is "4".
     */
    @OnClick({R.id.iv_back, R.id.iv_disabled, R.id.iv_grid, R.id.iv_party, R.id.iv_person, R.id.iv_rescue, R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.ll_content})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tab indexes 0, 1 and 2 match the order of the ids in mButtons and mLines.
            case R.id.tv_01:

                switchBtn(0);
                mLLDyxxb.setVisibility(View.GONE);
                break;
            case R.id.tv_02:
                switchBtn(1);
                mLLDyxxb.setVisibility(View.GONE);
                break;
            case R.id.tv_03:
                switchBtn(2);
                mLLDyxxb.setVisibility(View.VISIBLE);
                break;
            // For roles other than "3", the person icon opens the list with modCode "04" and every
            // filter extra empty. departId is always forwarded, and a missing extra is sent as the
            // text "null" because of the concatenation with "". Unlike the other icons, this
            // branch does not disable the icons.
            case R.id.iv_person:
                if (roleId.equals("3")) {
                    Intent i = new Intent(CommunityHomeActivity.this, GridFirstActivity.class);
                    i.putExtra("roleId", roleId);
                    i.putExtra("title", "人口信息");
                    startActivity(i);
                } else {
                    Intent i = new Intent(CommunityHomeActivity.this, FormListActivity.class);
                    i.putExtra("title", "人口信息列表");
                    i.putExtra("modCode", "04");
                    i.putExtra("communityId", "");
                    i.putExtra("gridId", "");
                    i.putExtra("floorId", "");
                    i.putExtra("unitId", "");
                    i.putExtra("roomId", "");
                    i.putExtra("xm", "");
                    i.putExtra("roleId", roleId);
                    if (getIntent().getStringExtra("role") != null && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                        i.putExtra("role", "4");
                    }
                    i.putExtra("departId", "" + getIntent().getStringExtra("departId"));
                    startActivity(i);
                }
                break;
            case R.id.iv_party:
                // modCode "05" selects this form list. departId is forwarded only alongside role
                // "4".
                if (roleId.equals("1") || roleId.equals("2")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormListActivity.class);
                    i.putExtra("title", "党员基本信息表");
                    i.putExtra("modCode", "05");
                    i.putExtra("roleId", roleId);
                    if (getIntent().getStringExtra("role") != null && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                        i.putExtra("departId", "" + getIntent().getStringExtra("departId"));
                        i.putExtra("role", "4");
                    }
                    startActivity(i);
                } else if (roleId.equals("3")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormOfPartyActivity.class);
                    i.putExtra("roleId", roleId);
                    startActivity(i);
                }

                // Disabling the five icons makes further icon taps do nothing until onResume runs
                // on return. This happens even when roleId matched neither branch and nothing was
                // launched.
                mIvParty.setEnabled(false);
                mIvDisabled.setEnabled(false);
                mIvRescue.setEnabled(false);
                mIvGrid.setEnabled(false);
                mIvPerson.setEnabled(false);
                mIvParty.setEnabled(false);
                break;
            case R.id.iv_rescue:
                // modCode "02" selects this list, with the same role "4" carry-over as the party
                // icon.
                if (roleId.equals("1") || roleId.equals("2")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormListActivity.class);
                    i.putExtra("title", "社区安置帮教人员表");
                    i.putExtra("modCode", "02");
                    i.putExtra("roleId", roleId);
                    if (getIntent().getStringExtra("role") != null && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                        i.putExtra("role", "4");
                        i.putExtra("departId", "" + getIntent().getStringExtra("departId"));
                    }
                    startActivity(i);
                } else if (roleId.equals("3")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormOfRescueActivity.class);
                    i.putExtra("roleId", roleId);
                    startActivity(i);
                }
                mIvDisabled.setEnabled(false);
                mIvRescue.setEnabled(false);
                mIvGrid.setEnabled(false);
                mIvPerson.setEnabled(false);
                mIvParty.setEnabled(false);
                break;
            case R.id.iv_grid:
                // modCode "03" selects this list, and unlike the other list icons it passes no
                // role or departId extras.
                if (roleId.equals("1") || roleId.equals("2")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormListActivity.class);
                    i.putExtra("title", "巡查日志");
                    i.putExtra("modCode", "03");
                    i.putExtra("roleId", roleId);
                    startActivity(i);
                } else if (roleId.equals("3")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormOfGridActivity.class);
                    i.putExtra("roleId", roleId);
                    startActivity(i);
                }
                mIvDisabled.setEnabled(false);
                mIvRescue.setEnabled(false);
                mIvGrid.setEnabled(false);
                mIvPerson.setEnabled(false);
                mIvParty.setEnabled(false);
                break;
            case R.id.iv_disabled:
                // modCode "01" selects this list, with the same role "4" carry-over as the party
                // and rescue icons.
                if (roleId.equals("1") || roleId.equals("2")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormListActivity.class);
                    i.putExtra("title", "残疾人采集表");
                    i.putExtra("modCode", "01");
                    i.putExtra("roleId", roleId);
                    if (getIntent().getStringExtra("role") != null && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                        i.putExtra("departId", "" + getIntent().getStringExtra("departId"));
                        i.putExtra("role", "4");
                    }

                    startActivity(i);
                } else if (roleId.equals("3")) {
                    Intent i = new Intent(CommunityHomeActivity.this, FormOfDisabledActivity.class);
                    i.putExtra("roleId", roleId);
                    startActivity(i);
                }
                mIvDisabled.setEnabled(false);
                mIvRescue.setEnabled(false);
                mIvGrid.setEnabled(false);
                mIvPerson.setEnabled(false);
                mIvParty.setEnabled(false);
                break;
        }
    }

    /**
     * Number of decimal digits in num; counts above four digits are shown in units of ten thousand.
     */
    private int numCount(int num){
        // Counts digits by repeated integer division: 12345 becomes 1234, 123, 12, 1 and then 0,
        // which gives 5. Zero gives 0 digits, so a total of "0" takes the plain branch.
        int count = 0;
        while(num != 0){
            count++;
            num /= 10;
        }
        return count;
    }

    /**
     * Builds the cascading search dialog. loadData starts the community request at once. Each
     * later level opens only when the level above shows text, and it fetches its options with the
     * id the picker one level up stored. The search button then opens the person list with all
     * collected ids.
     */
    public void showSearchDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_search_office_person);
        dialog.show();
        TextView tvCommunity = dialog.findViewById(R.id.tv_community);
        TextView tvGrid = dialog.findViewById(R.id.tv_grid);
        TextView tvFloor = dialog.findViewById(R.id.tv_floor);
        TextView tvUnit = dialog.findViewById(R.id.tv_unit);
        TextView tvRoom = dialog.findViewById(R.id.tv_room);
        EditText etName = dialog.findViewById(R.id.et_name);
        TextView tvSearch = dialog.findViewById(R.id.tv_search);
        // mOpwDepartment is assigned only when this response arrives, so the community picker can
        // open only after that.
        loadData(tvCommunity);
        tvCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvCommunity != null) {
                    mOpwDepartment.show(tvCommunity);
                }

            }
        });
        tvGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A community must be picked first. Its text is filled only by the community
                // picker, which also stores departmentId for the request below.
                if (TextUtils.isEmpty(tvCommunity.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择社区");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("sqId", departmentId);

                    HttpUtil.post(this, ServerAddress.WGLSIT, map, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(AddressListResponse data) {
                            if (data.isFlag()) {

                                // Names for the wheel are collected in the order of the response
                                // items, so the picker's options1 index selects both the shown
                                // name and the matching id.
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getGridName());
                                }

                                // A new picker is built on each tap and replaces the previous one.
                                // It is attached to the dialog's root view rather than the
                                // activity's.
                                mOpwGrid = new OptionsPickerView.Builder(CommunityHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // Selecting sets both the visible text, which unlocks the
                                        // next level, and gridId, which that level's request
                                        // sends.
                                        tvGrid.setText(list.get(options1));
                                        gridId = data.getData().get(options1).getId();
                                    }
                                })
                                        .setTitleText("请选择网格")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0, 1)
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvGrid.getRootView())
                                        .build();
                                mOpwGrid.setPicker(list);
                                // An empty list is not shown; a snackbar on mRv reports it
                                // instead.
                                if (list.size() > 0) {
                                    mOpwGrid.show(tvCommunity);
                                } else {
                                    SnackBarUtils.showSnackBar(mRv, "数据为空");
                                }
                            }
                        }
                    });

                }

            }
        });
        tvFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern one level down: it needs a grid, sends gridId as wgId, lists
                // building names and stores floorId.
                if (TextUtils.isEmpty(tvGrid.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择网格");
                } else {

                    Map<String, String> map = new HashMap<>();
                    map.put("wgId", gridId);

                    HttpUtil.post(this, ServerAddress.LHLSIT, map, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(AddressListResponse data) {
                            if (data.isFlag()) {

                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getBuildingName());
                                }

                                mOpwFloor = new OptionsPickerView.Builder(CommunityHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        tvFloor.setText(list.get(options1));
                                        floorId = data.getData().get(options1).getId();
                                    }
                                })
                                        .setTitleText("请选择楼号")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0, 1)
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvFloor.getRootView())
                                        .build();
                                mOpwFloor.setPicker(list);
                                if (list.size() > 0) {
                                    mOpwFloor.show(tvCommunity);
                                } else {
                                    SnackBarUtils.showSnackBar(mRv, "数据为空");
                                }
                            }
                        }
                    });

                }
            }
        });
        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for units: it needs a building, sends floorId as lhId, lists unit
                // names and stores unitId.
                if (TextUtils.isEmpty(tvFloor.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择楼号");
                } else {

                    Map<String, String> map = new HashMap<>();
                    map.put("lhId", floorId);

                    HttpUtil.post(this, ServerAddress.DYLSIT, map, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(AddressListResponse data) {
                            if (data.isFlag()) {

                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getUnitName());
                                }

                                mOpwUnit = new OptionsPickerView.Builder(CommunityHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        tvUnit.setText(list.get(options1));
                                        unitId = data.getData().get(options1).getId();
                                    }
                                })
                                        .setTitleText("请选择单元号")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0, 1)
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvUnit.getRootView())
                                        .build();
                                mOpwUnit.setPicker(list);
                                if (list.size() > 0) {
                                    mOpwUnit.show(tvCommunity);
                                } else {
                                    SnackBarUtils.showSnackBar(mRv, "数据为空");
                                }
                            }
                        }
                    });

                }
            }
        });
        tvRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for rooms: it needs a unit, sends unitId as dyId, lists household
                // numbers and stores roomId.
                if (TextUtils.isEmpty(tvUnit.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择单元号");
                } else {

                    Map<String, String> map = new HashMap<>();
                    map.put("dyId", unitId);

                    HttpUtil.post(this, ServerAddress.FJLSIT, map, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(AddressListResponse data) {
                            if (data.isFlag()) {

                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getHouseholdNo());
                                }

                                mOpwRoom = new OptionsPickerView.Builder(CommunityHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        tvRoom.setText(list.get(options1));
                                        roomId = data.getData().get(options1).getId();
                                    }
                                })
                                        .setTitleText("请选择房间号")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0, 1)
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvRoom.getRootView())
                                        .build();
                                mOpwRoom.setPicker(list);
                                if (list.size() > 0) {
                                    mOpwRoom.show(tvCommunity);
                                } else {
                                    SnackBarUtils.showSnackBar(mRv, "数据为空");
                                }
                            }
                        }
                    });

                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the typed name comes from a text field. The search sends the stored ids, so
                // a level never picked goes out as an empty string, or as the value from an
                // earlier pick if one was made.
                String name = etName.getText().toString();
                String community = tvCommunity.getText().toString();
                String grid = tvGrid.getText().toString();
                String floor = tvFloor.getText().toString();
                String unit = tvUnit.getText().toString();
                String room = tvRoom.getText().toString();

                // The dialog closes before the list opens, and the ids stay set until onResume
                // clears them.
                dialog.dismiss();
                Intent i = new Intent(CommunityHomeActivity.this, FormListActivity.class);
                i.putExtra("title", "人口信息列表");
                i.putExtra("modCode", "04");
                i.putExtra("communityId", departmentId);
                i.putExtra("gridId", gridId);
                i.putExtra("floorId", floorId);
                i.putExtra("unitId", unitId);
                i.putExtra("roomId", roomId);
                i.putExtra("xm", name);
                i.putExtra("roleId", roleId);
                startActivity(i);

            }
        });

    }

    /**
     * Fetches the communities for the stored user from SQLSIT and builds mOpwDepartment. It does
     * not show the picker, which opens when tvCommunity is tapped.
     */
    private void loadData(TextView tvCommunity) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));

        HttpUtil.post(this, ServerAddress.SQLSIT, map, new ResultCallback<AddressListResponse>() {
            @Override
            public void onDataReceived(AddressListResponse data) {
                if (data.isFlag()) {

                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < data.getData().size(); i++) {
                        list.add(data.getData().get(i).getDepartname());
                    }

                    mOpwDepartment = new OptionsPickerView.Builder(CommunityHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tvCommunity.setText(list.get(options1));
                            // departmentId is what the grid level sends as sqId.
                            departmentId = data.getData().get(options1).getId();
                        }
                    })
                            .setTitleText("请选择社区")
                            .setContentTextSize(20)
                            .setSelectOptions(0, 1)
                            .setCancelColor(Color.BLACK)
                            .setSubmitColor(Color.BLACK)
                            .isCenterLabel(false)
                            .setDecorView((ViewGroup) tvCommunity.getRootView())
                            .build();
                    mOpwDepartment.setPicker(list);

                }
            }
        });

    }

    /**
     * Shows the underline and button at index and makes the other two INVISIBLE, which keeps their
     * space in the layout. For example, index 2 shows line3 and ll_03 and hides the first two
     * pairs.
     */
    private void switchBtn(int index) {
        for (int j = 0; j < mLines.length; j++) {
            if (j == index) {
                mLines[j].setVisibility(View.VISIBLE);
                mButtons[j].setVisibility(View.VISIBLE);
            } else {
                mLines[j].setVisibility(View.INVISIBLE);
                mButtons[j].setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Row adapter for role "3". Each row shows the item's grid name and three person counts, each
     * with the person suffix added.
     */
    public class Adapter extends BaseRecyclerViewAdapter {
        private List<CommunityStreetList> mList = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_home, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Stores the caller's list object itself rather than a copy, then refreshes every row.
         */
        public void setData(List<CommunityStreetList> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder h = (MyViewHolder) holder;
            CommunityStreetList bean = mList.get(position);
            h.tv01.setText(bean.getWgName());
            h.tv02.setText(bean.getTotalCz() + "人");
            h.tv03.setText(bean.getTotalNy() + "人");
            h.tv04.setText(bean.getTotalDb() + "人");
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mList == null ? 0 : mList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_01)
            TextView tv01;
            @BindView(R.id.tv_02)
            TextView tv02;
            @BindView(R.id.tv_03)
            TextView tv03;
            @BindView(R.id.tv_04)
            TextView tv04;

            MyViewHolder(View view) {
                super(view);
                // ButterKnife.bind fills the four row fields through the matching ViewBinding
                // class.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Grid-cell adapter for roles "1" and "2". The text it shows depends on the roleId given at
     * construction, and taps go to the listener from BaseRecyclerViewAdapter.
     */
    public class StreetAdapter extends BaseRecyclerViewAdapter {
        private List<CommunityStreetList> mList = new ArrayList<>();
        private String roleId;

        public StreetAdapter(String roleId) {
            this.roleId = roleId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // mOnItemClickListener is read as each holder is created, so the listener has to be
            // set on the adapter before cells exist. initView sets it in the same callback, right
            // after setAdapter.
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_btn_item, parent, false), mOnItemClickListener);
        }

        public void setData(List<CommunityStreetList> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            MyViewHolder h = (MyViewHolder) holder;
            CommunityStreetList bean = mList.get(position);
            // Any role other than "1" and "2" leaves the text as it was.
            if (roleId.equals("1")) {
                h.tvText.setText(bean.getDepartname());
            } else if (roleId.equals("2")) {
                h.tvText.setText(bean.getGridName());
            }

        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.tv)
            TextView tvText;

            public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
                super(itemView, onItemClickListener, null);
                // ButterKnife.bind fills tvText through StreetAdapter's ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Runs on first start and again after every return from a launched screen. It clears the
     * search ids so the next dialog starts from scratch, and it enables the icons that onClick
     * disabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        departmentId = "";
        gridId = "";
        floorId = "";
        unitId = "";
        roomId = "";
        mIvDisabled.setEnabled(true);
        mIvRescue.setEnabled(true);
        mIvGrid.setEnabled(true);
        mIvPerson.setEnabled(true);
        mIvParty.setEnabled(true);
    }
}
