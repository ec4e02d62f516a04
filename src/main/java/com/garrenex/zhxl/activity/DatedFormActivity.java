package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A form of a street ("streetId") or community ("comId") with a filing date that is picked, not typed;
 * with "id" (and "time") an existing entry is edited. Base of GroupOfFormActivity and ProjectOfFormActivity.
 */
public abstract class DatedFormActivity extends BaseActivity {
    private EditText mDate;
    private TimePickerView mTpvTime;

    protected abstract void save();

    protected boolean editing() {
        return !TextUtils.isEmpty(getIntent().getStringExtra("id"));
    }

    /** Makes date the filing-date field: the entry's "time" or else today, changed by the picker. */
    protected void dateField(final EditText date) {
        mDate = date;
        date.setFocusable(false);
        date.setCursorVisible(false);
        date.setText(editing() ? getIntent().getStringExtra("time") : new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1);
        mTpvTime = new TimePickerView.Builder(this, (d, v) -> date.setText(new SimpleDateFormat("yyyy-MM-dd").format(d)))
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentSize(21).setRangDate(minDate, Calendar.getInstance()).build();
    }

    /** Back closes, the date field opens the picker, save saves; false for any other view. */
    protected boolean clicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return true;
            case R.id.et_tbrq:
                hideKeyboard();
                mTpvTime.show();
                return true;
            case R.id.tv_save:
                hideKeyboard();
                save();
                return true;
            default:
                return false;
        }
    }

    /** What every save sends: the user, the edited entry's id, the street or else the community, the date. */
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        if (editing()) params.put("id", getIntent().getStringExtra("id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("streetId"))) {
            params.put("streetId", getIntent().getStringExtra("streetId"));
        } else {
            params.put("comId", "" + getIntent().getStringExtra("comId"));
        }
        params.put("tbTime", mDate.getText().toString());
        return params;
    }

    /**
     * Disables save and shows progress; the returned handler of the reply says it was saved, returns OK
     * and closes after 2 s, or else tells why and makes save usable again.
     */
    protected ResultCallback<BaseResponse> saving(final TextView save) {
        save.setEnabled(false);
        showDialog("正在保存");
        return new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(save, "保存成功");
                    setResult(RESULT_OK);
                    new Handler().postDelayed(() -> finish(), 2000);
                } else {
                    save.setEnabled(true);
                    SnackBarUtils.showSnackBar(save, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                save.setEnabled(true);
                SnackBarUtils.showSnackBar(save, "网络连接失败");
            }
        };
    }
}
