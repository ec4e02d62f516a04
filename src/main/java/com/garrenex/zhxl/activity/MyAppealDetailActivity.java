/*
 * Shows the details of one appeal, fetched by id. The "type" extra picks the company or street
 * endpoint and the matching part of the response body. initView runs once from onCreate: it reads
 * the extras, shows a loading dialog and posts the ID, and the callback fills the time, status,
 * content and category fields. The status text is colored for two known values, and the reply
 * block is shown only when a reply time is present. A non-200 status shows the response's
 * exception text in a toast, and a transport error shows a fixed toast.
 */
package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class MyAppealDetailActivity extends BaseActivity {

    @BindView(R.id.tv_hf)
    TextView mTvHf;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.back)
    ImageView ivBack;
    /**
     * Shown and hidden together with the reply content and reply time.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_hf_time)
    TextView mTvHfTime;
    /**
     * "company" or "street" as passed by MyAppealActivity; url stays empty for any other value.
     */
    private String type="";
    private String url="";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_appeal_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // type.equals is called right after, so the starting intent must carry the "type" extra.
        type=getIntent().getStringExtra("type");
        showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a missing ID extra into the text "null" instead of a null
        // value.
        map.put("ID", "" + getIntent().getStringExtra("ID"));
        if (type.equals("company")){
            url= ServerAddress.GET_ENTERPRISE_SQBYID;
        }else if (type.equals("street")){
            url= ServerAddress.JSSQ_BYID;
        }
        HttpUtil.post(MyAppealDetailActivity.this, url, map, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean dataResult) {
                hideDialog();
                // Status 200 means success; only then are the fields filled.
                if (dataResult.getStatus() == 200) {
                    if (type.equals("company")){
                        // Each value is prefixed with "" so it becomes a string before it is
                        // shown.
                        mTvTime.setText("" + dataResult.getBody().getEnterprisesq().getCREATE_TIME());
                        mTvStatus.setText("" + dataResult.getBody().getEnterprisesq().getSTATUS());
                        mTvMsg.setText("" + dataResult.getBody().getEnterprisesq().getCONTENT());

                        mTvType.setText("" + dataResult.getBody().getEnterprisesq().getSQLX_NAME());
                        // The first status value turns the text blue and the second green; any
                        // other value keeps the view's existing color.
                        if (dataResult.getBody().getEnterprisesq().getSTATUS().equals("待处理")) {
                            mTvStatus.setTextColor(Color.BLUE);
                        } else if (dataResult.getBody().getEnterprisesq().getSTATUS().equals("已处理")) {
                            mTvStatus.setTextColor(Color.GREEN);
                        }
                        // Whether a reply exists is decided by REPLY_TIME alone; when it is
                        // non-empty, the content, reply-time line and view are all made visible.
                        if (!TextUtils.isEmpty(dataResult.getBody().getEnterprisesq().getREPLY_TIME())) {
                            mTvContent.setVisibility(View.VISIBLE);
                            mTvHfTime.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            mTvContent.setText("" + dataResult.getBody().getEnterprisesq().getREPLY_CONTENT());
                            mTvHf.setText("官方回复");
                            mTvHfTime.setText("回复时间："+dataResult.getBody().getEnterprisesq().getREPLY_TIME());
                        } else {
                            // The texts are cleared as well as hidden, so no reply block stays
                            // visible.
                            mTvContent.setText("");
                            mTvHf.setText("暂无回复");
                            mTvHfTime.setText("");
                            mTvContent.setVisibility(View.GONE);
                            mTvHfTime.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);

                        }
                    }else if (type.equals("street")){
                        // The street branch mirrors the company branch field for field, but reads
                        // from getJssq.
                        mTvTime.setText("" + dataResult.getBody().getJssq().getCREATE_TIME());
                        mTvStatus.setText("" + dataResult.getBody().getJssq().getSTATUS());
                        mTvMsg.setText("" + dataResult.getBody().getJssq().getCONTENT());

                        mTvType.setText("" + dataResult.getBody().getJssq().getSQLX_NAME());
                        if (dataResult.getBody().getJssq().getSTATUS().equals("待处理")) {
                            mTvStatus.setTextColor(Color.BLUE);
                        } else if (dataResult.getBody().getJssq().getSTATUS().equals("已处理")) {
                            mTvStatus.setTextColor(Color.GREEN);
                        }
                        if (!TextUtils.isEmpty(dataResult.getBody().getJssq().getREPLY_TIME())) {
                            mTvContent.setVisibility(View.VISIBLE);
                            mTvHfTime.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            mTvContent.setText("" + dataResult.getBody().getJssq().getREPLY_CONTENT());
                            mTvHf.setText("官方回复");
                            mTvHfTime.setText("回复时间："+dataResult.getBody().getJssq().getREPLY_TIME());
                        } else {
                            mTvContent.setText("");
                            mTvHf.setText("暂无回复");
                            mTvHfTime.setText("");
                            mTvContent.setVisibility(View.GONE);
                            mTvHfTime.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);

                        }
                    }

                }else {
                    // The exception text is concatenated with "", so a null exception appears as
                    // "null".
                    Toast.makeText(MyAppealDetailActivity.this, dataResult.getException() + "", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                // The loading dialog is hidden on transport errors too, so it never stays on
                // screen.
                hideDialog();
                Toast.makeText(MyAppealDetailActivity.this, "数据错误", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @OnClick({R.id.back})
    void onClick(View view) {
        // Only the back button is routed here; it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
