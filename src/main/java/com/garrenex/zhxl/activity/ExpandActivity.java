/*
 * Shows a four-column grid of tiles for the sub-modules of the parent whose id arrives in the "id"
 * extra, titled by the "title" extra. onCreate sets up the adapter, then requests
 * getSubModuleByParent on an IO thread and handles the reply on the main thread. Status 200 fills
 * the adapter, another status shows the server's exception text, and a transport failure shows a
 * network error. onDestroy disposes the kept subscription so a late reply does not reach a
 * finished activity.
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
import com.garrenex.zhxl.utils.NetworkHelper;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** A server-menu tile of link_type EXPAND (extras title, id): its sub-channels as tiles. */
public class ExpandActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private NewModuleAdapter mAdapter;
    /**
     * Held only so onDestroy can dispose the pending request.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_expand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mAdapter = new NewModuleAdapter(this);
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        mRv.setAdapter(mAdapter);
        JsonObject body = new JsonObject();
        // parentId is the caller's "id" extra. A missing extra is added as a JSON null.
        body.addProperty("parentId", getIntent().getStringExtra("id"));
        mDisposable = NetworkHelper.service.getSubModuleByParent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        mAdapter.setData(bean, "");
                    } else {
                        // The server's exception text is shown as-is in the snackbar.
                        SnackBarUtils.showSnackBar(mRv, bean.getException());
                    }
                }, e -> SnackBarUtils.showSnackBar(mRv, "网络连接失败"));
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }
}
