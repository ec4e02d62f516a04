/*
 * Shows a community's grid message entries, fetched from the server and grouped under sticky
 * headers by each entry's DutyN value. The community id lives in neiId. initData resolves it
 * (falling back to the saved community_code), posts it with an optional keyword from the search
 * box, and fills the shared list that both the adapter and the header decoration read. Loads start
 * on creation, on pull-to-refresh, from the search icon, when the search box is cleared, and on
 * return from the location picker opened through the popup menu. A sequence counter lets only the
 * newest request's response update the screen.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.GridMessageAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.GridMessage;
import com.garrenex.zhxl.entity.response.GridMessageResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridMessageActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv_grid)
    RecyclerView mRvGrid;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    /**
     * Backing data for the adapter and the sticky header callbacks; it is cleared at the start of
     * every load and refilled only when a response with a true flag arrives.
     */
    private List<GridMessage> list = new ArrayList<>();
    /**
     * Incremented once per request. A response whose captured number no longer matches has been
     * superseded and is ignored: a search followed by a refresh gives seq 1 and 2, so a late reply
     * to 1 is dropped.
     */
    private int mLoadSeq = 0;
    private GridMessageAdapter adapter;
    private boolean mIsRefreshing = false;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.et_edit)
    EditText mEtEdit;
    @BindView(R.id.ll_edit)
    LinearLayout mLLEdit;
    /**
     * Community id sent as comId; null until the first initData call fills it.
     */
    private String neiId;
    @BindView(R.id.tv_qiehuan)
    TextView mTvQiehuan;
    /**
     * Recreated each time the switch label is tapped.
     */
    private PopupWindow mPwMenu;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_grid_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // neiId is still null here, so initData falls back to the saved community code.
        showDialog("正在加载");
        initData(neiId);
    }

    @OnClick({R.id.iv_back, R.id.iv_search,R.id.tv_qiehuan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // A search with an empty box does nothing; the text watcher already reloads the
                // unfiltered list when the box is emptied.
                if (!TextUtils.isEmpty(mEtEdit.getText())) {
                    initData(neiId);
                }
                break;
            case R.id.tv_qiehuan:
                // A fresh popup is built before each show, so its item listeners refer to the
                // window currently on screen.
                initPopupwindow();
                mPwMenu.showAsDropDown(mTvQiehuan);
                break;
        }
    }

    private void initView() {
        //设置下拉刷新进度条颜色
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        //绑定下拉监听
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新事件回调
                initData(neiId);
            }
        });
        //层级列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new GridMessageAdapter(this);
        mRvGrid.setLayoutManager(manager);
        mRvGrid.setAdapter(adapter);

        //设置悬浮的item
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Positions past the end of the list, as happens right after a reload
                        // clears it, return null instead of throwing.
                        if (list.size() > position) {
                            return list.get(position).getDutyN();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (list.size() > position) {
                            // A new header view is inflated and its image requested on every call;
                            // NO_CACHE tells Picasso not to read the image from its network cache.
                            View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                            TextView tv = view.findViewById(R.id.tv);
                            tv.setText(list.get(position).getDutyN());
                            ImageView iv = view.findViewById(R.id.iv);
                            Picasso.with(GridMessageActivity.this).load(list.get(position).getImgUrl()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(iv);

                            return view;
                        }
                        return null;
                    }
                }).setGroupHeight(UiHelper.dp2px(30))
                .setGroupBackground(ContextCompat.getColor(this, R.color.color_e0e0e0))
                .build();
        mRvGrid.addItemDecoration(decoration);

        //清空搜索框后，更新全部数据
        mEtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, but only a box that has become empty triggers a reload,
                // which then goes out without the zrqy filter.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    initData(neiId);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Reloads the list for comId, or for the saved community_code when comId is null or empty, and
     * keeps the resolved id in neiId for later refreshes and searches. The shared list is emptied
     * before the request goes out, but the adapter only hears of it when a successful reply
     * arrives.
     */
    public void initData(String comId) {
        if (comId != null && !comId.equals("")) {
            neiId = comId;
        } else {
            neiId = SPUtil.getString("community_code");
        }
        list.clear();
        // Captured by the callback so it can tell whether a newer load has started since.
        final int seq = ++mLoadSeq;
        Map<String, String> map = new HashMap<>();
        map.put("comId", neiId);
        // The keyword is sent as zrqy only when the box has text; otherwise the server receives
        // comId alone.
        if (!TextUtils.isEmpty(mEtEdit.getText())) {
            map.put("zrqy", mEtEdit.getText().toString());
        }
        HttpUtil.post(GridMessageActivity.this, ServerAddress.GRIDLIST, map, new ResultCallback<GridMessageResponse>() {
            @Override
            public void onDataReceived(GridMessageResponse gridMessageResponse) {
                // A newer initData call has run since this one. Dropping the reply keeps stale
                // rows out of the cleared list, and the dialog is left for the newest reply to
                // hide.
                if (seq != mLoadSeq) {
                    return;
                }
                //隐藏ProgressDialog
                hideDialog();
                // On success the received rows are appended to the just-cleared list and passed to
                // the adapter. When the flag is false, the list keeps what it holds and only the
                // empty view is updated.
                if (gridMessageResponse.isFlag()) {
                    //停止刷新
                    mSrl.setRefreshing(false);
                    //循环遍历
                    for (int i = 0; i < gridMessageResponse.getData().size(); i++) {
                        list.add(gridMessageResponse.getData().get(i));
                    }
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    // An empty result swaps the RecyclerView for the no-data view; any rows bring
                    // the list back.
                    if (list.size() == 0) {
                        mRvGrid.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRvGrid.setVisibility(View.VISIBLE);
                        mLLNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    if (list.size() == 0) {
                        mRvGrid.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRvGrid.setVisibility(View.VISIBLE);
                        mLLNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int i) {
                hideDialog();
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mToolbar, "网络连接失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // 99 is the request code used when the popup opens SearchLocationActivity. A
                // missing neiId extra leaves neiId null, so initData falls back to the saved
                // community code.
                if (requestCode == 99) {
                    if (data == null) {
                        break;
                    } else {
                        neiId = data.getStringExtra("neiId");
                        initData(neiId);
                        Log.i("comId2", neiId + " ");
                        break;
                    }
                }
            default:
                break;
        }
    }

    public void initPopupwindow() {
        View view = getLayoutInflater().inflate(R.layout.pop_grid, null);
        // 260dp wide, with height fitted to its content, and not focusable. A background drawable
        // is set so that outside touches can dismiss the window.
        mPwMenu = new PopupWindow(view, UiHelper.dp2px(260), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwMenu.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 设置点击窗口外边窗口消失
        mPwMenu.setOutsideTouchable(true);
        // 设置popWindow弹出窗体动画效果
        mPwMenu.setAnimationStyle(R.style.popwin_anim_style);
        LinearLayout ll_introduce = (LinearLayout) view.findViewById(R.id.ll_introduce);
        LinearLayout ll_managment = (LinearLayout) view.findViewById(R.id.ll_managment);
        LinearLayout ll_add = (LinearLayout) view.findViewById(R.id.ll_add);
        ll_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwMenu.dismiss();
                //用户没有完善个人信息时提示，否则选择小区
                if (SPUtil.getString("region_code")==null||TextUtils.isEmpty(SPUtil.getString("region_code"))||SPUtil.getString("region")==null||TextUtils.isEmpty(SPUtil.getString("region"))){
                    SnackBarUtils.showSnackBar(mToolbar, "请先完善个人信息");
                } else {
                    Intent eIntent = new Intent(GridMessageActivity.this, SearchLocationActivity.class);
                    eIntent.putExtra("id", SPUtil.getString("region_code"));
                    // The picked community comes back through onActivityResult with request code
                    // 99.
                    startActivityForResult(eIntent, 99);
                }
            }
        });
        ll_managment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwMenu.dismiss();
                // Opened with startActivity, so no result returns here and the list is not
                // reloaded.
                startActivity(new Intent(GridMessageActivity.this, GridMessageZrdwHomeActivity.class));
            }
        });
    }
}
