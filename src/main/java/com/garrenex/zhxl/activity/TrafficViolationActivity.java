/*
 * Shows the signed-in user's car and its traffic violations, reloading from the server each time
 * the screen resumes and on pull-to-refresh. loadData chains two posts: first the car record for
 * the stored userId, then the violation list for that car's plate, type, engine and frame numbers.
 * Each outcome decides which of the car panel, the no-car panel, the list and the empty view are
 * visible. Nearly every outcome also writes the car number, violation count, fine total, points
 * total and JSON list into SPUtil under keys ending in the userId, and the daily-limit failure
 * reads them back so the last result stays on screen.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TrafficViolationRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CarInfo;
import com.garrenex.zhxl.entity.CarLegal;
import com.garrenex.zhxl.entity.response.CarInfoResponse;
import com.garrenex.zhxl.entity.response.CarLegalResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficViolationActivity extends BaseActivity {

    private final String TAG=TrafficViolationActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_violation_number)
    TextView mTvViolationNumber;
    @BindView(R.id.tv_fine)
    TextView mTvFine;
    @BindView(R.id.tv_points)
    TextView mTvPoints;
    @BindView(R.id.rl_car_info)
    RelativeLayout mRlCarInfo;

    @BindView(R.id.rl_car_info_none)
    RelativeLayout mRlCarInfoNone;

    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    /**
     * Created in initView and refilled through setData by the violation callback, so initView must
     * run before the first loadData; onCreate precedes onResume, which keeps that order.
     */
    private TrafficViolationRecyclerViewAdapter adapter;





    /**
     * One handler for three views, attached by the generated binding class; the intent is built
     * before the switch and shared by the two branches that open ChangeCarActivity.
     */
    @OnClick({R.id.rl_car_info,R.id.iv_add_car,R.id.back})
    void onCLick(View v){
        Intent intent = new Intent(this,ChangeCarActivity.class);

        switch (v.getId()){
            case R.id.back:
                finish();    //返回按钮
                break;
            case R.id.iv_add_car:  //添加车辆
                // Type 1 is started with request code 100, the only code onActivityResult reacts
                // to.
                intent.putExtra("type",1);
                startActivityForResult(intent,100);
                break;

            case R.id.rl_car_info:
                // Type 2 is started without a result, so coming back reloads only through
                // onResume.
                intent.putExtra("type",2);
                startActivity(intent);
                break;

        }

    }





    @Override
    protected int getLayoutResId() {
        return R.layout.activity_traffic_violation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, since initView uses mSrl and mRv, which stay null
        // until bound.
        ButterKnife.bind(this);
        initView();



    }

    private void initView(){
        mSrl.setColorSchemeResources(R.color.color_cf2525);

        // A pull calls loadData without showing the dialog; the spinner is stopped in the first
        // response callback.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new TrafficViolationRecyclerViewAdapter(this);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog opened here is closed only in the car-info callback, whatever that response
        // holds.
        showDialog("正在加载");
        loadData();
    }

    private void loadData(){


        // The same stored userId is sent to the server and appended to every cache key, so each
        // user keeps separate cached figures.
        Map<String,String> paramsCarInfo = new HashMap<>();
        paramsCarInfo.put("userId",SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.CAR_INFO, paramsCarInfo, new ResultCallback<CarInfoResponse>() {
            @Override
            public void onDataReceived(CarInfoResponse carInfoResponse) {
                // Spinner and dialog are cleared before branching, so every car-info outcome ends
                // both; the nested violation callback never touches them.
                mSrl.setRefreshing(false);
                hideDialog();
                if(carInfoResponse.isFlag()){  //车辆信息查询成功

                    // A successful reply with null data means no car is registered, handled by the
                    // else branch that shows the no-car panel.
                    if(carInfoResponse.getData() != null){     //有车牌信息

                        final CarInfo carInfo = carInfoResponse.getData();


                        Map<String,String> paramsCarLegal = new HashMap<>();

                        // The plate is uppercased for the request and again wherever it is
                        // displayed or cached, always with the fixed prefix character added.
                        paramsCarLegal.put("lsnum",carInfo.getLsnum().toUpperCase());
                        paramsCarLegal.put("lstype",carInfo.getLstype());
                        paramsCarLegal.put("engineno",carInfo.getEnginno());
                        paramsCarLegal.put("frameno",carInfo.getFrameno());
                        paramsCarLegal.put("userId", SPUtil.getString("userId"));

                        // Inside this callback, this refers to the enclosing ResultCallback
                        // instance rather than the activity.
                        HttpUtil.post(this, ServerAddress.CAR_LEGAL, paramsCarLegal, new ResultCallback<CarLegalResponse>() {
                            @Override
                            public void onDataReceived(CarLegalResponse carLegalResponse) {



                                if(carLegalResponse.isFlag()){  //查询车辆非法信息成功

                                    // Non-null data may still be an empty list, so the size check
                                    // below splits the zero and non-zero cases.
                                    if(carLegalResponse.getData() != null){   //有非法信息

                                        mRlCarInfoNone.setVisibility(View.GONE);
                                        mRlCarInfo.setVisibility(View.VISIBLE);

                                        mRlCarInfo.setBackgroundResource(R.drawable.ic_cwz_bg);

                                        mTvCarNumber.setText("辽"+carInfo.getLsnum().toUpperCase());
                                        mTvViolationNumber.setText(carLegalResponse.getData().size()+"");

                                        // An empty list still goes to the adapter so rows from an
                                        // earlier load are cleared, and Gson caches it as "[]".
                                        if(carLegalResponse.getData().size() == 0){
                                            mRlCarInfoNone.setVisibility(View.GONE);
                                            mRlCarInfo.setVisibility(View.VISIBLE);
                                            mRv.setVisibility(View.GONE);
                                            mLlNoData.setVisibility(View.VISIBLE);
                                            mTvPoints.setText("0");
                                            mTvFine.setText("0");

                                            mRlCarInfo.setBackgroundResource(R.drawable.ic_cwz_bg);

                                            adapter.setData(carLegalResponse.getData());
                                            adapter.notifyDataSetChanged();

                                            SPUtil.setString("carNumber"+SPUtil.getString("userId"),"辽"+carInfo.getLsnum().toUpperCase());
                                            SPUtil.setString("violationNumber"+SPUtil.getString("userId"),"0");
                                            SPUtil.setString("price"+SPUtil.getString("userId"),"0");
                                            SPUtil.setString("score"+SPUtil.getString("userId"),"0");
                                            String carLegalList = new Gson().toJson(carLegalResponse.getData());
                                            SPUtil.setString("carLegalList"+SPUtil.getString("userId"),carLegalList);
                                        }else {
                                            // Totals are summed across all violations; price and
                                            // score must be integer strings or parseInt throws.
                                            // Example: prices "200" and "100" with scores "3" and
                                            // "0" give fine 300 and points 3.
                                            int fine = 0;
                                            int points = 0;
                                            for (int i = 0; i < carLegalResponse.getData().size(); i++) {
                                                fine += Integer.parseInt(carLegalResponse.getData().get(i).getPrice());
                                                points += Integer.parseInt(carLegalResponse.getData().get(i).getScore());
                                            }
                                            mLlNoData.setVisibility(View.GONE);
                                            mRlCarInfoNone.setVisibility(View.GONE);
                                            mRlCarInfo.setVisibility(View.VISIBLE);
                                            mRv.setVisibility(View.VISIBLE);
                                            mLlNoData.setVisibility(View.GONE);
                                            mTvFine.setText(String.valueOf(fine));
                                            mTvPoints.setText(String.valueOf(points));

                                            mRlCarInfo.setBackgroundResource(R.drawable.ic_cwz_bg);

                                            adapter.setData(carLegalResponse.getData());
                                            adapter.notifyDataSetChanged();

                                            SPUtil.setString("carNumber"+SPUtil.getString("userId"),"辽"+carInfo.getLsnum().toUpperCase());
                                            SPUtil.setString("violationNumber"+SPUtil.getString("userId"),carLegalResponse.getData().size()+"");
                                            SPUtil.setString("price"+SPUtil.getString("userId"),fine+"");
                                            SPUtil.setString("score"+SPUtil.getString("userId"),points+"");
                                            String carLegalList = new Gson().toJson(carLegalResponse.getData());
                                            SPUtil.setString("carLegalList"+SPUtil.getString("userId"),carLegalList);
                                        }


                                    } else {   //没有非法信息
                                        mRlCarInfoNone.setVisibility(View.GONE);
                                        mRlCarInfo.setVisibility(View.VISIBLE);
                                        mRlCarInfo.setBackgroundResource(R.drawable.ic_cwz_bg);
                                        mTvCarNumber.setText("辽"+carInfo.getLsnum().toUpperCase());
                                        mTvViolationNumber.setText("0");
                                        mRv.setVisibility(View.GONE);

                                        mLlNoData.setVisibility(View.VISIBLE);
                                        mTvPoints.setText("0");
                                        mTvFine.setText("0");

                                        SPUtil.setString("carNumber"+SPUtil.getString("userId"),"辽"+carInfo.getLsnum().toUpperCase());
                                        SPUtil.setString("violationNumber"+SPUtil.getString("userId"),"0");
                                        SPUtil.setString("price"+SPUtil.getString("userId"),"0");
                                        SPUtil.setString("score"+SPUtil.getString("userId"),"0");
                                        SPUtil.setString("carLegalList"+SPUtil.getString("userId"),"");
                                    }


                                }else {    //查询车辆非法信息失败

                                    // The message is matched against one exact literal, so any
                                    // other wording falls to the generic failure branch; getMsg
                                    // must be non-null here.
                                    if(carLegalResponse.getMsg().equals("每人每天限查询三次！")){
                                        mLlNoData.setVisibility(View.GONE);
                                        mRlCarInfoNone.setVisibility(View.GONE);
                                        mRlCarInfo.setVisibility(View.VISIBLE);
                                        mRlCarInfo.setBackgroundResource(R.drawable.ic_cwz_bg);
                                        mRv.setVisibility(View.VISIBLE);

                                        // Every figure comes from the cache written by the last
                                        // successful or reset query for this user, not from this
                                        // response.
                                        mTvCarNumber.setText(SPUtil.getString("carNumber"+SPUtil.getString("userId")));
                                        mTvPoints.setText(SPUtil.getString("score"+SPUtil.getString("userId")));
                                        mTvFine.setText(SPUtil.getString("price"+SPUtil.getString("userId")));
                                        mTvViolationNumber.setText(SPUtil.getString("violationNumber"+SPUtil.getString("userId")));

                                        // TypeToken keeps the generic List<CarLegal> type, which a
                                        // plain class literal would lose at runtime.
                                        Type listType = new TypeToken<List<CarLegal>>(){}.getType();
                                        List<CarLegal> carLegalList = new Gson().fromJson(SPUtil.getString("carLegalList"+SPUtil.getString("userId")),listType);
                                        // A null or empty cached list leaves the adapter as it is,
                                        // so rows already shown stay visible.
                                        if(carLegalList!=null && carLegalList.size()>0){
                                            adapter.setData(carLegalList);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }else {
                                        // Any other failure shows the server message, zeros the
                                        // figures and overwrites the cache, so a later daily-limit
                                        // reply also shows zeros.
                                        mLlNoData.setVisibility(View.VISIBLE);
                                        mRlCarInfoNone.setVisibility(View.GONE);
                                        mRlCarInfo.setVisibility(View.VISIBLE);
                                        mRlCarInfo.setBackgroundResource(R.drawable.ic_cwz_bg);
                                        mRv.setVisibility(View.GONE);

                                        mTvCarNumber.setText("辽"+carInfo.getLsnum().toUpperCase());

                                        mTvPoints.setText("0");
                                        mTvFine.setText("0");
                                        mTvViolationNumber.setText("0");
                                        SnackBarUtils.showSnackBar(mToolBar,carLegalResponse.getMsg()+"");


                                        SPUtil.setString("carNumber"+SPUtil.getString("userId"),"辽"+carInfo.getLsnum().toUpperCase());
                                        SPUtil.setString("violationNumber"+SPUtil.getString("userId"),"0");
                                        SPUtil.setString("price"+SPUtil.getString("userId"),"0");
                                        SPUtil.setString("score"+SPUtil.getString("userId"),"0");
                                        SPUtil.setString("carLegalList"+SPUtil.getString("userId"),"");
                                    }
                                }
                            }
                        });


                    }else {     //没有车牌信息

                        // No registered car: the add-car panel is shown and the cache reset, with
                        // the plate stored as an empty string.
                        mRlCarInfoNone.setVisibility(View.VISIBLE);
                        mRlCarInfo.setVisibility(View.GONE);
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);

                        SnackBarUtils.showSnackBar(mToolBar,carInfoResponse.getMsg()+"");

                        SPUtil.setString("carNumber"+SPUtil.getString("userId"),"");
                        SPUtil.setString("violationNumber"+SPUtil.getString("userId"),"0");
                        SPUtil.setString("price"+SPUtil.getString("userId"),"0");
                        SPUtil.setString("score"+SPUtil.getString("userId"),"0");
                        SPUtil.setString("carLegalList"+SPUtil.getString("userId"),"");
                    }


                } else {  //车辆信息查询失败

                    // The car-info query itself failed; the screen and cache end up as in the
                    // no-car case, plus the server message in a snackbar.
                    mLlNoData.setVisibility(View.VISIBLE);
                    mRlCarInfoNone.setVisibility(View.VISIBLE);
                    mRlCarInfo.setVisibility(View.GONE);
                    mRlCarInfo.setBackgroundResource(R.drawable.ic_cwz_bg);
                    mRv.setVisibility(View.GONE);


                    SnackBarUtils.showSnackBar(mToolBar,carInfoResponse.getMsg()+"");

                    SPUtil.setString("carNumber"+SPUtil.getString("userId"),"");
                    SPUtil.setString("violationNumber"+SPUtil.getString("userId"),"0");
                    SPUtil.setString("price"+SPUtil.getString("userId"),"0");
                    SPUtil.setString("score"+SPUtil.getString("userId"),"0");
                    SPUtil.setString("carLegalList"+SPUtil.getString("userId"),"");


                }


            }
        });




    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the add-car request reloads here; Android calls
        // onActivityResult before onResume, so that return also runs onResume's load.
        if(resultCode ==RESULT_OK && requestCode==100){
            loadData();
        }

    }
}
