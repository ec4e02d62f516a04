/*
 * Lets the user pick and order the function modules shown on the home screen, using two
 * four-column grids: the chosen modules and the full module catalogue. initData fetches both lists
 * for the stored user id and gives the same list objects to the two adapters, so adapter edits
 * change mSelectedList and mUnSelectedList directly. The tv_ok button toggles isEditMode. Both
 * adapters read it while binding to show or hide their handles, and it decides whether a tap opens
 * a module or edits the selection. Leaving edit mode posts the chosen ids, in their current order,
 * to the server.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ItemTouchHelperCallback;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AppOfenModule;
import com.garrenex.zhxl.entity.response.ColumnInfoResponse;
import com.garrenex.zhxl.entity.response.ModuleResponse;
import com.garrenex.zhxl.eventbus.RefreshHomeEvent;
import com.garrenex.zhxl.utils.GridSpacingItemDecoration;
import com.garrenex.zhxl.utils.HomeModuleClickHelper;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 定制功能
 */
public class CustomizationActivity extends BaseActivity {

    @BindView(R.id.tv_ok)
    TextView mTvOk;
    /**
     * Drag hint, visible only while in edit mode.
     */
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.recycle_selected)
    RecyclerView mRecycleSelected;
    @BindView(R.id.recycle_unselected)
    RecyclerView mRecycleUnSelected;
    /**
     * Both adapters are inner classes, so their binding can read isEditMode and the catalogue
     * adapter can work on mUnSelectedList directly.
     */
    private SelectedRecycleAdapter mSelectedAdatper;
    private UnSelectedRecycleAdapter mUnSelectedAdatper;

    /**
     * Built in initEvent around the chosen-grid adapter and attached to mRecycleSelected only in
     * edit mode, so dragging is possible only while editing.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Main-thread handler for the delayed start of MainActivity after a save; its pending
     * callbacks are cleared in onDestroy.
     */
    private Handler mHandler = new Handler();

    /**
     * 已选功能
     */
    private List<AppOfenModule> mSelectedList = new ArrayList<>();
    /**
     * 未选功能
     */
    private List<AppOfenModule> mUnSelectedList = new ArrayList<>();
    /**
     * 是否编辑为可拖拽模式
     */
    private boolean isEditMode = false;

    /**
     * Click contract shared by both grids: pos is the adapter position, and holder is passed on to
     * HomeModuleClickHelper when a module is opened.
     */
    public interface OnItemClickListener {

        void onItemClickListener(int pos, RecyclerView.ViewHolder holder);

        void onItemLongClickListener(int pos);

    }

    /**
     * Reports taps on a chosen module's handle, which serves as its delete button in edit mode.
     */
    public interface OnDeleteIconClickListener {

        void onDeleteIconClick(int pos);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customization;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound recyclers, and initEvent must
        // come after initView because it needs both adapters to exist.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        // Each grid has four columns, and the spacing decoration is given the same span count of
        // 4.
        mRecycleSelected.setLayoutManager(new GridLayoutManager(this, 4));
        mSelectedAdatper = new SelectedRecycleAdapter(this);
        mRecycleSelected.setAdapter(mSelectedAdatper);
        mRecycleSelected.addItemDecoration(new GridSpacingItemDecoration(4, 28, true));

        mRecycleUnSelected.setLayoutManager(new GridLayoutManager(this, 4));
        mUnSelectedAdatper = new UnSelectedRecycleAdapter(this);
        mRecycleUnSelected.setAdapter(mUnSelectedAdatper);
        mRecycleUnSelected.addItemDecoration(new GridSpacingItemDecoration(4, 28, true));
    }

    private void initEvent() {
        // The callback receives the chosen-grid adapter, which implements its
        // OnItemPositionChangeListener through onItemMove; the helper stays detached until edit
        // mode starts.
        ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback(mSelectedAdatper);
        mItemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);

        /*
        已选item点击
         */
        mSelectedAdatper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, RecyclerView.ViewHolder holder) {
                // Outside edit mode a tap opens the module; in edit mode taps on chosen items do
                // nothing, because removal goes through the delete handle.
                if (!isEditMode) {
                    new HomeModuleClickHelper(CustomizationActivity.this).moudleClickItem(MyApplication.applicationContext, mSelectedList.get(pos),holder);
                }
            }

            @Override
            public void onItemLongClickListener(int pos) {
            }
        });

        /*
        已选删除icon点击
         */
        mSelectedAdatper.setOnDeleteIconClickListener(new OnDeleteIconClickListener() {
            @Override
            public void onDeleteIconClick(int pos) {
                // At least four modules must stay chosen: with 5 chosen, a delete leaves 4; with 4
                // chosen, the delete is refused with a toast.
                if (mSelectedList.size() < 5) {
                    Toast.makeText(CustomizationActivity.this, "不能少于4个定制功能", Toast.LENGTH_SHORT).show();
                } else {
                    // The item is read before removeData drops it from the chosen list; the
                    // catalogue adapter finds its entry by id to clear the selected flag.
                    mUnSelectedAdatper.addData(mSelectedList.get(pos), mUnSelectedList.size());
                    mSelectedAdatper.removeData(pos);
                }
            }
        });

        /*
        未选item点击
         */
        mUnSelectedAdatper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, RecyclerView.ViewHolder holder) {
                AppOfenModule model = mUnSelectedList.get(pos);
                // In edit mode, an unflagged entry is appended to the end of the chosen list and
                // then flagged. A flagged entry is ignored in edit mode, and outside edit mode any
                // tap opens the module.
                if (!model.isSelected() && isEditMode) {
                    mSelectedAdatper.addData(mUnSelectedList.get(pos), mSelectedList.size());
                    mUnSelectedAdatper.removeData(pos);
                } else {
                    if (!isEditMode) {
                        new HomeModuleClickHelper(CustomizationActivity.this).moudleClickItem(MyApplication.applicationContext, model,holder);
                    }
                }
            }

            @Override
            public void onItemLongClickListener(int pos) {
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_ok})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Leaving edit mode detaches the drag helper by passing null and then saves;
                // entering edit mode attaches the helper to the chosen grid only.
                if (isEditMode) {
                    isEditMode = false;
                    mTvOk.setText("编辑");
                    mTvTips.setVisibility(View.INVISIBLE);
                    mItemTouchHelper.attachToRecyclerView(null);
                    saveData();
                } else {
                    isEditMode = true;
                    mTvOk.setText("完成");
                    mTvTips.setVisibility(View.VISIBLE);
                    mItemTouchHelper.attachToRecyclerView(mRecycleSelected);
                }
                // Both grids are fully rebound because each bind reads isEditMode to show or hide
                // the handles.
                mSelectedAdatper.notifyDataSetChanged();
                mUnSelectedAdatper.notifyDataSetChanged();
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // userId is read from SPUtil storage; HOME_CITIZEN returns the user's saved modules and
        // the whole catalogue.
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.HOME_CITIZEN, map, new ResultCallback<ModuleResponse>() {
            @Override
            public void onDataReceived(ModuleResponse response) {
                if (response.isFlag()) {
                    // The response lists themselves become the activity's lists and, through
                    // setData, the adapters' lists, so later adapter edits show up here.
                    mSelectedList = response.getData().getUserOfenModule();
                    mUnSelectedList = response.getData().getCitizenAllModule();

                    if (mSelectedList.size() == 0) { //第一次未保存的全部显示已选区域
                        // addAll copies references, so each chosen item is the same object as its
                        // catalogue entry.
                        mSelectedList.addAll(mUnSelectedList);
                    }

                    mSelectedAdatper.setData(mSelectedList);

                    // Flags every catalogue entry whose id matches a chosen module, so that entry
                    // shows a tick; the inner loop stops at the first match. For example, chosen
                    // ids 2 and 5 in a catalogue of ids 1 to 6 flag entries 2 and 5 only.
                    for (AppOfenModule s : mSelectedList) {
                        for (AppOfenModule s1 : mUnSelectedList) {
                            if (s.getId().equals(s1.getId())) {
                                s1.setSelected(true);
                                break;
                            }
                        }
                    }
                    mUnSelectedAdatper.setData(mUnSelectedList);
                } else {
                    // When the flag is false, the server message is shown and both grids stay
                    // empty.
                    SnackBarUtils.showSnackBar(mTvOk, response.getMsg());
                }
            }
        });
    }



    /*
    保存定制功能
     */
    private void saveData() {
        showProgressDialog("正在保存");
        // Ids follow the chosen list's current order, including any drag reordering; for example,
        // ids 3, 7 and 12 become idData "3,7,12".
        String[] ids = new String[mSelectedList.size()];
        for (int i = 0; i < mSelectedList.size(); i++) {
            ids[i] = mSelectedList.get(i).getId() + "";
        }

        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("idData", TextUtils.join(",", ids));
        HttpUtil.post(this, ServerAddress.SAVE_FUNC, map, new ResultCallback<ColumnInfoResponse>() {
            @Override
            public void onDataReceived(ColumnInfoResponse response) {
                // The progress dialog is closed as soon as a reply arrives, whether or not it
                // reports success.
                dissmissProgressDialog();
                if (response.isFlag()) {
                    Toast.makeText(CustomizationActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    // Tells the home screen to refresh through EventBus, then starts MainActivity
                    // one second later; onDestroy drops that start if it is still pending.
                    EventBus.getDefault().post(new RefreshHomeEvent());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(CustomizationActivity.this, MainActivity.class));
                        }
                    }, 1000);
                } else {
                    Toast.makeText(CustomizationActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Adapter for the chosen grid; after setData, its mDatas is the activity's mSelectedList, so
     * add, remove and move change that list.
     */
    public class SelectedRecycleAdapter extends RecyclerView.Adapter<SelectedRecycleAdapter.MyViewHolder> implements ItemTouchHelperCallback.OnItemPositionChangeListener {
        private OnItemClickListener mListener;
        private OnDeleteIconClickListener mDeleteListener;
        private List<AppOfenModule> mDatas = new ArrayList<>();
        private Context mContext;

        public SelectedRecycleAdapter(Context context) {
            mContext = context;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mListener = listener;
        }

        public void setOnDeleteIconClickListener(OnDeleteIconClickListener listener) {
            mDeleteListener = listener;
        }

        /**
         * Keeps the given list by reference rather than copying it.
         */
        public void setData(List<AppOfenModule> data) {
            this.mDatas = data;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            AppOfenModule model = mDatas.get(position);
            holder.tv.setText(model.getModuleName());
            // Icons load with Picasso's NO_CACHE policy, and the default round drawable serves as
            // both placeholder and error image.
            Picasso.with(mContext).load(model.getIconUrl()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(holder.iv);

            // The handle is the delete icon and appears only in edit mode; it reads the holder's
            // layout position when clicked.
            holder.ivHandle.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
            holder.ivHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {
                        mDeleteListener.onDeleteIconClick(holder.getLayoutPosition());
                    }
                }
            });

            // Click and long click pass the position from this bind to mListener, so
            // setOnItemClickListener must be called before items can be clicked.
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
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            Collections.swap(mDatas, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        /**
         * Inserts at pos; the activity passes the list size, so new items land at the end.
         */
        public void addData(AppOfenModule data, int pos) {
            mDatas.add(pos, data);
            notifyItemInserted(pos);

        }

        public void removeData(int pos) {
            // Removes the item and rebinds the whole grid, so every remaining item is bound again
            // with its new position.
            mDatas.remove(pos);
            notifyDataSetChanged();
            notifyItemRemoved(pos);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView iv;
            TextView tv;
            ImageView ivHandle;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv = (TextView) itemView.findViewById(R.id.tv);
                ivHandle = (ImageView) itemView.findViewById(R.id.iv_handle);
            }
        }

    }

    /**
     * Adapter for the catalogue grid, where entries are only flagged, never added or removed;
     * addData and removeData work on the activity's mUnSelectedList, which setData also makes its
     * mDatas.
     */
    public class UnSelectedRecycleAdapter extends RecyclerView.Adapter<UnSelectedRecycleAdapter.MyViewHolder> {
        private OnItemClickListener mListener;
        private List<AppOfenModule> mDatas = new ArrayList<>();
        private Context mContext;

        public UnSelectedRecycleAdapter(Context context) {
            mContext = context;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mListener = listener;
        }

        public void setData(List<AppOfenModule> data) {
            this.mDatas = data;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            AppOfenModule model = mDatas.get(position);
            holder.tv.setText(model.getModuleName());
            Picasso.with(mContext).load(model.getIconUrl()).error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(holder.iv);

            holder.ivHandle.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
            // The handle shows a tick for a chosen entry and a plus for one that can still be
            // added.
            if (model.isSelected()) {
                holder.ivHandle.setImageResource(R.drawable.ic_tick);
            } else {
                holder.ivHandle.setImageResource(R.drawable.ic_add);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Uses the holder's layout position at the moment of the click.
                        mListener.onItemClickListener(holder.getLayoutPosition(), holder);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        public void addData(AppOfenModule data, int pos) {
            // Finds the first entry with the same id, clears its flag so it shows a plus again,
            // then rebinds the whole grid.
            for (AppOfenModule s : mUnSelectedList) {
                if (data.getId().equals(s.getId())) {
                    s.setSelected(false);
                    break;
                }
            }
            mUnSelectedAdatper.notifyDataSetChanged();
        }

        public void removeData(int pos) {
            // Marks the entry at pos as chosen and rebinds only that cell so it shows a tick.
            mUnSelectedList.get(pos).setSelected(true);
            notifyItemChanged(pos);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView iv;
            TextView tv;
            ImageView ivHandle;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv = (TextView) itemView.findViewById(R.id.tv);
                ivHandle = (ImageView) itemView.findViewById(R.id.iv_handle);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed MainActivity start so it cannot run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
