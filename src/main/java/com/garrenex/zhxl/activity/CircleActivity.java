/*
 * Shows the 便民圈 channels as a four-column grid of tiles. onCreate posts the service type BMQ and
 * the stored user id to the channel-list endpoint. A reply with status 200 goes to the adapter,
 * any other status shows the reply's exception text, and a failed request shows a network error.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.NewModuleAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/** 便民圈 (legacy module code BMQ): the server's channels of that service type, as tiles. */
public class CircleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_circle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText("便民圈");
        final NewModuleAdapter adapter = new NewModuleAdapter(this);
        // Four tiles per row; the grid stays empty until a reply arrives.
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        mRv.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        params.put("SERVICE_TYPE", "BMQ");
        params.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.SERVICE_PAGE_CHANNELLIST, params, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean bean) {
                // 200 is the only accepted status; on any other the grid keeps nothing and only
                // the message appears.
                if (bean.getStatus() == 200) {
                    adapter.setData(bean, "");
                } else {
                    SnackBarUtils.showSnackBar(mRv, bean.getException());
                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }
}
