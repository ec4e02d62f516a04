/*
 * Shows one screening record fetched from the server and lets permitted users open it for editing.
 * onCreate binds the views and calls loadData, and onResume calls it again, so every return to the
 * screen re-posts the "id" extra with the stored userId to PLAYREGINFO. Each response is kept in
 * data; its cpcNames fill list for the RecyclerView adapter and its other fields go into the text
 * views. The edit handler then reads those text views, not data, to build the Intent for
 * PlayAndWatchActivity, and it does nothing until a response with a non-null body has arrived.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.PlayListDetailyAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CpcNames;
import com.garrenex.zhxl.entity.response.PlayRegInfoResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 放映情况明细
 * 组织部门查询
 */
public class PlayOfOrganizationDetailyActivity extends BaseActivity {

    /**
     * Besides the back action, this view is the anchor for the snackbar that shows server error
     * messages.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bfrq)
    TextView mTvBfrq;
    @BindView(R.id.tv_bfr)
    TextView mTvBfr;
    @BindView(R.id.tv_bfsb)
    TextView mTvBfsb;
    @BindView(R.id.tv_yxqk)
    TextView mTvYxqk;
    @BindView(R.id.tv_skrs)
    TextView mTvSkrs;
    @BindView(R.id.tv_skl)
    TextView mTvSkl;
    @BindView(R.id.tv_yplb)
    TextView mTvYplb;
    @BindView(R.id.tv_pc)
    TextView mTvPc;
    @BindView(R.id.tv_ypzl)
    TextView mTvYpzl;
    @BindView(R.id.tv_bfcc)
    TextView mTvBfcc;
    @BindView(R.id.tv_ypm)
    TextView mTvYpm;
    @BindView(R.id.tv_zynr)
    TextView mTvZynr;
    @BindView(R.id.tv_dyzs)
    TextView mTvDyzs;
    @BindView(R.id.tv_cxrs)
    TextView mTvCxrs;
    @BindView(R.id.tv_qxrs)
    TextView mTvQxrs;
    @BindView(R.id.tv_bsjrs)
    TextView mTvBsjrs;
    @BindView(R.id.tv_kkrs)
    TextView mTvKkrs;
    @BindView(R.id.rv_dyskqk)
    RecyclerView mRvDyskqk;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Bound as a TextView despite its name; loadData makes it visible only for roleId "1" or "2".
     */
    @BindView(R.id.iv_edit)
    TextView mIvEdit;
    /**
     * Re-read from the "id" extra on each loadData call and sent as the record id in the request.
     */
    private String id;
    /**
     * Replaced by a new instance on every successful response.
     */
    private PlayListDetailyAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled from cpcNames on each
     * successful response, never reassigned.
     */
    private List<CpcNames> list = new ArrayList<>();
    /**
     * Latest response, stored before its flag is checked, so it can hold a failed response;
     * onClick reads the record id and cpcNames from it.
     */
    PlayRegInfoResponse data;
    private String role;

    @Override
    protected int getLayoutResId() {
        // ButterKnife.bind searches this layout for every bound id; a missing id makes binding
        // throw.
        return R.layout.activity_detail_of_bfjl_zzb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before loadData, which writes to mTvTitle and mIvEdit; until binding those
        // fields are null.
        ButterKnife.bind(this);
        // The dialog is closed by hideDialog in the response callback.
        showDialog("正在加载");
        // onResume follows onCreate on first launch and calls loadData too, so two requests go out
        // when the screen opens.
        loadData();


    }

