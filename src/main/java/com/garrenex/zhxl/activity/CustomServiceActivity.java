/*
 * Lets the user choose and order the service channels shown for one of three categories, picked by
 * the "type" extra: "offical", "company" or "citizen". The category's full channel list arrives in
 * the intent and fills the lower grid; a chained request then looks up the category's service code
 * and loads the user's current choices into the upper grid, flagging matches in a parallel Boolean
 * list. A first tap on the OK text enters edit mode, allowing drag reordering, adding from below
 * and removing from above. A second tap checks the required count and saves the ordered ids, then
 * posts RefreshHomeEvent and opens MainActivity.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.inpor.fastmeetingcloud.util.ToastUtils;
import com.inpor.manager.util.LogUtil;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ItemTouchHelperCallback;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.entity.response.NewwModuleResponse;
import com.garrenex.zhxl.entity.response.SaveModuleBean;
import com.garrenex.zhxl.eventbus.RefreshHomeEvent;
import com.garrenex.zhxl.utils.GridSpacingItemDecoration;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance handles one category per launch. customType picks which lists each callback and
 * adapter branch reads: official and company share mSelectedList, mUnSelectedList and mSelected,
 * while citizen uses the lists ending in "1".
 */
public class CustomServiceActivity extends BaseActivity {

