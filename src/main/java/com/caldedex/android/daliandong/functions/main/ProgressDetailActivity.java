/*
 * Shows the task entries for one reporting period, picked by the integer "dataType" extra (0 to 5,
 * day through year). onPageCreate checks that index first and closes the screen if it is missing
 * or out of range. Otherwise it sets the matching title and attaches a CommAdapter that renders
 * every row with ProgressDetailItem. It then asks MainViewModel for the current user's details for
 * that period and fills the adapter whenever the LiveData emits.
 */
package com.caldedex.android.daliandong.functions.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.common.CommAdapter;
import com.caldedex.android.daliandong.functions.base.BaseTileActivity;
import com.caldedex.android.daliandong.functions.main.adapter.ProgressDetailItem;
import com.caldedex.android.daliandong.functions.main.viewmodel.MainViewModel;
import com.caldedex.android.daliandong.network.vo.UserSelectBean;
import com.caldedex.android.daliandong.utils.UserCenter;

public class ProgressDetailActivity extends BaseTileActivity<MainViewModel> {

    /**
     * Indexed by the dataType extra, so the order must stay in step with the switch below and with
     * the rows that launch this screen; for example dataType 2 sends "isMonth" to
     * getProcessDetail.
     */
    private String[] arrDataType = {"isDay","isWeek","isMonth","isSeason","isHalfYear","isYear"};


    @Override
    protected Class getViewModelClazz() {
        return MainViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress_detail;
    }

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.listRv)
    RecyclerView listRv;

    public CommAdapter<UserSelectBean.DataBean> mCommAdapter;

    @BindView(R.id.blankLayout)
    LinearLayout blankLayout;

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // A missing extra yields the -1 default, which fails the range check and closes the
        // screen.
        final int dataType = getIntent().getIntExtra("dataType",-1);
        // These bounds match the six entries of arrDataType, so the array lookup in the else
        // branch cannot go out of range; finish() does not return, which is why the rest of the
        // setup sits in else.
        if(dataType<0 ||dataType>5){
            finish();
        }
        else{
            String dataTypeName = arrDataType[dataType];
            switch (dataType){
                case 0:
                    title_tv.setText("日任务明细");
                    break;
                case 1:
                    title_tv.setText("周任务明细");
                    break;
                case 2:
                    title_tv.setText("月任务明细");
                    break;
                case 3:
                    title_tv.setText("季任务明细");
                    break;
                case 4:
                    title_tv.setText("半年任务明细");
                    break;
                case 5:
                    title_tv.setText("年任务明细");
                    break;
            }
            // Starts with no data; createAdapterItem ignores the item type, so every row uses the
            // same ProgressDetailItem layout.
            mCommAdapter = new CommAdapter<UserSelectBean.DataBean>(null) {
                @Override
                public AdapterItem createAdapterItem(Object itemType) {
                    return new ProgressDetailItem();
                }
            };
            listRv.setLayoutManager(new LinearLayoutManager(this));
            listRv.setAdapter(mCommAdapter);
            // The request is sent before observing, and that is fine because LiveData hands its
            // latest value to an observer as soon as it becomes active.
            mViewModel.getProcessDetail(UserCenter.get().getUserInfo().getUserId(),dataTypeName);
            mViewModel.getProcessDetailLiveData().observe(this, new Observer<UserSelectBean>() {
                @Override
                public void onChanged(UserSelectBean bean) {
                    // An empty list also reveals the blank placeholder layout.
                    mCommAdapter.setData(bean.getData());
                    if(bean.getData().size() == 0)
                        blankLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @OnClick(R.id.backImg)
    public void onClick(View view) {
        // Only the back image is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
        }
    }

}