    /**
     * Handles the two clickable views; the edit branch forwards the displayed values plus a
     * role-dependent id.
     */
    @OnClick({R.id.iv_back, R.id.iv_edit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                // A failed response may carry no body, so editing is ignored until a record has
                // loaded.
                if (data == null || data.getData() == null) {
                    break;
                }
                Intent intent = new Intent(this, PlayAndWatchActivity.class);
                // String concatenation turns whatever getId returns into text for the extra.
                intent.putExtra("detailyId", "" + data.getData().getId());

                // The values sent are what the text views show, so fields the server left empty
                // arrive as empty strings, not null.
                intent.putExtra("bfrq", mTvBfrq.getText().toString());
                intent.putExtra("bfr", mTvBfr.getText().toString());
                intent.putExtra("bfsb", mTvBfsb.getText().toString());
                intent.putExtra("yxqk", mTvYxqk.getText().toString());
                intent.putExtra("skrs", mTvSkrs.getText().toString());
                intent.putExtra("skl", mTvSkl.getText().toString());
                intent.putExtra("yplb", mTvYplb.getText().toString());
                intent.putExtra("pc", mTvPc.getText().toString());
                intent.putExtra("ypzl", mTvYpzl.getText().toString());
                intent.putExtra("bfcc", mTvBfcc.getText().toString());
                intent.putExtra("ypmc", mTvYpm.getText().toString());
                intent.putExtra("zynr", mTvZynr.getText().toString());

                intent.putExtra("dyzs", mTvDyzs.getText().toString());
                intent.putExtra("cxrs", mTvCxrs.getText().toString());
                intent.putExtra("qxrs", mTvQxrs.getText().toString());
                intent.putExtra("bsjrs", mTvBsjrs.getText().toString());
                intent.putExtra("kkrs", mTvKkrs.getText().toString());

                // Reads the "role" extra, a different key from the "roleId" used in loadData, and
                // calls equals on it, so the extra must be present. Role "2" forwards comId, role
                // "1" forwards streetId, and any other value forwards neither.
                if (getIntent().getStringExtra("role").equals("2")) {
                    // If comId is absent, concatenating with null yields the four-character text
                    // "null".
                    intent.putExtra("comId", "" + getIntent().getStringExtra("comId"));
                } else if (getIntent().getStringExtra("role").equals("1")) {
                    intent.putExtra("streetId", "" + getIntent().getStringExtra("streetId"));
                }
                // Copying into an ArrayList, which is Serializable, makes the cast in
                // putSerializable hold whatever list type getCpcNames returns.
                List<CpcNames> listCpcName = new ArrayList<>();
                listCpcName.clear();
                listCpcName.addAll(data.getData().getCpcNames());
                Bundle bundle = new Bundle();
                bundle.putSerializable("listCpcName", (Serializable) listCpcName);
                intent.putExtras(bundle);
                startActivity(intent);


                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the record each time the screen comes back to the foreground, for example
        // after PlayAndWatchActivity finishes.
        loadData();
    }

    private void loadData() {
        // Title and edit-button visibility are recomputed from the launch Intent on every call.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        // The "roleId" extra must be present. Only "1" and "2" show the edit button; any other
        // value sets GONE so it takes no space.
        if (getIntent().getStringExtra("roleId").equals("1") || getIntent().getStringExtra("roleId").equals("2")) {
            mIvEdit.setVisibility(View.VISIBLE);
        } else {
            mIvEdit.setVisibility(View.GONE);
        }
        Map<String, String> params = new HashMap<>();
        // userId comes from stored preferences; "" + id sends the text "null" if the id extra was
        // absent.
        params.put("userId", SPUtil.getString("userId"));
        params.put("id", "" + id);
        HttpUtil.post(this, ServerAddress.PLAYREGINFO, params, new ResultCallback<PlayRegInfoResponse>() {
            @Override
            public void onDataReceived(PlayRegInfoResponse data) {
                // Closes the loading dialog before the flag check, so it closes on failure
                // responses too.
                hideDialog();
                // Qualified because the callback parameter shadows the field; this is what onClick
                // later reads.
                PlayOfOrganizationDetailyActivity.this.data = data;
                if (data.isFlag()) {
                    list.clear();
                    // A successful response is expected to carry a body with cpcNames.
                    list.addAll(data.getData().getCpcNames());
                    LinearLayoutManager layoutManager = new LinearLayoutManager
                            (PlayOfOrganizationDetailyActivity.this);
                    // A new layout manager and adapter are attached on each response, discarding
                    // the previous ones, while the adapter always receives the same list instance.
                    adapter = new PlayListDetailyAdapter(PlayOfOrganizationDetailyActivity.this);
                    mRvDyskqk.setNestedScrollingEnabled(false);
                    mRvDyskqk.setLayoutManager(layoutManager);
                    mRvDyskqk.setAdapter(adapter);
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();

                    // Every field below follows one rule: null or empty becomes "", anything else
                    // is shown as is. For example, a null playDate gives a blank view instead of
                    // the text "null" that "" + null would produce.
                    if (TextUtils.isEmpty(data.getData().getPlayDate())) {
                        mTvBfrq.setText("");
                    } else {
                        mTvBfrq.setText("" + data.getData().getPlayDate());
                    }

                    if (TextUtils.isEmpty(data.getData().getPlayer())) {
                        mTvBfr.setText("");
                    } else {
                        mTvBfr.setText("" + data.getData().getPlayer());
                    }

                    if (TextUtils.isEmpty(data.getData().getPlayEquipment())) {
                        mTvBfsb.setText("");
                    } else {
                        mTvBfsb.setText("" + data.getData().getPlayEquipment());
                    }

                    if (TextUtils.isEmpty(data.getData().getOperationSituation())) {
                        mTvYxqk.setText("");
                    } else {

                        mTvYxqk.setText("" + data.getData().getOperationSituation());
                    }

                    if (TextUtils.isEmpty(data.getData().getWatchCount())) {
                        mTvSkrs.setText("");
                    } else {

                        mTvSkrs.setText("" + data.getData().getWatchCount());
                    }

                    if (TextUtils.isEmpty(data.getData().getWatchRate())) {
                        mTvSkl.setText("");
                    } else {

                        mTvSkl.setText("" + data.getData().getWatchRate());
                    }

                    if (TextUtils.isEmpty(data.getData().getFilmCategory())) {
                        mTvYplb.setText("");
                    } else {

                        mTvYplb.setText("" + data.getData().getFilmCategory());
                    }

                    if (TextUtils.isEmpty(data.getData().getFilmLength())) {
                        mTvPc.setText("");
                    } else {

                        mTvPc.setText("" + data.getData().getFilmLength());
                    }

                    if (TextUtils.isEmpty(data.getData().getFilmQuality())) {
                        mTvYpzl.setText("");
                    } else {

                        mTvYpzl.setText("" + data.getData().getFilmQuality());
                    }

                    if (TextUtils.isEmpty(data.getData().getPlayCount())) {
                        mTvBfcc.setText("");
                    } else {

                        mTvBfcc.setText("" + data.getData().getPlayCount());
                    }

                    if (TextUtils.isEmpty(data.getData().getFilmName())) {
                        mTvYpm.setText("");
                    } else {

                        mTvYpm.setText("" + data.getData().getFilmName());
                    }

                    if (TextUtils.isEmpty(data.getData().getContent())) {
                        mTvZynr.setText("");
                    } else {

                        mTvZynr.setText("" + data.getData().getContent());
                    }
                    if (TextUtils.isEmpty(data.getData().getCncSum())) {
                        mTvDyzs.setText("");
                    } else {

                        mTvDyzs.setText("" + data.getData().getCncSum());
                    }
                    if (TextUtils.isEmpty(data.getData().getAttendanceCount())) {
                        mTvCxrs.setText("");
                    } else {

                        mTvCxrs.setText("" + data.getData().getAttendanceCount());
                    }
                    if (TextUtils.isEmpty(data.getData().getAbsentCount())) {
                        mTvQxrs.setText("");
                    } else {

                        mTvQxrs.setText("" + data.getData().getAbsentCount());
                    }
                    if (TextUtils.isEmpty(data.getData().getSickLeaveCount())) {
                        mTvBsjrs.setText("");
                    } else {

                        mTvBsjrs.setText("" + data.getData().getSickLeaveCount());
                    }
                    if (TextUtils.isEmpty(data.getData().getAbsenteeismCount())) {
                        mTvKkrs.setText("");
                    } else {

                        mTvKkrs.setText("" + data.getData().getAbsenteeismCount());
                    }


                } else {
                    // On a false flag only the server message is shown, and the views keep
                    // whatever the previous response put there.
                    SnackBarUtils.showSnackBar(ivBack, data.getMsg());
                }

            }
        });
    }
}
