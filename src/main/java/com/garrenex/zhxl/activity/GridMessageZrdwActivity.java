/*
 * Shows a list of Zrdw entries fetched from the server, in one of two modes picked from the
 * "visible" intent extra: a filter mode that posts dl, xl and zl to SEARCHLINKLIST through
 * loadData, and a unit mode that posts zzbm as "dw" to ZLDWLINKLIST through initData. The
 * visibility of mLLDetaily is the shared mode switch: initView, the pull-to-refresh listener,
 * onResume and the search dialog read it to choose the loader, and the loaders read it to choose
 * the adapter argument. Both loaders refill the shared zrdwList and switch between the list and
 * the no-data panel. The search dialog picks dl from DLLINKLIST, then xl from XLLINKLIST filtered
 * by that dl, takes zl as typed text, and on confirm moves the screen into filter mode and
 * reloads.
 */
package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.garrenex.zhxl.adapter.ZrdwAdapter;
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
 * 功能：输入大类、小类、子类获取责任单位联系人
 */

public class GridMessageZrdwActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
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

    //小类对话框
    private OptionsPickerView mOpwXl;
    //大类对话框
    private OptionsPickerView mOpwDl;
    //adapter
    private ZrdwAdapter adapter;
    //数据源
    private List<Zrdw> zrdwList = new ArrayList<>();

    /**
     * The dl, xl and zl filter values start as intent extras, are replaced when the search dialog
     * is confirmed, and are sent again on every refresh and resume while in filter mode.
     */
    private String zl = "";
    private String dl ="";
    private String xl = "";
    /**
     * In unit mode this is sent as the "dw" parameter and also shown as the title.
     */
    private String zzbm = "";

    /**
     * "visible" selects filter mode and "gone" selects unit mode; any other value leaves
     * mLLDetaily at its layout default, and the load branch follows that default.
     */
    private String visible = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_zrdw;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, because initView reads and changes the bound
        // views; without it those fields are null.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Back and reset both close the screen; search opens the category dialog through the
     * no-argument showDialog, not the loading-message overload.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.ll_reset})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_reset:
                finish();
                break;
            case R.id.tv_search:
                showDialog();
                break;
        }
    }


    /**
     * The header and mode must be set before the load branch at the end, because that branch only
     * reads mLLDetaily's visibility.
     */
    private void initView() {
        //获取跳转页面 传递的数据
        dl = getIntent().getStringExtra("dl");
        xl = getIntent().getStringExtra("xl");
        zl = getIntent().getStringExtra("zl");

        visible = getIntent().getStringExtra("visible");
        zzbm = getIntent().getStringExtra("zzbm");
        Log.i("msg",dl+"  "+xl+"    "+zl+"   "+visible+"   "+zzbm);

        //判断是那个页面跳转的，是否加载那个搜索框，加载对应页面
        if (visible.equals("visible")){
            mLLDetaily.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(dl)){
                mTvDl.setVisibility(View.GONE);
            }else {
                mTvDl.setVisibility(View.VISIBLE);
                mTvDl.setText(dl);
            }
            if (TextUtils.isEmpty(xl)){
                mTvXl.setVisibility(View.GONE);
            }else {
                mTvXl.setVisibility(View.VISIBLE);
                mTvXl.setText(xl);
            }
            if (TextUtils.isEmpty(zl)){
                mTvZl.setVisibility(View.GONE);
            }else {
                mTvZl.setVisibility(View.VISIBLE);
                mTvZl.setText(zl);
            }
            mTvTitle.setText("责任单位");
        }else if (visible.equals("gone")){
            mLLDetaily.setVisibility(View.GONE);
            mTvTitle.setText(zzbm);
        }

        /* swipeRefreshLayout进行刷新  */
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull re-runs the loader for the current mode; both loaders turn the spinner off in
        // their callbacks.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mLLDetaily.getVisibility()==View.VISIBLE){
                    loadData(dl, xl, zl);
                }else if(mLLDetaily.getVisibility()==View.GONE){
                    initData(zzbm);
                }


            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });


        // This loading dialog is closed by hideDialog in the loader callbacks, on success and on
        // error alike.
        showDialog("正在加载");
        //判断是那个页面跳转的，是否加载那个页面
        if (mLLDetaily.getVisibility()==View.VISIBLE){
            loadData(dl, xl, zl);
        }else if (mLLDetaily.getVisibility()==View.GONE){
            initData(zzbm);
        }


    }

    //按单位加载责任单位列表
    private void initData(String dw) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //对adapter进行初始化
        if (mLLDetaily.getVisibility()==View.VISIBLE){
            adapter= new ZrdwAdapter(this,zl);
        }else if (mLLDetaily.getVisibility()==View.GONE){
            adapter= new ZrdwAdapter(this,"");
        }
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        params.put("dw",dw);
        HttpUtil.post(this, ServerAddress.ZLDWLINKLIST, params, new ResultCallback<ZrdwResponse>() {
            @Override
            public void onDataReceived(ZrdwResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    //关闭刷新
                    mSrl.setRefreshing(false);
                    // The shared list is cleared and refilled in place, and that same list object
                    // is then handed to the adapter.
                    zrdwList.clear();
                    zrdwList.addAll(response.getData());
                    adapter.setData(zrdwList);
                    adapter.notifyDataSetChanged();
                    // An empty result swaps the list for the no-data panel; one or more entries do
                    // the reverse.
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
            public void onError(int errorCode) {
                hideDialog();
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });

    }

    //按大类、小类、子类加载责任单位列表
    private void loadData(String dl, String xl, String zl) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //对adapter进行初始化
        if (mLLDetaily.getVisibility()==View.VISIBLE){
            adapter= new ZrdwAdapter(this,zl);
        }else if (mLLDetaily.getVisibility()==View.GONE){
            adapter= new ZrdwAdapter(this,"");
        }
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        params.put("dl", dl);
        params.put("xl", xl);
        params.put("zl", zl);
        HttpUtil.post(this, ServerAddress.SEARCHLINKLIST, params, new ResultCallback<ZrdwResponse>() {
            @Override
            public void onDataReceived(ZrdwResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    //关闭刷新
                    mSrl.setRefreshing(false);
                    zrdwList.clear();
                    zrdwList.addAll(response.getData());
                    adapter.setData(zrdwList);
                    adapter.notifyDataSetChanged();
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
            public void onError(int errorCode) {
                hideDialog();
                mSrl.setRefreshing(false);
                if (zrdwList.size() == 0) {
                    mRv.setVisibility(View.GONE);
                    mLNoData.setVisibility(View.VISIBLE);
                } else {
                    mRv.setVisibility(View.VISIBLE);
                    mLNoData.setVisibility(View.GONE);
                }
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });

    }

    /**
     * 显示选择类别dialog
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_search_zrdw);
        dialog.show();
        final TextView tvDl = dialog.findViewById(R.id.tv_dl);
        final TextView tvXl = dialog.findViewById(R.id.tv_xl);
        final EditText etZl = dialog.findViewById(R.id.et_zl);
        LinearLayout tvOk = dialog.findViewById(R.id.tv_ok);
        LinearLayout tvCancel = dialog.findViewById(R.id.tv_cancel);
        //大类选择
        tvDl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This enables the header label mTvDl, not the dialog's own tvDl; it is disabled
                // again after the picker is shown or dismissed.
                mTvDl.setEnabled(true);
                // No parameters are sent. Each returned entry contributes its getDl() value, in
                // response order, as one picker option.
                HttpUtil.post(GridMessageZrdwActivity.this, ServerAddress.DLLINKLIST,null, new ResultCallback<ZrdwResponse>() {
                    @Override
                    public void onDataReceived(ZrdwResponse response) {

                        if (response.isFlag()) {
                            final List<String> list = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {
                                list.add(response.getData().get(i).getDl());
                            }
                            //大类选择器初始化
                            mOpwDl = new OptionsPickerView.Builder(GridMessageZrdwActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    tvDl.setText(list.get(options1));
                                    //大类改变，小类清空,子类清空
                                    tvXl.setText("");
                                    etZl.setText("");
                                    tvXl.setHint("请选择小类");
                                    etZl.setHint("请输入子类");
                                }
                            })
                                    .setTitleText("请选择大类")
                                    .setContentTextSize(20)
                                    .setSelectOptions(0, 1)
                                    .setCancelColor(Color.BLACK)    //取消按钮文字颜色
                                    .setSubmitColor(Color.BLACK)
                                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                    .setDecorView((ViewGroup) tvDl.getRootView()) //非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                                    .build();
                            mOpwDl.setPicker(list);
                            // Shows the picker anchored on tvDl, or closes it if it is already
                            // open.
                            if (mOpwDl.isShowing()) {
                                mOpwDl.dismiss();
                                mTvDl.setEnabled(false);
                            } else {
                                mOpwDl.show(tvDl);
                                mTvDl.setEnabled(false);
                            }
                        } else {
                            SnackBarUtils.showSnackBar(mRv, response.getMsg());
                        }
                    }

                });
            }
        });
        //小类选择
        tvXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvXl.setEnabled(true);
                // xl options depend on dl, so the request is only made once tvDl has text, and
                // that text is sent as "dl".
                if (TextUtils.isEmpty(tvDl.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择大类");
                } else {
                    Map<String,String> params = new HashMap<>();
                    params.put("dl",tvDl.getText().toString());
                    HttpUtil.post(GridMessageZrdwActivity.this, ServerAddress.XLLINKLIST, params, new ResultCallback<ZrdwResponse>() {
                        @Override
                        public void onDataReceived(ZrdwResponse response) {
                            if (response.isFlag()) {
                                final List<String> list = new ArrayList<>();
                                for (int i = 0; i < response.getData().size(); i++) {
                                    list.add(response.getData().get(i).getXl());
                                }
                                //小类选择器初始化
                                mOpwXl = new OptionsPickerView.Builder(GridMessageZrdwActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        tvXl.setText(list.get(options1));
                                        //小类改变，子类清空
                                        etZl.setText("");
                                        etZl.setHint("请输入子类");
                                    }
                                })
                                        .setTitleText("请选择小类")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0, 1)
                                        .setCancelColor(Color.BLACK)    //取消按钮文字颜色
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .setDecorView((ViewGroup) tvXl.getRootView()) //非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                                        .build();
                                mOpwXl.setPicker(list);
                                // An empty xl list shows the "数据为空" message instead of opening an
                                // empty picker.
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
                                SnackBarUtils.showSnackBar(mRv, response.getMsg());
                            }
                        }
                    });
                }

            }
        });
        //确定按钮
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs dl or zl; xl by itself does not count. For example dl="" and zl=""
                // is rejected, while dl="" and zl="x" is accepted.
                if (TextUtils.isEmpty(tvDl.getText()) && TextUtils.isEmpty(etZl.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "大类或子类至少一个不为空");
                } else {
                    // The dialog values are copied into the fields so that later refreshes and
                    // resumes send the same filter.
                    dl = tvDl.getText().toString();
                    xl = tvXl.getText().toString();
                    zl = etZl.getText().toString();

                    // Clearing first means that if the reload fails or returns flag false, the
                    // screen shows the no-data panel instead of the previous results.
                    zrdwList.clear();

                    // Setting the header VISIBLE puts the screen into filter mode for good, so the
                    // check below always takes loadData, and so do later refreshes and resumes.
                    mLLDetaily.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(dl)) {
                        mTvDl.setVisibility(View.GONE);
                    } else {
                        mTvDl.setVisibility(View.VISIBLE);
                        mTvDl.setText(dl);
                    }
                    if (TextUtils.isEmpty(xl)) {
                        mTvXl.setVisibility(View.GONE);
                    } else {
                        mTvXl.setVisibility(View.VISIBLE);
                        mTvXl.setText(xl);
                    }
                    if (TextUtils.isEmpty(zl)) {
                        mTvZl.setVisibility(View.GONE);
                    } else {
                        mTvZl.setVisibility(View.VISIBLE);
                        mTvZl.setText(zl);
                    }

                    // The list stays hidden until the loader callback decides between the list and
                    // the no-data panel.
                    mRv.setVisibility(View.GONE);
                    //判断是那个页面跳转的，是否加载那个页面
                    if (mLLDetaily.getVisibility()==View.VISIBLE){
                        loadData(dl, xl, zl);
                    }else if (mLLDetaily.getVisibility()==View.GONE){
                        initData(zzbm);
                    }


                    //收起软键盘
                    InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(getApplication().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etZl.getWindowToken(), 0);
                    dialog.dismiss();
                }

            }
        });
        //取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only clears the three inputs; the dialog stays open.
                tvDl.setText("");
                tvXl.setText("");
                etZl.setText("");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是那个页面跳转的，是否加载那个页面
        if (mLLDetaily.getVisibility()==View.VISIBLE){
            loadData(dl, xl, zl);
        }else if (mLLDetaily.getVisibility()==View.GONE){
            initData(zzbm);
        }

    }
}
