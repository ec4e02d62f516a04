/*
 * Shows a swipe-refreshable list of Zrdw records and opens GridMessageZrdwActivity either for one
 * tapped record or for a search. initData posts to DWLINKLIST and copies the result into zrdwList,
 * which backs the adapter; both onCreate and onResume call it, so the first start sends two
 * requests. The search dialog loads dl choices from DLLINKLIST, then xl choices from XLLINKLIST
 * filtered by the chosen dl, and takes zl as typed text. The two launch paths are mirror images: a
 * row tap sends its zzbm with empty dl/xl/zl and "gone", while the search sends an empty zzbm with
 * the filters and "visible".
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.ZrdwHomeAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Zrdw;
import com.garrenex.zhxl.entity.response.ZrdwResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 责任单位
 */
public class GridMessageZrdwHomeActivity extends BaseActivity {
    /**
     * Built empty in initView and refilled by initData, so initView must run before any data
     * callback arrives.
     */
    ZrdwHomeAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_detaily)
    LinearLayout mLLDetaily;
    @BindView(R.id.tv_dl)
    TextView mTvDl;
    @BindView(R.id.tv_xl)
    TextView mTvXl;
    @BindView(R.id.tv_zl)
    TextView mTvZl;
    @BindView(R.id.ll_reset)
    LinearLayout mLLReset;
    @BindView(R.id.ll_no_data)
    LinearLayout mLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * One list instance for the life of the activity: each successful fetch clears and refills it,
     * then hands the same object back to the adapter.
     */
    private List<Zrdw> zrdwList = new ArrayList<>();
    /**
     * These three are assigned only by the dialog's OK handler, after validation passes, and are
     * then read straight back into the intent extras.
     */
    private String zl = "";//责任单位子类
    private String dl = "";//责任单位大类
    private String xl = "";//责任单位小类
    /**
     * Each picker is built anew on every successful fetch in the dialog, so each tap on tv_dl or
     * tv_xl shows choices from a fresh request.
     */
    private OptionsPickerView mOpwDl;
    private OptionsPickerView mOpwXl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which configures the bound views, and initView has
        // to come before initData, whose callback uses the adapter.
        ButterKnife.bind(this);
        initView();
        // The loading indicator is hidden in both the success and the error callback of initData.
        showDialog("正在加载");
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_zrdw;
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_search://搜索
                // Calls the no-argument showDialog below, which builds the search dialog; the
                // one-argument call in onCreate is a different method, the loading indicator.
                showDialog();
                break;
        }
    }

    private void initView() {
        // Nothing in this class makes this panel visible again.
        mLLDetaily.setVisibility(View.GONE);
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        //刷新
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new ZrdwHomeAdapter(this);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
    }

    /**
     * Sends no parameters. On flag true the list is replaced; on flag false or on a network error
     * the old rows stay, so a failed refresh leaves earlier data on screen.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        HttpUtil.post(this, ServerAddress.DWLINKLIST, null, new ResultCallback<ZrdwResponse>() {
            @Override
            public void onDataReceived(ZrdwResponse data) {
                hideDialog();
                // A false flag skips the list update entirely; the visibility check below then
                // looks at whatever rows were already loaded.
                if (data.isFlag()) {
                    mSrl.setRefreshing(false);
                    zrdwList.clear();
                    zrdwList.addAll(data.getData());
                    adapter.setData(zrdwList);
                    adapter.notifyDataSetChanged();
                    // The listener is replaced on every successful fetch and reads this response's
                    // data by position, which matches zrdwList because the list was just filled
                    // from it.
                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(GridMessageZrdwHomeActivity.this, GridMessageZrdwActivity.class);
                            // The empty dl/xl/zl and the "gone" marker set this path apart from
                            // the search path, which sends an empty zzbm and "visible" instead.
                            intent.putExtra("zzbm", data.getData().get(position).getZzbm());
                            intent.putExtra("dl", "");
                            intent.putExtra("xl", "");
                            intent.putExtra("zl", "");
                            intent.putExtra("visible", "gone");
                            startActivity(intent);
                        }
                    });
                    // An empty result swaps the RecyclerView for the no-data panel; for example,
                    // zero rows from the server gives rv GONE and ll_no_data VISIBLE.
                    if (zrdwList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    if (zrdwList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int statusCode) {
                mSrl.setRefreshing(false);
                hideDialog();
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    /**
     * Builds a new dialog on every call, looks up its views after setContentView, and shares them
     * as final locals among the four click handlers below.
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_search_zrdw);
        dialog.show();
        final TextView tvDl = dialog.findViewById(R.id.tv_dl);
        final TextView tvXl = dialog.findViewById(R.id.tv_xl);
        final EditText etZl = dialog.findViewById(R.id.et_zl);
        LinearLayout okLayout = dialog.findViewById(R.id.tv_ok);
        LinearLayout cancelLayout = dialog.findViewById(R.id.tv_cancel);
        // Each tap requests DLLINKLIST again and turns the records into a list of their getDl()
        // strings for a one-column picker.
        tvDl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvDl.setEnabled(true);
                HttpUtil.post(this, ServerAddress.DLLINKLIST, null, new ResultCallback<ZrdwResponse>() {
                    @Override
                    public void onDataReceived(ZrdwResponse data) {
                        if (data.isFlag()) {
                            final List<String> list = new ArrayList<>();
                            for (int i = 0; i < data.getData().size(); i++) {
                                list.add(data.getData().get(i).getDl());
                            }
                            //选项选择器
                            mOpwDl = new OptionsPickerView.Builder(GridMessageZrdwHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // Picking a dl clears xl and zl, because the xl choices are
                                    // fetched for one specific dl.
                                    tvDl.setText(list.get(options1));
                                    tvXl.setText("");
                                    etZl.setText("");
                                    tvXl.setHint("请选择小类");
                                    etZl.setHint("请输入子类");
                                }
                            })
                                    .setTitleText("请选择大类")//标题
                                    .setContentTextSize(20)//设置滚轮文字大小
                                    .setSelectOptions(0, 1)//默认选中项
                                    .setCancelColor(Color.BLACK)
                                    .setSubmitColor(Color.BLACK)
                                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                    .setDecorView((ViewGroup) tvDl.getRootView())
                                    .build();
                            mOpwDl.setPicker(list);
                            if (mOpwDl.isShowing()) {
                                mOpwDl.dismiss();
                                mTvDl.setEnabled(false);
                            } else {
                                mOpwDl.show(tvDl);
                                mTvDl.setEnabled(false);
                            }
                        } else {
                            // On a false flag the server's message is shown and no picker opens.
                            SnackBarUtils.showSnackBar(mRv, data.getMsg());
                        }
                    }
                });
            }
        });
        tvXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvXl.setEnabled(true);
                // The xl request needs a dl value, so an empty tv_dl stops here with a prompt.
                if (TextUtils.isEmpty(tvDl.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择大类");
                } else {
                    Map<String, String> map = new HashMap<>();
                    // The chosen dl text is sent as the "dl" parameter; for example, choosing "A"
                    // posts {dl: "A"}.
                    map.put("dl", tvDl.getText().toString());
                    HttpUtil.post(this, ServerAddress.XLLINKLIST, map, new ResultCallback<ZrdwResponse>() {
                        @Override
                        public void onDataReceived(ZrdwResponse data) {
                            if (data.isFlag()) {
                                final List<String> list = new ArrayList<>();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    list.add(data.getData().get(i).getXl());
                                }
                                //选项选择器
                                mOpwXl = new OptionsPickerView.Builder(GridMessageZrdwHomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // Picking an xl clears only zl; the dl selection stays.
                                        tvXl.setText(list.get(options1));
                                        etZl.setText("");
                                        etZl.setHint("请输入子类");
                                    }
                                })
                                        .setTitleText("请选择小类")//标题
                                        .setContentTextSize(20)//设置滚轮文字大小
                                        .setSelectOptions(0, 1)//默认选中项
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .setDecorView((ViewGroup) tvXl.getRootView())
                                        .build();
                                mOpwXl.setPicker(list);
                                // Unlike the dl picker, an empty xl list shows a snackbar instead
                                // of opening an empty picker.
                                if (list.size() > 0) {
                                    if (mOpwXl.isShowing()) {
                                        mOpwXl.dismiss();
                                        mTvXl.setEnabled(false);
                                    } else {
                                        mOpwXl.show(tvXl);
                                        mTvXl.setEnabled(false);
                                    }
                                } else {
                                    SnackBarUtils.showSnackBar(mRv, "数据为空");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(mRv, data.getMsg());
                            }
                        }
                    });
                }
            }
        });
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either dl or zl must be filled in, and xl alone is not enough: dl "" and zl
                // "abc" passes, while dl "", xl "B", zl "" is rejected.
                if (TextUtils.isEmpty(tvDl.getText()) && TextUtils.isEmpty(etZl.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "大类或子类至少一个不为空");
                } else {
                    // Copies the dialog values into the fields, then launches with an empty zzbm
                    // so the target works from the filters.
                    dl = tvDl.getText().toString();
                    xl = tvXl.getText().toString();
                    zl = etZl.getText().toString();
                    Intent intent = new Intent(GridMessageZrdwHomeActivity.this, GridMessageZrdwActivity.class);
                    intent.putExtra("zzbm", "");
                    intent.putExtra("dl", dl);
                    intent.putExtra("xl", xl);
                    intent.putExtra("zl", zl);
                    intent.putExtra("visible", "visible");
                    startActivity(intent);
                    // Hides the keyboard using etZl's window token, before dialog.dismiss() runs,
                    // while that token still belongs to a showing window.
                    InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                    /* 隐藏软键盘 */
                    imm.hideSoftInputFromWindow(etZl.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the three inputs but leaves the dialog open and the activity's dl/xl/zl
                // fields unchanged.
                tvDl.setText("");
                tvXl.setText("");
                etZl.setText("");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
