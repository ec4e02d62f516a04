/*
 * Fills a list row with the display name for a code. The caller binds the row's views through
 * bindViews before using setViews or handleData, since both read lightSpotTv. Each handleData call
 * posts a request for the ZWLD item list and writes the NAME whose BIANMA equals the given code
 * into the row. A per-row counter drops replies that arrive after a newer request, and an error
 * reply shows a toast.
 */
package com.garrenex.zhxl.entity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * recyclerView 的条目，按编码显示对应的名称
 */

public class LightSpotAdapterItem implements AdapterItem<String> {

    @BindView(R.id.lightSpotTv)
    TextView lightSpotTv;

    /**
     * Counts requests made by this row, so a callback can tell whether a newer handleData call has
     * replaced it.
     */
    private int requestSeq;


    @Override
    public void bindViews(View root) {
            ButterKnife.bind(this,root);
    }


    @Override
    public void setViews() {

            lightSpotTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
    }

    @Override
    public void handleData(final String bianMa, int position) {
        Map<String,String> params = new HashMap<>();
        params.put("pcode", "ZWLD");
        params.put("is_show_all", "N");
        // For example, if a recycled row is bound to code A and then to code B, the two requests
        // get seq 1 and 2; when A's reply arrives, 1 differs from requestSeq 2, so A's name is
        // discarded.
        final int seq = ++requestSeq;
        // Clears the previous code's name, so the row stays blank until a matching reply arrives.
        lightSpotTv.setText("");
        HttpUtil.post(this, ServerAddress.GET_ITEM_LISTS, params, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean activeBean) {
                // Only the reply to this row's latest request, with status 200, touches the view;
                // with no match the text stays blank.
                if (seq == requestSeq && activeBean.getStatus() == 200) {
                    // The loop does not stop at the first match, so if several items share the
                    // code, the last one's name is shown.
                    for (int i = 0; i < activeBean.getBody().getItemList().size(); i++) {
                        if(activeBean.getBody().getItemList().get(i).getBIANMA().equals(bianMa)){
                            lightSpotTv.setText(activeBean.getBody().getItemList().get(i).getNAME());
                        }
                    }
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                Toast.makeText(MyApplication.applicationContext, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_light_spot;
    }
}
