/*
 * Shows a paged, searchable list of community records whose kind is chosen by the "modCode" intent
 * extra, and opens the matching detail screen when a row is tapped. initView reads the extras and
 * wires the refresh, load-more, edit and item listeners, and onResume then calls initData, which
 * posts the current filters plus a page number to the endpoint for that code and replaces or
 * extends mList. The filter fields are shared by the two search dialogs, the "all" button and
 * every reload, so each later refresh or extra page repeats the last search. Codes "01", "02",
 * "03" and "05" use the text filters sq, xm, dh, sfzh and sj. Code "04" uses a chained community,
 * grid, floor, unit and room picker dialog whose picks collect in departmentId through roomId and
 * are copied into sqId through fjId only when its search button is pressed.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.FormListAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AddressList;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.response.AddressListResponse;
import com.garrenex.zhxl.entity.response.FormDetailResponse;
import com.garrenex.zhxl.entity.response.FormListResponse;
import com.garrenex.zhxl.entity.response.FormOfDisabledResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.utils.VerificationUtil;
import com.garrenex.zhxl.widget.CustomDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Rows given to the adapter. Page 1 clears it and later pages append to it, and the edit, item
     * and group-header listeners all index it by adapter position, so it must stay in step with
     * what setData last received.
     */
    private List<CommunityForm> mList = new ArrayList<>();
    private FormListAdapter mFormListAdapter;
    /**
     * 1-based page number sent as pageNum. It is reset to 1 by pull-to-refresh and by any "click"
     * load, raised by load-more, and lowered again by onLoadFailed when a later page fails.
     */
    private int mPage = 1;
    /**
     * A first page holding at least this many rows is taken to mean more may follow. For example,
     * 10 rows turns load-more on, while 7 rows turns it off.
     */
    private int mMinPageSize = 10;
    /**
     * Record kind from the "modCode" extra. It is compared with equals in almost every method, so
     * the extra has to be present before initView runs.
     */
    private String mModCode;
    private String mTitle;
    private OptionsPickerView mOpwDepartment;//部门地址选择器
    private TimePickerView mTpvTime;//时间选择器
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Each of these is rebuilt on every tap of its field from a fresh server list, so it only
     * offers the entries under the parent picked at that moment.
     */
    private OptionsPickerView mOpwGrid, mOpwFloor, mOpwUnit, mOpwRoom;
    /**
     * Forwarded unchanged to every detail and edit screen that this list opens.
     */
    private String roleId;
    /**
     * Endpoint of the detail request started by the last row tap. It is set just before each post.
     */
    private String url;
    /**
     * Ids picked in the person search dialog. Each picker clears the ids below its own level, so a
     * room from an old unit cannot survive a new unit choice. They reach the query only when the
     * dialog's search button copies them into sqId through fjId.
     */
    private String departmentId = "";
    private String gridId = "";
    private String floorId = "";
    private String unitId = "";
    private String roomId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, which uses mTvTitle, mSrl, mRv and the other
        // bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The back button closes the screen, search opens the dialog that fits the current code, and
     * "all" drops every filter and reloads.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_all})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // For code "04" the picked ids and the name are cleared so the new dialog starts
                // blank. sqId through fjId still hold the last search until the dialog's search
                // button overwrites them, so cancelling the dialog keeps the current list filter.
                if (mModCode.equals("04")) {
                    departmentId = "";
                    gridId = "";
                    floorId = "";
                    unitId = "";
                    roomId = "";
                    xmName = "";
                    showSearchPersonDialog();
                } else {
                    showSearchDialog();
                }
                break;
            case R.id.tv_all:
                // Clears both filter sets, the text ones and the location ones. Passing "click"
                // makes initData reset mPage to 1, so the unfiltered list starts from its first
                // page.
                sq = "";
                xm = "";
                dh = "";
                sfzh = "";
                sj = "";
                sqId = "";
                wgId = "";
                lhId = "";
                dyId = "";
                fjId = "";
                xmName = "";
                initData(sq, xm, dh, sfzh, sj, "click", sqId, wgId, lhId, dyId, fjId,xmName);
                break;
        }
    }

    //调查人员搜索框
    public void showSearchPersonDialog() {
        // Builds the five-level location filter. Each field opens a picker whose entries come from
        // the server, filtered by the id picked one level up, and search sends the picked ids
        // together with the typed name.
        CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_search_office_person);
        dialog.show();
        TextView tvCommunity = (TextView) dialog.findViewById(R.id.tv_community);
        TextView tvGrid = (TextView) dialog.findViewById(R.id.tv_grid);
        TextView tvFloor = (TextView) dialog.findViewById(R.id.tv_floor);
        TextView tvUnit = (TextView) dialog.findViewById(R.id.tv_unit);
        TextView tvRoom = (TextView) dialog.findViewById(R.id.tv_room);
        EditText etName = (EditText) dialog.findViewById(R.id.et_name);
        TextView tvSearch = (TextView) dialog.findViewById(R.id.tv_search);
        // Starts fetching the community list as soon as the dialog opens. mOpwDepartment is built
        // only in that request's callback, so it may still be null, or still hold the previous
        // dialog's picker, when the field is first tapped.
        loadData(tvCommunity, tvGrid, tvFloor, tvUnit, tvRoom);
        tvCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new fetch but shows whatever picker mOpwDepartment holds right
                // now. The fetch begun here replaces that picker once its response is handled.
                loadData(tvCommunity, tvGrid, tvFloor, tvUnit, tvRoom);
                if (mOpwDepartment != null) {//数据地址选择器
                    mOpwDepartment.show(tvCommunity);
                }
            }
        });
        tvGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid request needs the picked community, so an empty community label stops
                // it with a prompt. The check looks at the label text, not at departmentId.
                if (TextUtils.isEmpty(tvCommunity.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择社区");
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("userId", SPUtil.getString("userId"));
                    params.put("sqId", departmentId);

                    HttpUtil.post(this, ServerAddress.WGLSIT, params, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(final AddressListResponse data) {
                            // Only a response flagged as a success builds a picker. Any other
                            // response is dropped without a message.
                            if (data.isFlag()) {
                                // Names are added in server order, so the picker index options1
                                // points at the same entry in both list and data.getData().
                                final List<String> list = new ArrayList<String>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getGridName());
                                }
                                mOpwGrid = new OptionsPickerView.Builder(FormListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // Choosing a grid blanks the floor, unit and room labels
                                        // and their ids, since those belonged to the old grid.
                                        tvGrid.setText(list.get(options1));
                                        tvFloor.setText("");
                                        tvUnit.setText("");
                                        tvRoom.setText("");
                                        tvFloor.setHint("请选择楼号");
                                        tvUnit.setHint("请选择单元号");
                                        tvRoom.setHint("请选择房间号");
                                        gridId = data.getData().get(options1).getId();
                                        floorId = "";
                                        unitId = "";
                                        roomId = "";
                                    }
                                })
                                        .setTitleText("请选择网格")
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0, 1)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvGrid.getRootView())
                                        .build();

                                mOpwGrid.setPicker(list);//一级选择器
                                // The picker is built even for an empty list but is not shown in
                                // that case. The user sees a notice instead.
                                if (list.size() > 0) {
                                    mOpwGrid.show(tvCommunity);  //显示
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
                // Floors are fetched by gridId, so a grid has to be chosen first. The guard checks
                // the grid label.
                if (TextUtils.isEmpty(tvGrid.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择网格");
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("wgId", gridId);
                    HttpUtil.post(this, ServerAddress.LHLSIT, params, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(final AddressListResponse data) {
                            if (data.isFlag()) {
                                final List<String> list = new ArrayList<String>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getBuildingName());
                                }
                                mOpwFloor = new OptionsPickerView.Builder(FormListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // A new floor invalidates the unit and room below it, so
                                        // both their labels and ids are reset.
                                        tvFloor.setText(list.get(options1));
                                        tvUnit.setText("");
                                        tvRoom.setText("");
                                        tvUnit.setHint("请选择单元号");
                                        tvRoom.setHint("请选择房间号");
                                        floorId = data.getData().get(options1).getId();
                                        unitId = "";
                                        roomId = "";
                                    }
                                })
                                        .setTitleText("请选择楼号")
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0, 1)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvFloor.getRootView())
                                        .build();

                                mOpwFloor.setPicker(list);//一级选择器
                                if (list.size() > 0) {
                                    mOpwFloor.show(tvCommunity);  //显示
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
                // Units are fetched by floorId. The request is only sent once a floor label is
                // set.
                if (TextUtils.isEmpty(tvFloor.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择楼号");
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("lhId", floorId);
                    HttpUtil.post(this, ServerAddress.DYLSIT, params, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(final AddressListResponse data) {
                            if (data.isFlag()) {
                                final List<String> list = new ArrayList<String>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getUnitName());
                                }
                                mOpwUnit = new OptionsPickerView.Builder(FormListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // Picking a unit clears only the room, the one level
                                        // beneath it.
                                        tvUnit.setText(list.get(options1));
                                        tvRoom.setText("");
                                        tvRoom.setHint("请选择房间号");
                                        unitId = data.getData().get(options1).getId();
                                        roomId = "";
                                    }
                                })
                                        .setTitleText("请选择单元号")
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0, 1)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvUnit.getRootView())
                                        .build();

                                mOpwUnit.setPicker(list);//一级选择器
                                if (list.size() > 0) {
                                    mOpwUnit.show(tvCommunity);  //显示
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
                // Rooms are fetched by unitId. The request is only sent once a unit label is set.
                if (TextUtils.isEmpty(tvUnit.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择单元号");
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("dyId", unitId);
                    HttpUtil.post(this, ServerAddress.FJLSIT, params, new ResultCallback<AddressListResponse>() {
                        @Override
                        public void onDataReceived(final AddressListResponse data) {
                            if (data.isFlag()) {
                                final List<String> list = new ArrayList<String>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getHouseholdNo());
                                }
                                mOpwRoom = new OptionsPickerView.Builder(FormListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // Room is the lowest level, so choosing one resets nothing
                                        // else.
                                        tvRoom.setText(list.get(options1));
                                        roomId = data.getData().get(options1).getId();
                                    }
                                })
                                        .setTitleText("请选择房间号")
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0, 1)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)
                                        .setDecorView((ViewGroup) tvRoom.getRootView())
                                        .build();

                                mOpwRoom.setPicker(list);//一级选择器
                                if (list.size() > 0) {
                                    mOpwRoom.show(tvCommunity);  //显示
                                } else {
                                    SnackBarUtils.showSnackBar(mRv, "数据为空");
                                }
                            }
                        }
                    });
                }
            }
        });
        // Copies the picked ids and the typed name into the query fields, reloads from page 1 and
        // closes the dialog. Only the ids and the name reach the query, so any level never picked
        // is sent as an empty id.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString();
                String community = tvCommunity.getText().toString();
                String grid = tvGrid.getText().toString();
                String floor = tvFloor.getText().toString();
                String unit = tvUnit.getText().toString();
                String room = tvRoom.getText().toString();
                sqId = departmentId;
                wgId = gridId;
                lhId = floorId;
                dyId = unitId;
                fjId = roomId;
                xmName = name;
                // The text filters from the other dialog are passed as they stand. For code "04"
                // initData does not send them.
                initData(sq, xm, dh, sfzh, sj, "click", sqId, wgId, lhId, dyId, fjId,xmName);
                dialog.dismiss();
            }
        });
    }

    /**
     * Fetches the communities for the saved userId and builds mOpwDepartment from them. It does
     * not show the picker; the callers decide when. Choosing a community sets departmentId and
     * clears every lower level, both labels and ids.
     */
    private void loadData(final TextView mTvCommunity, final TextView mTvGrid, final TextView mTvFloor, final TextView mTvUnit, final TextView mTvRoom) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.SQLSIT, params, new ResultCallback<AddressListResponse>() {
            @Override
            public void onDataReceived(final AddressListResponse data) {
                if (data.isFlag()) {
                    final List<String> list = new ArrayList<String>();
                    for (int i = 0; i < data.getData().size(); i++) {
                        list.add(data.getData().get(i).getDepartname());
                    }
                    mOpwDepartment = new OptionsPickerView.Builder(FormListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // If the list is empty, a confirmed pick changes nothing.
                            if (list.size() > 0) {
                                mTvCommunity.setText(list.get(options1));
                                mTvGrid.setText("");
                                mTvFloor.setText("");
                                mTvUnit.setText("");
                                mTvRoom.setText("");
                                mTvGrid.setHint("请选择网格");
                                mTvFloor.setHint("请选择楼号");
                                mTvUnit.setHint("请选择单元号");
                                mTvRoom.setHint("请选择房间号");
                                departmentId = data.getData().get(options1).getId();
                                gridId = "";
                                floorId = "";
                                unitId = "";
                                roomId = "";
                            }
                        }
                    })
                            .setTitleText("请选择社区")
                            .setContentTextSize(20)//设置滚轮文字大小
                            .setSelectOptions(0, 1)//默认选中项
                            .setCancelColor(Color.BLACK)
                            .setSubmitColor(Color.BLACK)
                            .isCenterLabel(false)
                            .setDecorView((ViewGroup) mTvCommunity.getRootView())
                            .build();

                    mOpwDepartment.setPicker(list);
                }
            }
        });
    }

    //搜索框(不含调查人员)
    public void showSearchDialog() {
        // Text search used for every code except "04". Which fields are visible depends on the
        // code. Search copies the field text into sq, xm, dh, sfzh and sj and reloads from page 1.
        CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_search_office);
        dialog.show();
        TextView etCommunity = (TextView) dialog.findViewById(R.id.et_community);
        EditText etName = (EditText) dialog.findViewById(R.id.et_name);
        EditText etMoblie = (EditText) dialog.findViewById(R.id.et_mobile);
        EditText etIdentyfy = (EditText) dialog.findViewById(R.id.et_identify);
        TextView tvTime = (TextView) dialog.findViewById(R.id.tv_time);
        // "01" and "05" show community, name, phone and ID card; "02" drops the ID card; "03"
        // keeps community and name and adds the date. Any other code leaves the layout's own
        // visibility.
        if (mModCode.equals("01") || mModCode.equals("05")) {
            etCommunity.setVisibility(View.VISIBLE);
            etName.setVisibility(View.VISIBLE);
            etMoblie.setVisibility(View.VISIBLE);
            etIdentyfy.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
        } else if (mModCode.equals("02")) {
            etCommunity.setVisibility(View.VISIBLE);
            etName.setVisibility(View.VISIBLE);
            etMoblie.setVisibility(View.VISIBLE);
            etIdentyfy.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        } else if (mModCode.equals("03")) {
            etCommunity.setVisibility(View.VISIBLE);
            etName.setVisibility(View.VISIBLE);
            etMoblie.setVisibility(View.GONE);
            etIdentyfy.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
        }
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The allowed range runs from 1900-01-01 (Calendar months start at 0) up to today.
                // The wheel starts on the current date.
                Calendar now = Calendar.getInstance();
                Calendar startTime = Calendar.getInstance();
                startTime.set(1900, 0, 1);
                Calendar endTime = Calendar.getInstance();
                endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH));
                // A new picker is built on every tap, so the range end always follows the current
                // day.
                mTpvTime = new TimePickerView.Builder(FormListActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The chosen date is stored as year-month-day text with zero-padded
                        // fields. That label text is what the search later sends as sj.
                        tvTime.setText(mDateFormat.format(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(21)
                        .setDate(now)
                        .setRangDate(startTime, endTime)
                        .setBackgroundId(0xFFFFFF)
                        .setDecorView((ViewGroup) tvTime.getRootView())
                        .build();
                mTpvTime.show();
            }
        });
        TextView tvSearch = (TextView) dialog.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch reads every field, hidden ones included.
                if (mModCode.equals("01") || mModCode.equals("05")) {
                    sq = etCommunity.getText().toString();
                    xm = etName.getText().toString();
                    dh = etMoblie.getText().toString();
                    sfzh = etIdentyfy.getText().toString();
                    sj = tvTime.getText().toString();
                    // An ID card number is checked only when one was typed. A failed check shows a
                    // message and returns before initData and dismiss, so the dialog stays open
                    // with the input kept.
                    if (!TextUtils.isEmpty(etIdentyfy.getText().toString())) {
                        new VerificationUtil.IdcardValidator();
                        if (!VerificationUtil.IdcardValidator.isValidateIdcard(etIdentyfy.getText().toString())) {
                            SnackBarUtils.showSnackBar(mSrl, "身份证号码格式错误");
                            return;
                        }
                    }

                    // The location ids of the person search pass through unchanged. initData
                    // ignores them for this code.
                    initData(sq, xm, dh, sfzh, sj, "click", sqId, wgId, lhId, dyId, fjId,xmName);
                } else if (mModCode.equals("02")) {
                    sq = etCommunity.getText().toString();
                    xm = etName.getText().toString();
                    dh = etMoblie.getText().toString();
                    sfzh = etIdentyfy.getText().toString();
                    sj = tvTime.getText().toString();
                    if (!TextUtils.isEmpty(etIdentyfy.getText().toString())) {
                        new VerificationUtil.IdcardValidator();
                        if (!VerificationUtil.IdcardValidator.isValidateIdcard(etIdentyfy.getText().toString())) {
                            SnackBarUtils.showSnackBar(mSrl, "身份证号码格式错误");
                            return;
                        }
                    }
                    initData(sq, xm, dh, sfzh, sj, "click", sqId, wgId, lhId, dyId, fjId,xmName);
                } else if (mModCode.equals("03")) {
                    // Here the check runs before any field is copied, so a rejected number leaves
                    // every stored filter as it was.
                    if (!TextUtils.isEmpty(etIdentyfy.getText().toString())) {
                        new VerificationUtil.IdcardValidator();
                        if (!VerificationUtil.IdcardValidator.isValidateIdcard(etIdentyfy.getText().toString())) {
                            SnackBarUtils.showSnackBar(mSrl, "身份证号码格式错误");
                            return;
                        }
                    }
                    sq = etCommunity.getText().toString();
                    xm = etName.getText().toString();
                    dh = etMoblie.getText().toString();
                    sfzh = etIdentyfy.getText().toString();
                    sj = tvTime.getText().toString();

                    initData(sq, xm, dh, sfzh, sj, "click", sqId, wgId, lhId, dyId, fjId,xmName);
                }
                // Reached only when no check returned early.
                dialog.dismiss();
            }
        });
    }

    /**
     * Text filters for codes "01", "02", "03" and "05", as sent to the server. They are kept
     * between loads, so refresh, load-more and onResume repeat the last text search.
     */
    private String sq = "";
    String xm = "";
    String dh = "";
    String sfzh = "";
    String sj = "";
    /**
     * Location and name filters for code "04". initView seeds them from the intent extras, and the
     * person search dialog replaces them.
     */
    private String sqId = "";
    String wgId = "";
    String lhId = "";
    String dyId = "";
    String fjId = "";
    String xmName = "";

    private void initView() {
        // These extras are read first because every later branch depends on mModCode, and the
        // detail screens get roleId.
        mModCode = getIntent().getStringExtra("modCode");
        mTitle = getIntent().getStringExtra("title");
        roleId = getIntent().getStringExtra("roleId");
        // For code "04" the caller can pass a starting location and name. Each missing or empty
        // extra becomes "" instead of null, so the request never carries null for these keys.
        if (mModCode.equals("04")){
            if (!TextUtils.isEmpty(getIntent().getStringExtra("communityId"))){
                sqId = getIntent().getStringExtra("communityId");
            }else {
                sqId = "";
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("gridId"))){
                wgId = getIntent().getStringExtra("gridId");
            }else {
                wgId = "";
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("floorId"))){
                lhId = getIntent().getStringExtra("floorId");
            }else {
                lhId = "";
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("unitId"))){
                dyId = getIntent().getStringExtra("unitId");
            }else {
                dyId = "";
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("roomId"))){
                fjId = getIntent().getStringExtra("roomId");
            }else {
                fjId = "";
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("xm"))){
                xmName = getIntent().getStringExtra("xm");
            }else {
                xmName = "";
            }

        }
        mTvTitle.setText(mTitle);
        mIvSearch.setVisibility(View.VISIBLE);
        mTvAll.setVisibility(View.VISIBLE);

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // Pull-to-refresh goes back to page 1 with an empty refreshType. Because mPage is already
        // 1, the response replaces the list.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                initData(sq, xm, dh, sfzh, sj, "", sqId, wgId, lhId, dyId, fjId,xmName);
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mFormListAdapter = new FormListAdapter(this, layoutManager, mModCode);
        // When the adapter reports an edit tap, this fetches the full person record by the row's
        // id and opens the edit screen with it and roleId. The loading dialog is hidden on both
        // reply and network error.
        mFormListAdapter.setOnEditClickListener(new FormListAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position) {
                showDialog("正在跳转..");
                // The position indexes mList, which matches the adapter because initData gives the
                // adapter this same list.
                CommunityForm person = mList.get(position);
                Map<String, String> params = new HashMap<String, String>();
                params.put("personId", person.getId());
                HttpUtil.post(this, ServerAddress.PERSON_DETAIL, params, new ResultCallback<FormDetailResponse>() {
                    @Override
                    public void onDataReceived(FormDetailResponse data) {
                        hideDialog();
                        if (data.isFlag()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("personInfo", data.getData());
                            Intent intent = new Intent(FormListActivity.this, FormOfPersonEditActivity.class);
                            intent.putExtra("roleId", roleId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            SnackBarUtils.showSnackBar(mRv, data.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code) {
                        hideDialog();
                        SnackBarUtils.showSnackBar(mRv, "网络连接失败");
                    }
                });
            }
        });
        // Each code queries its own detail endpoint under its own id key and opens its own screen.
        // Code "04" has no detail screen here, so it only hides the loading dialog.
        mFormListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showDialog("正在跳转中...");
                Map<String, String> params = new HashMap<String, String>();
                if (mModCode.equals("01")) {
                    // Code "01" sends the row id as cjrId.
                    params.put("cjrId", mList.get(position).getId());
                    url = ServerAddress.FORM_OF_DISABLED;
                    HttpUtil.post(this, url, params, new ResultCallback<FormOfDisabledResponse>() {
                        @Override
                        public void onDataReceived(FormOfDisabledResponse data) {
                            if (data.isFlag()) {
                                Intent intent = null;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("disabledInfo", data.getData());
                                if (mModCode.equals("01")) {
                                    intent = new Intent(FormListActivity.this, FormOfDisabledActivity.class);
                                    intent.putExtra("roleId", roleId);
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(mSrl, data.getMsg());
                            }
                            // The loading dialog is hidden after the new screen is started, on
                            // success and on a server-side failure alike.
                            hideDialog();
                        }

                        @Override
                        public void onError(int code) {
                            hideDialog();
                            SnackBarUtils.showSnackBar(mSrl, "网络连接失败");
                        }
                    });
                } else if (mModCode.equals("02") || mModCode.equals("03")) {
                    // "02" and "03" share one callback. Only the id key and the url differ, and
                    // both are chosen here.
                    if (mModCode.equals("02")) {
                        params.put("bjryId", mList.get(position).getId());
                        url = ServerAddress.FORM_OF_RESCUE;
                    } else if (mModCode.equals("03")) {
                        params.put("xcsjId", mList.get(position).getId());
                        url = ServerAddress.FORM_OF_GRID;
                    }
                    HttpUtil.post(this, url, params, new ResultCallback<FormOfDisabledResponse>() {
                        @Override
                        public void onDataReceived(FormOfDisabledResponse data) {
                            if (data.isFlag()) {
                                Intent intent = null;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("disabledInfo", data.getData());
                                // The target screen is chosen again inside the callback from
                                // mModCode, which does not change while the screen is open.
                                if (mModCode.equals("02")) {
                                    intent = new Intent(FormListActivity.this, FormOfRescueActivity.class);
                                    intent.putExtra("roleId", roleId);
                                } else if (mModCode.equals("03")) {
                                    intent = new Intent(FormListActivity.this, FormOfGridActivity.class);
                                    intent.putExtra("roleId", roleId);
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(mSrl, data.getMsg());
                            }
                            hideDialog();
                        }

                        @Override
                        public void onError(int code) {
                            hideDialog();
                            SnackBarUtils.showSnackBar(mSrl, "网络连接失败");
                        }
                    });

                } else if (mModCode.equals("04")) {
                    hideDialog();
                } else if (mModCode.equals("05")) {
                    // Code "05" sends dyxxId, and its callback stores the result under "PartyInfo"
                    // instead of "disabledInfo".
                    params.put("dyxxId", mList.get(position).getId());
                    url = ServerAddress.DYXXINFO;
                    HttpUtil.post(this, url, params, new ResultCallback<FormOfDisabledResponse>() {
                        @Override
                        public void onDataReceived(FormOfDisabledResponse data) {
                            if (data.isFlag()) {
                                Intent intent = null;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PartyInfo", data.getData());
                                if (mModCode.equals("05")) {
                                    intent = new Intent(FormListActivity.this, FormOfPartyActivity.class);
                                    intent.putExtra("roleId", roleId);
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(mSrl, data.getMsg());
                            }
                            hideDialog();
                        }

                        @Override
                        public void onError(int code) {
                            hideDialog();
                            SnackBarUtils.showSnackBar(mSrl, "网络连接失败");
                        }
                    });
                }
            }
        });
        // mPage is raised before the load. If the request fails, onLoadFailed lowers it again so
        // the same page is asked for next time.
        mFormListAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                initData(sq, xm, dh, sfzh, sj, "", sqId, wgId, lhId, dyId, fjId,xmName);
            }
        });
        mRv.addOnScrollListener(mFormListAdapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mFormListAdapter);

        // Code "04" groups rows under sticky headers labelled with each row's room name, 30dp tall
        // on a white background.
        if (mModCode.equals("04")) {
            PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                    .init(new PowerGroupListener() {
                        @Override
                        public String getGroupName(int position) {
                            // Positions at or past the end of mList return null instead of
                            // throwing.
                            if (mList.size() > position) {
                                return mList.get(position).getRoomNoName();
                            }
                            return null;
                        }

                        @Override
                        public View getGroupView(int position) {
                            if (mList.size() > position) {
                                // Inflated without a parent, so every header view is a separate
                                // view built from item_group.
                                View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                                ((TextView) view.findViewById(R.id.tv)).setText(mList.get(position).getRoomNoName());
                                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.drawable.ic_community_10);
                                return view;
                            }
                            return null;
                        }
                    })
                    .setGroupHeight(UiHelper.dp2px(30))
                    .setGroupBackground(ContextCompat.getColor(this, R.color.white))
                    .build();
            mRv.addItemDecoration(decoration);

        }
    }

    /**
     * Posts one page for the current code and merges it into mList. The parameters passed in, not
     * the fields, build the request; each caller hands in the current fields. For example, "01"
     * sends sq, xm, dh and sfzh, while "04" sends the five location ids and mXmName under "xm".
     */
    public void initData(String sq, String xm, String dh, String sfzh, String sj, String refreshType, String sqId, String wgId, String lhId, String dyId, String fjId, String mXmName) {
        showDialog("正在加载");
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", SPUtil.getString("userId"));
        // "click" loads always start over at page 1. An empty refreshType keeps mPage as refresh
        // or load-more left it.
        if (refreshType.equals("click")) {
            mPage = 1;
        }
        // Sent as decimal text, for example page 2 goes out as "2".
        params.put("pageNum", mPage + "");//分页
        String url = null;
        if (mModCode.equals("01")) {
            params.put("sq", sq);
            params.put("xm", xm);
            params.put("dh", dh);
            params.put("sfzh", sfzh);
            // Only role "4" adds the departId extra, under "jd" for this code. Code "04" uses the
            // key "jdId".
            if ((getIntent().getStringExtra("role") != null) && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                params.put("jd", getIntent().getStringExtra("departId"));
            }
            url = ServerAddress.FORM_LIST_01;
        } else if (mModCode.equals("02")) {
            params.put("sq", sq);
            params.put("xm", xm);
            params.put("dh", dh);
            if ((getIntent().getStringExtra("role") != null) && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                params.put("jd", getIntent().getStringExtra("departId"));
            }
            url = ServerAddress.FORM_LIST_02;
        } else if (mModCode.equals("03")) {
            params.put("sq", sq);
            params.put("xm", xm);
            params.put("sj", sj);
            url = ServerAddress.FORM_LIST_03;
        } else if (mModCode.equals("04")) {
            Log.i("role",getIntent().getStringExtra("role")+"   "+getIntent().getStringExtra("departId")+"aa");
            params.put("sqId", sqId);
            params.put("wgId", wgId);
            params.put("lhId", lhId);
            params.put("dyId", dyId);
            params.put("fjId", fjId);
            if ((getIntent().getStringExtra("role") != null) && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                params.put("jdId", getIntent().getStringExtra("departId"));
            }
            // The person search name goes out under the same "xm" key that the text search uses.
            params.put("xm",mXmName);
            url = ServerAddress.SEARCH_PERSON;
        } else if (mModCode.equals("05")) {
            params.put("sq", sq);
            params.put("xm", xm);
            params.put("dh", dh);
            params.put("sfzh", sfzh);
            if ((getIntent().getStringExtra("role") != null) && !TextUtils.isEmpty(getIntent().getStringExtra("role")) && getIntent().getStringExtra("role").equals("4")) {
                params.put("jd", getIntent().getStringExtra("departId"));
            }
            url = ServerAddress.DXXINFOLIST;
        }
        // Any code outside "01" to "05" sends no request.
        if (url == null) {
            return;
        }
        HttpUtil.post(this, url, params, new ResultCallback<FormListResponse>() {
            @Override
            public void onDataReceived(FormListResponse data) {
                hideDialog();
                if (data.isFlag()) {
                    // Success stops the refresh spinner here. Failures stop it in onLoadFailed.
                    mSrl.setRefreshing(false);
                    int size = data.getData().size();
                    // Page 1 replaces the rows and toggles the empty view, and more pages are
                    // assumed only if it was full. A later page appends, and any non-empty result
                    // keeps load-more on. For example, 10 rows, then 3, then 0 stops paging on the
                    // third request.
                    if (mPage == 1) {
                        mList.clear();
                        mLLNoData.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
                        mFormListAdapter.setHasMore(size >= mMinPageSize);
                    } else {
                        mFormListAdapter.setLoadMoreComplete();
                        mFormListAdapter.setHasMore(size > 0);
                    }
                    // The adapter gets the same list object each time, now holding every page
                    // loaded so far.
                    mList.addAll(data.getData());
                    mFormListAdapter.setData(mList);
                } else {
                    // A flagged failure is handled like a network error, so a later page's number
                    // is rolled back.
                    onLoadFailed();
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }

            @Override
            public void onError(int code) {
                hideDialog();
                onLoadFailed();
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    /**
     * Stops the spinner and, for a later page, ends the load-more state and rolls the page back.
     * For example, load-more had set mPage to 3, the failure returns it to 2, and the next
     * load-more asks for 3 again. A failed page 1 leaves mPage at 1.
     */
    private void onLoadFailed() {
        mSrl.setRefreshing(false);
        if (mPage > 1) {
            mFormListAdapter.setLoadMoreComplete();
            mPage--;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, with the current filters,
        // starting again from page 1.
        initData(sq, xm, dh, sfzh, sj, "click", sqId, wgId, lhId, dyId, fjId,xmName);
    }

    /**
     * Returns the layout that the bound fields above come from, so it has to contain tv_title,
     * iv_search, tv_all, ll_no_data, srl and rv.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news;
    }
}
