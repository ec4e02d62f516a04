/*
 * Reuses the layout and fields of UnitedFrontAddFourActivity and overrides onClick only for the
 * select and save buttons; every other click goes to the parent. save checks name and sex, builds
 * the request from an alternating key/value array plus userId and an empty id, and posts it to
 * ADDTHREE. A success message closes the screen; a failure shows the server's message and keeps
 * the form open.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.ClickTimeUtils;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a 少数民族常住人口 record (category 3) to a community ("deptId", its name as "sq"): the form of the
 * floating population (UnitedFrontAddFourActivity), saved to ADDTHREE; "tv_select" picks the person for category 3.
 */
public class UnitedFrontAddThreeActivity extends UnitedFrontAddFourActivity {

    @Override
    void onClick(View view) {
        if (view.getId() == R.id.tv_select) {
            Intent intent = new Intent(this, PersonListActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("deptId", getIntent().getStringExtra("deptId"));
            startActivity(intent);
            // This screen closes once the person list is opened.
            finish();
        } else if (view.getId() == R.id.tv_save) {
            if (ClickTimeUtils.isFastClick()) save();
        } else {
            super.onClick(view);
        }
    }

    private void save() {
        // The prompt text is stripped so that an unchosen picker reads as empty: if the sex view
        // still shows its prompt, sex becomes "" and the check below stops the save.
        String name = mEtName.getText().toString(), sex = mTvXb.getText().toString().replace("请选择性别", "");
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择性别");
            return;
        }
        // May be absent; personId is then sent as "".
        CommunityForm person = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        // Keys sit at even indexes and their values at the next odd index, so any new field needs
        // both entries in that order.
        String[] kv = {"name", name, "sex", sex, "nation", mTvMz.getText().toString().replace("请选择民族", ""),
                "birthday", mTvCsny.getText().toString().replace("请选择出生年月", ""), "address", mEtdz.getText().toString(),
                "degreeEducation", mEtWhcd.getText().toString(), "jobSituation", mEtCyqk.getText().toString(),
                "yearIncome", mEtNsr.getText().toString(), "marryStatus", mEtHyzk.getText().toString(),
                "healthyStatus", mEtStqk.getText().toString(), "housingStatus", mEtZfqk.getText().toString(),
                "soilStatus", mEtLrd.getText().toString(), "endownent", mEtLcd.getText().toString(), "tel", mEtPhone.getText().toString(),
                "comId", getIntent().getStringExtra("deptId"), "personId", person == null || person.getId() == null ? "" : person.getId()};
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("id", "");
        // Pairs kv[i] with kv[i + 1]; an odd-length array would throw here.
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        showDialog("正在保存");
        HttpUtil.post(this, ServerAddress.ADDTHREE, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                // On failure the server's message is shown and the form stays open for another
                // attempt.
                SnackBarUtils.showSnackBar(mRoot, response.isFlag() ? "保存成功" : response.getMsg());
                if (response.isFlag()) finish();
            }
        });
    }
}