    /**
     * Two-phase button handled in onClick: the first tap turns edit mode on and sets its text to
     * "完成", the next tap tries to save. refreshStatus sets it back to "编辑".
     */
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    /**
     * Upper grid with the user's chosen channels in their saved order. Drag reordering is possible
     * only while mItemTouchHelper is attached, which happens when edit mode starts.
     */
    @BindView(R.id.recycle_selected)
    RecyclerView mRecycleSelected;
    /**
     * Lower grid listing every channel of the category. Its cells stay in place when chosen; the
     * handle icon shows the flag from mSelected or mSelected1 instead.
     */
    @BindView(R.id.recycle_unselected)
    RecyclerView mRecycleUnSelected;
    /**
     * Hint made visible when edit mode starts and hidden again by refreshStatus.
     */
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * The three title views get category-specific text in getData before any data is shown.
     */
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.selectedTitleTv)
    TextView selectedTv;
    @BindView(R.id.allTitleTv)
    TextView allTv;

    /**
     * Adapter for the upper grid. It also implements the item-move listener, so reordering changes
     * its backing list, which is the same list the save methods read.
     */
    private SelectedRecycleAdapter mSelectedAdatper;
    /**
     * Built in initEvent around mSelectedAdatper, but attached to mRecycleSelected only in
     * onClick's edit branch and detached in refreshStatus.
     */
    private ItemTouchHelper mItemTouchHelper;
    private Handler mHandler = new Handler();
    private UnSelectedRecycleAdapter mUnSelectedAdatper;
    /**
     * Chosen channels for the official and company categories. After setData, the selected adapter
     * holds this same list object, so its addData, removeData and onItemMove change it directly.
     */
    private List<NewModuleBean.BodyBean.ChannelListBean> mSelectedList = new ArrayList<>();
    /**
     * Citizen counterpart of mSelectedList, shared with the selected adapter in the same way.
     */
    private List<NewModuleBean.BodyBean.ChannelListBean> mSelectedList1 = new ArrayList<>();
    /**
     * Full channel list for official and company, filled from the intent bean and handed by
     * reference to the lower adapter.
     */
    private List<NewModuleBean.BodyBean.ChannelListBean> mUnSelectedList = new ArrayList<>();
    /**
     * Citizen counterpart of mUnSelectedList.
     */
    private List<NewModuleBean.BodyBean.ChannelListBean> mUnSelectedList1 = new ArrayList<>();
    /**
     * Flags for official and company kept parallel to mUnSelectedList: index j is true when entry
     * j is among the chosen channels. It is created with one false per entry in getData, so its
     * size always equals the full list's size.
     */
    private List<Boolean> mSelected;
    /**
     * Citizen counterpart of mSelected, parallel to mUnSelectedList1.
     */
    private List<Boolean> mSelected1;
    /**
     * Gates adding from the lower grid and controls handle visibility in both adapters'
     * onBindViewHolder. A false value means the grids are read-only.
     */
    private boolean isEditMode = false;
    /**
     * The three service codes are overwritten on every ITEM_LIST response by matching item names.
     * Each keeps its initial value until some item name contains its marker character.
     */
    private String officialServiceCode = "";
    private String companyServiceCode = "";
    private String citizenServiceCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initEvent();
        getData();
    }

    /**
     * Only the bean named for the current customType is read from the extras; the other two stay
     * null.
     */
    private NewModuleBean officalModuleBean,companyModuleBean,citizenModuleBean;
    /**
     * Category key taken from the "type" extra. A value other than the three handled strings
     * leaves the titles and both grids as they were.
     */
    private String customType;
    /**
     * Reads the category and its full channel list from the intent, fills the lower grid, then
     * starts the request for the user's current choices. The intent must carry extras, because
     * getExtras() is dereferenced with no null check.
     */
    private void getData() {
        customType = getIntent().getExtras().getString("type");
        if ("offical".equals(customType)){
            titleTv.setText("定制政府服务");
            selectedTv.setText("已选政府");
            allTv.setText("全部政府");
            officalModuleBean = (NewModuleBean) getIntent().getExtras().getSerializable("officalModuleBean");
            // With no bean in the extras, both lists stay empty and no request is sent.
            if (officalModuleBean != null) {
                LogUtil.e("appdebug", " officalModuleBean : " + officalModuleBean);
                mUnSelectedList.clear();
                mUnSelectedList.addAll(officalModuleBean.getBody().getChannelList());
                // The flags list is rebuilt with one false per channel so its indexes line up with
                // mUnSelectedList. For example, 10 channels give 10 false entries, and the later
                // request flips those the user already chose.
                mSelected = new ArrayList<>(mUnSelectedList.size());
                for (int i = 0; i < mUnSelectedList.size(); i++) {
                    mSelected.add(false);
                }
                // The full list must be in place before the fetch starts, because the matching
                // loop in the response handler walks mUnSelectedList and writes into mSelected.
                mUnSelectedAdatper.setData(mUnSelectedList);
                getOffiSelectedService();
            }
        }else if("citizen".equals(customType)){
            titleTv.setText("定制市民服务");
            selectedTv.setText("已选服务");
            allTv.setText("全部服务");
            // The citizen branch fills its own list pair and flag list, so official and company
            // state is left unchanged.
            citizenModuleBean = (NewModuleBean) getIntent().getExtras().getSerializable("citizenModuleBean");
            if (citizenModuleBean != null) {
                LogUtil.e("appdebug", " officalModuleBean : " + officalModuleBean);
                mUnSelectedList1.clear();
                mUnSelectedList1.addAll(citizenModuleBean.getBody().getChannelList());
                // Same sizing rule as the official branch: mSelected1 gets exactly one false per
                // entry of mUnSelectedList1.
                mSelected1 = new ArrayList<>(mUnSelectedList1.size());
                for (int i = 0; i < mUnSelectedList1.size(); i++) {
                    mSelected1.add(false);
                }
                mUnSelectedAdatper.setData(mUnSelectedList1);
                getCitiSelectedService();
            }
        }else if("company".equals(customType)){
            titleTv.setText("定制企业服务");
            selectedTv.setText("已选服务");
            allTv.setText("全部服务");
            // Company data goes into the same lists as the official category. Only one category is
            // active per launch, so the two never coexist.
            companyModuleBean = (NewModuleBean) getIntent().getExtras().getSerializable("companyModuleBean");
            if (companyModuleBean != null) {
                LogUtil.e("appdebug", " companyModuleBean : " + companyModuleBean);
                mUnSelectedList.clear();
                mUnSelectedList.addAll(companyModuleBean.getBody().getChannelList());
                mSelected = new ArrayList<>(mUnSelectedList.size());
                for (int i = 0; i < mUnSelectedList.size(); i++) {
                    mSelected.add(false);
                }
                mUnSelectedAdatper.setData(mUnSelectedList);
                getCompanySelectedService();
            }
        }
    }

    /**
     * 获取已选企业服务
     */
    private void getCompanySelectedService() {

        Map<String, String> params = new HashMap<>();
        params.put("pcode", "FWLB");
        params.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, params, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse formItemList) {
                if (formItemList.getStatus() == 200) {
                    // Each item name is tested for "政", then "企", then "民", and the first hit
                    // decides which code that item sets. A name containing both "政" and "企" sets
                    // only officialServiceCode, and a later item with the same marker overwrites
                    // an earlier one.
                    for (int i = 0; i < formItemList.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", "" + formItemList.getBody().getItemList().get(i).getNAME());
                        if (formItemList.getBody().getItemList().get(i).getNAME().contains("政")) {
                            officialServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("企")) {
                            companyServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        }
                    }

                    // This map is a new local that shadows the outer params; the only
                    // user-specific value is the userId read from SPUtil.
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SPUtil.getString("userId"));
                    params.put("SERVICE_TYPE", companyServiceCode);
                    // The first argument here is the enclosing anonymous ResultCallback, not the
                    // activity, because "this" inside the callback refers to the callback object.
                    HttpUtil.post(this, ServerAddress.CHANNEL_APP_USER, params, new ResultCallback<NewModuleBean>() {
                        @Override
                        public void onDataReceived(NewModuleBean result) {
                            LogUtil.e("appdebug", " result : " + result);
                            if (result.getStatus() == 200) {
                                List<NewModuleBean.BodyBean.ChannelListBean> channelList = result.getBody().getChannelList();
                                // Clearing and refilling keeps mSelectedList the same object, so
                                // the selected adapter and the save path continue to share it.
                                mSelectedList.clear();
                                mSelectedList.addAll(channelList);
                                mSelectedAdatper.setData(mSelectedList);
                                // Flags each full-list entry whose id equals a chosen channel's
                                // id, stopping at the first match per chosen item. For example,
                                // chosen ids [3, 7] against full ids [1, 3, 5, 7] give flags
                                // [false, true, false, true]. Ids are compared with equals, so
                                // they are objects.
                                for (int i = 0; i < mSelectedList.size(); i++) {
                                    for (int j = 0; j < mUnSelectedList.size(); j++) {
                                        if (mSelectedList.get(i).getId().equals(mUnSelectedList.get(j).getId())) {
                                            mSelected.set(j, true);
                                            break;
                                        }
                                    }

                                }
                            }
                        }

                        // A failed second request shows only a short toast; nothing is retried and
                        // the upper grid keeps its previous contents.
                        @Override
                        public void onError(int code) {
                            super.onError(code);
                            Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                        }
                    });

                }

            }

            // When the code lookup fails, the user-channel request is never sent, and a status
            // other than 200 from the lookup ends the chain with no message at all.
            @Override
            public void onError(int code) {
                super.onError(code);
                Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 获取已选政府服务
     */
    private void getOffiSelectedService() {

        Map<String, String> params = new HashMap<>();
        params.put("pcode", "FWLB");
        params.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, params, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse formItemList) {
                if (formItemList.getStatus() == 200) {
                    for (int i = 0; i < formItemList.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", "" + formItemList.getBody().getItemList().get(i).getNAME());
                        if (formItemList.getBody().getItemList().get(i).getNAME().contains("政")) {
                            officialServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("企")) {
                            companyServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        }
                    }

                    // The lookup loop above runs to the end before this map is built, so
                    // SERVICE_TYPE carries the last matching official code in the item list.
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SPUtil.getString("userId"));
                    params.put("SERVICE_TYPE", officialServiceCode);
                    HttpUtil.post(this, ServerAddress.CHANNEL_APP_USER, params, new ResultCallback<NewModuleBean>() {
                        @Override
                        public void onDataReceived(NewModuleBean result) {
                            LogUtil.e("appdebug", " result : " + result);
                            if (result.getStatus() == 200) {
                                List<NewModuleBean.BodyBean.ChannelListBean> channelList = result.getBody().getChannelList();
                                mSelectedList.clear();
                                mSelectedList.addAll(channelList);
                                mSelectedAdatper.setData(mSelectedList);
                                // Marks chosen channels in mSelected by id, so an id missing from
                                // the full list leaves every flag unchanged.
                                for (int i = 0; i < mSelectedList.size(); i++) {
                                    for (int j = 0; j < mUnSelectedList.size(); j++) {
                                        if (mSelectedList.get(i).getId().equals(mUnSelectedList.get(j).getId())) {
                                            mSelected.set(j, true);
                                            break;
                                        }
                                    }

                                }
                            }
                        }

                        // Same error handling as the other fetches: a short toast, with the grids
                        // left as they were.
                        @Override
                        public void onError(int code) {
                            super.onError(code);
                            Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * 获取已选市民服务
     */
    private void getCitiSelectedService() {

        Map<String, String> params = new HashMap<>();
        params.put("pcode", "FWLB");
        params.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, params, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse formItemList) {
                if (formItemList.getStatus() == 200) {
                    for (int i = 0; i < formItemList.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", "" + formItemList.getBody().getItemList().get(i).getNAME());
                        if (formItemList.getBody().getItemList().get(i).getNAME().contains("政")) {
                            officialServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("企")) {
                            companyServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        }
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SPUtil.getString("userId"));
                    params.put("SERVICE_TYPE", citizenServiceCode);
                    HttpUtil.post(this, ServerAddress.CHANNEL_APP_USER, params, new ResultCallback<NewModuleBean>() {
                        @Override
                        public void onDataReceived(NewModuleBean result) {
                            LogUtil.e("appdebug", " result : " + result);
                            if (result.getStatus() == 200) {
                                List<NewModuleBean.BodyBean.ChannelListBean> channelList = result.getBody().getChannelList();
                                // Refilled in place so the selected adapter's reference from
                                // setData stays valid.
                                mSelectedList1.clear();
                                mSelectedList1.addAll(channelList);
                                mSelectedAdatper.setData(mSelectedList1);
                                // Same id-matching pass as the other categories, applied to the
                                // citizen list pair.
                                for (int i = 0; i < mSelectedList1.size(); i++) {
                                    for (int j = 0; j < mUnSelectedList1.size(); j++) {
                                        if (mSelectedList1.get(i).getId().equals(mUnSelectedList1.get(j).getId())) {
                                            mSelected1.set(j, true);
                                            break;
                                        }
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(int code) {
                            super.onError(code);
                            Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                        }
                    });

                }

            }

            @Override
            public void onError(int code) {
                super.onError(code);
                Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Both grids use four columns and the same GridSpacingItemDecoration settings with a 28-pixel
     * spacing value. The adapters start empty and get their data later, in getData and the fetch
     * callbacks.
     */
    private void initView() {
        mRecycleSelected.setLayoutManager(new GridLayoutManager(this, 4));
        mSelectedAdatper = new SelectedRecycleAdapter(this);
        mRecycleSelected.setAdapter(mSelectedAdatper);
        int spacingInPixels = 28;
        mRecycleSelected.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, true));

        mRecycleUnSelected.setLayoutManager(new GridLayoutManager(this, 4));
        mUnSelectedAdatper = new UnSelectedRecycleAdapter(this);
        mRecycleUnSelected.setAdapter(mUnSelectedAdatper);
        mRecycleUnSelected.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, true));

    }

    private void initEvent() {
        // The callback receives mSelectedAdatper, which implements
        // ItemTouchHelperCallback.OnItemPositionChangeListener, so moves are reported to its
        // onItemMove. The helper does nothing until it is attached in onClick.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(mSelectedAdatper);
        mItemTouchHelper = new ItemTouchHelper(callback);

        // These handlers are empty, but a listener must be set because the selected adapter's item
        // click and long-click handlers call mListener without a null check.
        mSelectedAdatper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(final int position, RecyclerView.ViewHolder holder) {

            }

            @Override
            public void onItemLongClickListener(final int position) {
            }
        });
        // Moves a channel from the upper grid back to the lower one. The size test rejects a
        // removal when fewer than 5 are chosen, so the count can drop from 5 to 4 but never below
        // 4. For example, 4 chosen gives a toast, while 5 chosen removes one and leaves 4. The
        // citizen branch uses the same floor.
        mSelectedAdatper.setOnDeleteIconClickListener(new CustomServiceActivity.OnDeleteIconClickListener() {
            @Override
            public void onDeleteIconClick(int position) {
                if ("offical".equals(customType)){
                    if (mSelectedList.size()<5) {
                        Toast.makeText(CustomServiceActivity.this, "不能少于4个定制功能", Toast.LENGTH_SHORT).show();
                    }else {
                        // The item is read from mSelectedList before removeData deletes it at that
                        // position. The lower adapter's addData only clears that id's flag,
                        // because the channel is still in the full list.
                        mUnSelectedAdatper.addData(mSelectedList.get(position), mUnSelectedList.size());
                        mSelectedAdatper.removeData(position);
                    }
                }else if ("company".equals(customType)){
                    if (mSelectedList.size() < 5) {
                        Toast.makeText(CustomServiceActivity.this, "不能少于4个定制功能", Toast.LENGTH_SHORT).show();
                    }else {
                        mUnSelectedAdatper.addData(mSelectedList.get(position), mUnSelectedList.size());
                        mSelectedAdatper.removeData(position);
                    }
                }else if ("citizen".equals(customType)){
                    if (mSelectedList1.size() <5) {
                        Toast.makeText(CustomServiceActivity.this, "不能少于4个定制功能", Toast.LENGTH_SHORT).show();
                    }else {
                        mUnSelectedAdatper.addData(mSelectedList1.get(position), mUnSelectedList1.size());
                        mSelectedAdatper.removeData(position);
                    }
                }
            }
        });
        // Moves a channel from the lower grid into the upper one. The tap is ignored when the
        // channel is already flagged or edit mode is off. Otherwise the channel is appended at the
        // end of the chosen list, and the lower adapter's removeData flags it, so the cell stays
        // visible with the selected icon.
        mUnSelectedAdatper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, RecyclerView.ViewHolder holder) {
                if ("offical".equals(customType)) {
                    NewModuleBean.BodyBean.ChannelListBean channelListBean = mUnSelectedList.get(position);
                    // This check also keeps duplicates out of the upper grid, because a flagged
                    // channel cannot be added a second time.
                    if (mSelected.get(position) || !isEditMode) {
                        return;
                    }
                    mSelectedAdatper.addData(mUnSelectedList.get(position), mSelectedList.size());
                    mUnSelectedAdatper.removeData(position);

                } else if ("company".equals(customType)) {
                    NewModuleBean.BodyBean.ChannelListBean channelListBean = mUnSelectedList.get(position);
                    if (mSelected.get(position) || !isEditMode) {
                        return;
                    }
                    mSelectedAdatper.addData(mUnSelectedList.get(position), mSelectedList.size());
                    mUnSelectedAdatper.removeData(position);
                } else if ("citizen".equals(customType)) {
                    NewModuleBean.BodyBean.ChannelListBean channelListBean = mUnSelectedList1.get(position);
                    if (mSelected1.get(position) || !isEditMode) {
                        return;
                    }
                    // Citizen taps append to mSelectedList1, and the position indexes both
                    // mUnSelectedList1 and mSelected1, which stay the same length.
                    mSelectedAdatper.addData(mUnSelectedList1.get(position), mSelectedList1.size());
                    mUnSelectedAdatper.removeData(position);
                }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    /**
     * Handles the OK and back views. OK enters edit mode on the first tap and, once editing,
     * validates and saves; back just finishes the activity.
     */
    @OnClick({R.id.tv_ok,R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (isEditMode) {

                    if("offical".equals(customType)){
                        // Official and company require exactly 4 chosen channels. With 3 or 5, a
                        // toast is shown and edit mode stays on so the user can adjust.
                        if (mSelectedList.size() != 4) {
                            ToastUtils.longToast("必须定制4个栏目");
                            return;
                        }else {
                            saveCustomOffiModule();
                        }
                    }else if("citizen".equals(customType)){
                        // Citizen requires exactly 8 chosen channels, while the delete handler
                        // lets the count go as low as 4.
                        if (mSelectedList1.size() != 8) {
                            ToastUtils.longToast("必须定制8个栏目");
                            return;
                        }else {
                            saveCustomCitizenModule();
                        }
                    }else if("company".equals(customType)){
                        if (mSelectedList.size() != 4) {
                            ToastUtils.longToast("必须定制4个栏目");
                            return;
                        }else {
                            saveCompanyModule();
                        }
                    }
                } else {
                    // Entering edit mode attaches drag support to the upper grid and redraws both
                    // grids, so onBindViewHolder shows the handle icons it hides while isEditMode
                    // is false.
                    isEditMode = true;
                    mTvOk.setText("完成");
                    mTvTips.setVisibility(View.VISIBLE);
                    mItemTouchHelper.attachToRecyclerView(mRecycleSelected);
                    mSelectedAdatper.notifyDataSetChanged();
                    mUnSelectedAdatper.notifyDataSetChanged();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Returns the screen to view mode: editing off, button text reset, hint hidden, and the touch
     * helper detached by passing null so dragging stops.
     */
    private void refreshStatus() {
        isEditMode = false;
        mTvOk.setText("编辑");
        mTvTips.setVisibility(View.INVISIBLE);
        mItemTouchHelper.attachToRecyclerView(null);
    }

    /**
     * 保存定制的栏目
     */
    private void saveCustomOffiModule() {
        List<String> ids = new ArrayList<>(mSelectedList.size());
        for (int i = 0; i < mSelectedList.size(); i++) {
            // Each id is turned into a String, so the JSON array holds strings. For example, ids 3
            // and 7 become ["3","7"] after the Gson round trip below.
            ids.add(mSelectedList.get(i).getId() + "");
        }

        // The progress dialog is dismissed on every exit path: a lookup status other than 200, a
        // lookup error, and both the success and error results of the save.
        showProgressDialog("正在保存");
        String channelIds = new Gson().toJson(ids);
        // Serializing with Gson and parsing back yields a JsonArray that can be attached to the
        // request JsonObject as a nested array.
        JsonArray channelIdArray = new JsonParser().parse(channelIds).getAsJsonArray();
        Map<String, String> params = new HashMap<>();
        params.put("pcode", "FWLB");
        params.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, params, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse formItemList) {
                if (formItemList.getStatus() == 200) {
                    for (int i = 0; i < formItemList.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", "" + formItemList.getBody().getItemList().get(i).getNAME());
                        if (formItemList.getBody().getItemList().get(i).getNAME().contains("政")) {
                            officialServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("企")) {
                            companyServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        }
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("userId", SPUtil.getString("userId"));
                    jsonObject.add("channelList", channelIdArray);
                    jsonObject.addProperty("SERVICE_TYPE", officialServiceCode);
                    LogUtil.e("appdebug", " channelList : " + channelIdArray);

                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread, which the dialog, toast and startActivity calls need.
                    NetworkHelper.service.saveSelectedService(jsonObject).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<SaveModuleBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(SaveModuleBean home) {
                                    dissmissProgressDialog();
                                    // Only a status of 200 in the response body counts as success;
                                    // any other status is treated like a failed call.
                                    if (home.getStatus() == 200) {
                                        ToastUtils.longToast("定制栏目保存成功");
                                        // On success, RefreshHomeEvent is posted for any
                                        // subscribers and MainActivity is started; this activity
                                        // itself is not finished here.
                                        EventBus.getDefault().post(new RefreshHomeEvent());
                                        startActivity(new Intent(CustomServiceActivity.this, MainActivity.class));
                                    } else {
                                        com.mabeijianxi.smallvideorecord2.Log.e("appdebug", " 定制栏目保存失败 : ");
                                        ToastUtils.longToast("栏目定制保存失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dissmissProgressDialog();
                                    ToastUtils.longToast("栏目定制保存失败");
                                    com.mabeijianxi.smallvideorecord2.Log.e("appdebug", " 定制栏目保存失败 : " + e.getMessage());
                                }
                            });

                } else {
                    dissmissProgressDialog();
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                dissmissProgressDialog();
                Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * 保存定制的栏目
     */
    private void saveCompanyModule() {
        List<String> ids = new ArrayList<>(mSelectedList.size());
        for (int i = 0; i < mSelectedList.size(); i++) {
            ids.add(mSelectedList.get(i).getId() + "");
        }

        showProgressDialog("正在保存");
        String channelIds = new Gson().toJson(ids);
        JsonArray channelIdArray = new JsonParser().parse(channelIds).getAsJsonArray();
        Map<String, String> params = new HashMap<>();
        params.put("pcode", "FWLB");
        params.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, params, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse formItemList) {
                if (formItemList.getStatus() == 200) {
                    for (int i = 0; i < formItemList.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", "" + formItemList.getBody().getItemList().get(i).getNAME());
                        if (formItemList.getBody().getItemList().get(i).getNAME().contains("政")) {
                            officialServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("企")) {
                            companyServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        }
                    }

                    JsonObject jsonObject = new JsonObject();
                    // The body pairs the stored userId with the ordered id array, so the saved
                    // order is the current order in the upper grid.
                    jsonObject.addProperty("userId", SPUtil.getString("userId"));
                    jsonObject.add("channelList", channelIdArray);
                    jsonObject.addProperty("SERVICE_TYPE", companyServiceCode);
                    LogUtil.e("appdebug", " channelList : " + channelIdArray);

                    NetworkHelper.service.saveSelectedService(jsonObject).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<SaveModuleBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(SaveModuleBean home) {
                                    // Dismissing first guarantees the dialog closes whether the
                                    // reported status is a success or not.
                                    dissmissProgressDialog();
                                    if (home.getStatus() == 200) {
                                        ToastUtils.longToast("定制栏目保存成功");
                                        EventBus.getDefault().post(new RefreshHomeEvent());
                                        startActivity(new Intent(CustomServiceActivity.this, MainActivity.class));
                                    } else {
                                        com.mabeijianxi.smallvideorecord2.Log.e("appdebug", " 定制栏目保存失败 : ");
                                        ToastUtils.longToast("栏目定制保存失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dissmissProgressDialog();
                                    ToastUtils.longToast("栏目定制保存失败");
                                    com.mabeijianxi.smallvideorecord2.Log.e("appdebug", " 定制栏目保存失败 : " + e.getMessage());
                                }
                            });

                } else {
                    dissmissProgressDialog();
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                dissmissProgressDialog();
                Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 保存定制的栏目
     */
    private void saveCustomCitizenModule() {
        List<String> ids = new ArrayList<>(mSelectedList.size());
        for (int i = 0; i < mSelectedList1.size(); i++) {
            ids.add(mSelectedList1.get(i).getId() + "");
        }

        showProgressDialog("正在保存");
        String channelIds = new Gson().toJson(ids);
        JsonArray channelIdArray = new JsonParser().parse(channelIds).getAsJsonArray();
        Map<String, String> params = new HashMap<>();
        params.put("pcode", "FWLB");
        params.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, params, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse formItemList) {
                if (formItemList.getStatus() == 200) {
                    for (int i = 0; i < formItemList.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", "" + formItemList.getBody().getItemList().get(i).getNAME());
                        if (formItemList.getBody().getItemList().get(i).getNAME().contains("政")) {
                            officialServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("企")) {
                            companyServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        } else if (formItemList.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenServiceCode = formItemList.getBody().getItemList().get(i).getBIANMA();
                        }
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("userId", SPUtil.getString("userId"));
                    jsonObject.add("channelList", channelIdArray);
                    // citizenServiceCode comes from the lookup that just completed, so it reflects
                    // the current item list rather than the value from the earlier fetch.
                    jsonObject.addProperty("SERVICE_TYPE", citizenServiceCode);
                    LogUtil.e("appdebug", " channelList : " + channelIdArray);

                    NetworkHelper.service.saveSelectedService(jsonObject).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<SaveModuleBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(SaveModuleBean home) {
                                    dissmissProgressDialog();
                                    if (home.getStatus() == 200) {
                                        ToastUtils.longToast("定制栏目保存成功");
                                        EventBus.getDefault().post(new RefreshHomeEvent());
                                        // Success handling matches the other categories: a toast,
                                        // the refresh event, and a jump to MainActivity.
                                        startActivity(new Intent(CustomServiceActivity.this, MainActivity.class));
                                    } else {
                                        com.mabeijianxi.smallvideorecord2.Log.e("appdebug", " 定制栏目保存失败 : ");
                                        ToastUtils.longToast("栏目定制保存失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dissmissProgressDialog();
                                    ToastUtils.longToast("栏目定制保存失败");
                                    com.mabeijianxi.smallvideorecord2.Log.e("appdebug", " 定制栏目保存失败 : " + e.getMessage());
                                }
                            });

                } else {
                    dissmissProgressDialog();
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                dissmissProgressDialog();
                Toast.makeText(CustomServiceActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customi_service;
    }

    /**
     * Upper-grid adapter, an inner class so it can read the activity's isEditMode. It holds the
     * same list object it receives in setData, so every change it makes is visible to the
     * activity's save methods.
     */
    public class SelectedRecycleAdapter extends RecyclerView.Adapter<CustomServiceActivity.SelectedRecycleAdapter.MyViewHolder> implements ItemTouchHelperCallback.OnItemPositionChangeListener {
        private List<NewModuleBean.BodyBean.ChannelListBean> mDatas = new ArrayList<>();
        private Context mContext;
        private OnItemClickListener mListener;
        private CustomServiceActivity.OnDeleteIconClickListener mDeleteListener;

        public SelectedRecycleAdapter(Context context) {
            mContext = context;
        }

        public void setOnItemClickListener(OnItemClickListener l) {
            mListener = l;
        }

        public void setOnDeleteIconClickListener(CustomServiceActivity.OnDeleteIconClickListener l) {
            mDeleteListener = l;
        }

        /**
         * Stores the caller's list itself rather than a copy; the activity passes mSelectedList or
         * mSelectedList1, which is why later edits here change what gets saved.
         */
        public void setData(List<NewModuleBean.BodyBean.ChannelListBean> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }

        @Override
        public CustomServiceActivity.SelectedRecycleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_selected, parent, false);
            return new CustomServiceActivity.SelectedRecycleAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CustomServiceActivity.SelectedRecycleAdapter.MyViewHolder holder, final int position) {
            // Icons are loaded without the cache, with the same drawable used as both placeholder
            // and error image.
            NewModuleBean.BodyBean.ChannelListBean info = mDatas.get(position);
            holder.tv.setText(info.getName());
            Picasso.with(mContext).load(info.getIcon()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(holder.iv);
            // The handle doubles as the delete button; it is shown only in edit mode, and its taps
            // go to mDeleteListener.
            holder.ivHandle.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
            holder.ivHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {
                        // Passes the holder's layout position at tap time, which stays current
                        // after drag moves and removals.
                        mDeleteListener.onDeleteIconClick(holder.getLayoutPosition());
                    }
                }
            });
            // Unlike the delete handler, these click and long-click handlers pass the position
            // captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClickListener(position, holder);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mListener.onItemLongClickListener(position);
                    // Returning false leaves the long press unconsumed, so the view's other
                    // handling can still run.
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Reorders by removing at fromPosition and inserting at toPosition. For example, moving 0
         * to 2 in [A,B,C,D] gives [B,C,D] and then [B,C,A,D]. Returning true accepts the move.
         */
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            NewModuleBean.BodyBean.ChannelListBean info = mDatas.get(fromPosition);

            mDatas.remove(fromPosition);
            mDatas.add(toPosition, info);

            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        /**
         * Inserts at the given index; both callers pass the current list size, so new channels
         * always go at the end.
         */
        public void addData(final NewModuleBean.BodyBean.ChannelListBean info, final int position) {
            mDatas.add(position, info);
            notifyItemInserted(position);
        }

        /**
         * Deletes the entry and refreshes the whole grid, so bound positions and visible handles
         * match the shortened list.
         */
        public void removeData(final int position) {
            LogUtil.e("appdebug", " remove : " + position);
            mDatas.remove(position);
            notifyDataSetChanged();
            notifyItemRemoved(position);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView iv, ivHandle;

            TextView tv;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv = (TextView) itemView.findViewById(R.id.tv);
                ivHandle = (ImageView) itemView.findViewById(R.id.iv_handle);
            }
        }
    }
    /**
     * Lower-grid adapter for the category's full list. Channels are never removed from it; chosen
     * state lives in the activity's mSelected or mSelected1, indexed the same way as this list.
     */
    public class UnSelectedRecycleAdapter extends RecyclerView.Adapter<CustomServiceActivity.UnSelectedRecycleAdapter.MyViewHolder> {
        private List<NewModuleBean.BodyBean.ChannelListBean> mDatas = new ArrayList<>();
        private Context mContext;
        private OnItemClickListener mListener;

        public UnSelectedRecycleAdapter(Context context) {
            mContext = context;
        }

        public void setOnItemClickListener(OnItemClickListener l) {
            mListener = l;
        }

        /**
         * Like the upper adapter, it keeps a reference to the caller's list rather than a copy.
         */
        public void setData(List<NewModuleBean.BodyBean.ChannelListBean> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }

        @Override
        public CustomServiceActivity.UnSelectedRecycleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected, parent, false);
            return new CustomServiceActivity.UnSelectedRecycleAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CustomServiceActivity.UnSelectedRecycleAdapter.MyViewHolder holder, final int position) {
            NewModuleBean.BodyBean.ChannelListBean info = mDatas.get(position);
            if ("offical".equals(customType)) {
                boolean isSelected = mSelected.get(position);
                holder.tv.setText(info.getName());
                Picasso.with(mContext).load(info.getIcon()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(holder.iv);
                // The handle is visible only in edit mode, showing the selected icon for chosen
                // channels and the add icon otherwise.
                holder.ivHandle.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
                if (isSelected) {
                    holder.ivHandle.setImageResource(R.drawable.btn_service_custom_selected);
                } else {
                    holder.ivHandle.setImageResource(R.drawable.btn_service_custom_add);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // getLayoutPosition is read when the tap happens, so the index passed
                            // on stays correct after redraws.
                            mListener.onItemClickListener(holder.getLayoutPosition(), holder);
                        }
                    }
                });
            }else if ("company".equals(customType)){
                boolean isSelected = mSelected.get(position);
                holder.tv.setText(info.getName());
                Picasso.with(mContext).load(info.getIcon()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(holder.iv);
                holder.ivHandle.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
                if (isSelected) {
                    holder.ivHandle.setImageResource(R.drawable.btn_service_custom_selected);
                } else {
                    holder.ivHandle.setImageResource(R.drawable.btn_service_custom_add);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClickListener(holder.getLayoutPosition(), holder);
                        }
                    }
                });
            }else if ("citizen".equals(customType)){
                boolean isSelected = mSelected1.get(position);
                holder.tv.setText(info.getName());
                Picasso.with(mContext).load(info.getIcon()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(holder.iv);
                holder.ivHandle.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
                if (isSelected) {
                    holder.ivHandle.setImageResource(R.drawable.btn_service_custom_selected);
                } else {
                    holder.ivHandle.setImageResource(R.drawable.btn_service_custom_add);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClickListener(holder.getLayoutPosition(), holder);
                        }
                    }
                });
            }



        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Called when a channel leaves the upper grid. It finds the first full-list entry with the
         * same id, clears that flag, and redraws the whole lower grid so the add icon returns.
         */
        public void addData(NewModuleBean.BodyBean.ChannelListBean info, final int position) {
            if ("offical".equals(customType) || "company".equals(customType)) {
                for (int j = 0; j < mUnSelectedList.size(); j++) {
                    if (info.getId().equals(mUnSelectedList.get(j).getId())) {
                        mSelected.set(j, false);
                        break;
                    }
                }
                mUnSelectedAdatper.notifyDataSetChanged();
            }else if ("citizen".equals(customType)){
                for (int j = 0; j < mUnSelectedList1.size(); j++) {
                    if (info.getId().equals(mUnSelectedList1.get(j).getId())) {
                        mSelected1.set(j, false);
                        break;
                    }
                }
                mUnSelectedAdatper.notifyDataSetChanged();
            }

        }

        /**
         * Flags the tapped channel as chosen and redraws only that cell. The list itself is left
         * unchanged, so the indexes of the other flags stay aligned.
         */
        public void removeData(final int position) {
            if ("offical".equals(customType) || "company".equals(customType)){
                mSelected.set(position, true);
                notifyItemChanged(position);
            }else if ("citizen".equals(customType)){
                mSelected1.set(position, true);
                notifyItemChanged(position);
            }

        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView iv, ivHandle;

            TextView tv;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv = (TextView) itemView.findViewById(R.id.tv);
                ivHandle = (ImageView) itemView.findViewById(R.id.iv_handle);
            }
        }
    }

    /**
     * Tap callbacks shared by both adapters; each reports the index of the tapped cell in its own
     * grid.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, RecyclerView.ViewHolder holder);

        void onItemLongClickListener(int position);
    }

    /**
     * Receives the layout position of the delete handle that was tapped in the upper grid.
     */
    public interface OnDeleteIconClickListener {
        void onDeleteIconClick(int position);
    }
}
