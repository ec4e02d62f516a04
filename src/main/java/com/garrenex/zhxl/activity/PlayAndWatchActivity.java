/*
 * Screen for creating or editing one film-playing record, split into two ViewPager tabs: play
 * details and viewing attendance. initView picks create or edit mode from the "detailyId" extra
 * and, in edit mode, passes the other intent extras into the two fragments. Pressing save reads
 * every input straight from the view hierarchy, including the variable list of member name/status
 * rows, and hands the strings to save. save checks the required fields, builds a JSON array of
 * member rows and posts the form. On a successful response the activity returns RESULT_OK and
 * closes two seconds later.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TabLayoutFragmentAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CpcNames;
import com.garrenex.zhxl.entity.Participation;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.fragment.PlayStatusFragment;
import com.garrenex.zhxl.fragment.WatchStatusFragment;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//播放和收看记录
public class PlayAndWatchActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private List<String> mTabTitles = new ArrayList<String>();
    //播放情况
    private String bfrq = "";//播放日期
    private String bfr = "";//播放人
    private String bfsb = "";//播放设备
    private String yxqk = "";//运行情况
    private String skrs = "";//收看人数
    private String skl = "";//收看率
    private String yplb = "";
    private String pc = "";
    private String ypzl = "";
    private String bfcc = "";
    private String ypmc = "";
    private String zynr = "";
    //收看情况
    private String dyrs = "";
    private String cxrs = "";
    private String qxrs = "";
    private String bsjrs = "";
    private String kkrs = "";

    private Map<Object, String> valMap1, valMap2;
    private String valName1 = "";
    private String valStatus1 = "";
    private Participation mParticipation;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_play_and_watch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which writes to mTvTitle and uses the pager and tab
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Clearing first means a repeated call rebuilds the two pages instead of appending a
        // second pair.
        mFragments.clear();
        mTabTitles.clear();
        // A missing or empty "detailyId" means a new record: both fragments start blank and save
        // later omits the "id" parameter.
        if (TextUtils.isEmpty(getIntent().getStringExtra("detailyId"))) {
            mFragments.add(PlayStatusFragment.newInstance(0));
            mFragments.add(WatchStatusFragment.newInstance(1));
            mTvTitle.setText("创建播放记录");
        }else{
            mTvTitle.setText("编辑播放记录");
            // In edit mode the stored values travel as intent extras; an extra that was never put
            // arrives as null.
            mFragments.add(PlayStatusFragment.newInstance(
                    getIntent().getStringExtra("bfrq")
                    , getIntent().getStringExtra("bfr")
                    , getIntent().getStringExtra("bfsb")
                    , getIntent().getStringExtra("yxqk")
                    , getIntent().getStringExtra("skrs")
                    , getIntent().getStringExtra("skl")
                    , getIntent().getStringExtra("yplb")
                    , getIntent().getStringExtra("pc")
                    , getIntent().getStringExtra("ypzl")
                    , getIntent().getStringExtra("bfcc")
                    , getIntent().getStringExtra("ypmc")
                    , getIntent().getStringExtra("zynr")
            ));
            // The party-member total comes from the "dyzs" extra. The member list comes from
            // "listCpcName", a List of CpcNames.
            mFragments.add(WatchStatusFragment.newInstance(
                    getIntent().getStringExtra("dyzs")
                    , getIntent().getStringExtra("cxrs")
                    , getIntent().getStringExtra("qxrs")
                    , getIntent().getStringExtra("bsjrs")
                    , getIntent().getStringExtra("kkrs")
                    , (List<CpcNames>) getIntent().getSerializableExtra("listCpcName")
            ));
        }
        // Titles line up with mFragments by index, so tab 0 is the play page and tab 1 the watch
        // page.
        mTabTitles.add("播放情况");
        mTabTitles.add("收看情况");
        TabLayoutFragmentAdapter adapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), mTabTitles, mFragments);
        mViewPager.setAdapter(adapter);
        // The tabs are built from the adapter's page titles, so this call has to follow
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);

        // The TabLayout's first child is the strip that holds the tab views. The divider is drawn
        // only between tabs, inset 10dp (converted to pixels) at top and bottom.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        linearLayout.setDividerPadding(UiHelper.dp2px(10));
    }


    @OnClick({R.id.iv_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                hideKeyboard();
              /*   获取编辑框值*/
                EditText etBfrq = (EditText)findViewById(R.id.et_bfrq);
                EditText etBfr = (EditText)findViewById(R.id.et_bfr);
                EditText etBfsb = (EditText)findViewById(R.id.et_bfsb);
                EditText etYxqk = (EditText)findViewById(R.id.et_yxqk);
                EditText etSkrs = (EditText)findViewById(R.id.et_skrs);
                EditText etSkl = (EditText)findViewById(R.id.et_skl);
                EditText etYplb = (EditText)findViewById(R.id.et_yplb);
                EditText etPc = (EditText)findViewById(R.id.et_pc);
                EditText etYpzl = (EditText)findViewById(R.id.et_ypzl);
                EditText etBfcc = (EditText)findViewById(R.id.et_bfcc);
                EditText etYpmc = (EditText)findViewById(R.id.et_ypmc);
                EditText etZynr = (EditText)findViewById(R.id.et_zynr);
                EditText etDyzs = (EditText)findViewById(R.id.et_dyzs);
                EditText etCxrs = (EditText)findViewById(R.id.et_cxrs);
                EditText etQxrs = (EditText)findViewById(R.id.et_qxrs);
                EditText etBsjrs = (EditText)findViewById(R.id.et_bsjrs);
                EditText etKkrs = (EditText)findViewById(R.id.et_kkrs);
              /*   获取党员姓名和收看情况*/
                EditText etName = (EditText)findViewById(R.id.et_name);
                EditText etStatus = (EditText)findViewById(R.id.et_status);
                List<String> name_list = new ArrayList<>();
                List<String> status_list = new ArrayList<>();
                name_list.clear();
                status_list.clear();
                // Row 0 is the fixed name/status pair. It always goes into the lists, even when
                // blank, so neither list is ever empty.
                String name = etName.getText().toString();
                String status = etStatus.getText().toString();
                name_list.add(name);
                status_list.add(status);
                LinearLayout contentView = (LinearLayout)findViewById(R.id.content_view);
                // Children from index 1 on are added rows, each a LinearLayout holding the name
                // field at position 0 and the status field at 1. Example: 3 children give lists of
                // size 3, where index i of name_list pairs with index i of status_list.
                if (contentView.getChildCount() > 1) {
                    for (int j = 1; j < contentView.getChildCount(); j++) {
                        LinearLayout itemView = (LinearLayout) contentView.getChildAt(j);
                        EditText et_name = (EditText) itemView.getChildAt(0);
                        EditText et_status = (EditText) itemView.getChildAt(1);
                        String item_name = et_name.getText().toString();
                        String item_status = et_status.getText().toString();
                        name_list.add(item_name);
                        status_list.add(item_status);
                    }
                }
                // The argument order must match save's parameter order exactly, since every value
                // is a plain String.
                save(etBfrq.getText().toString(),etBfr.getText().toString(),etBfsb.getText().toString(),
                        etYxqk.getText().toString(),etSkrs.getText().toString(),etSkl.getText().toString(),
                        etYplb.getText().toString(),etPc.getText().toString(),etYpzl.getText().toString()
                        ,etBfcc.getText().toString(),etYpmc.getText().toString(),etZynr.getText().toString(),
                        etDyzs.getText().toString(),etCxrs.getText().toString(),etQxrs.getText().toString(),
                        etBsjrs.getText().toString(),etKkrs.getText().toString(),name_list,status_list);
                break;
            default:
                break;
        }
    }
/*保存参数  判空*/
    private void save(  String bfrq,String bfr,String bfsb,String yxqk,String skrs,String skl,String yplb
            ,String pc,String ypzl,String bfcc,String ypmc,String zynr,String dyzs,String cxrs,String qxrs,String bsjrs,String kkrs,
                      List<String> name_list,List<String> status_list){
        // Checks run in a fixed order and stop at the first empty required field, so only that one
        // message shows. Player, equipment, operation, category, quality, play count and content
        // may be left empty.
        if(TextUtils.isEmpty(ypmc)){
            SnackBarUtils.showSnackBar(mTabLayout,"影片名称不能为空");
            return;
        }
        if(TextUtils.isEmpty(bfrq)){
            SnackBarUtils.showSnackBar(mTabLayout,"播放日期不能为空");
            return;
        }
        if(TextUtils.isEmpty(skrs)){
            SnackBarUtils.showSnackBar(mTabLayout,"收看人数不能为空");
            return;
        }
        if(TextUtils.isEmpty(skl)){
            SnackBarUtils.showSnackBar(mTabLayout,"收看率不能为空");
            return;
        }
        if(TextUtils.isEmpty(pc)){
            SnackBarUtils.showSnackBar(mTabLayout,"影片时长不能为空");
            return;
        }
        if(TextUtils.isEmpty(dyzs)){
            SnackBarUtils.showSnackBar(mTabLayout,"党员总数不能为空");
            return;
        }
        if(TextUtils.isEmpty(cxrs)){
            SnackBarUtils.showSnackBar(mTabLayout,"出席人数不能为空");
            return;
        }
        if(TextUtils.isEmpty(qxrs)){
            SnackBarUtils.showSnackBar(mTabLayout,"缺席人数不能为空");
            return;
        }
        if(TextUtils.isEmpty(bsjrs)){
            SnackBarUtils.showSnackBar(mTabLayout,"病事假人数不能为空");
            return;
        }
        if(TextUtils.isEmpty(kkrs)){
            SnackBarUtils.showSnackBar(mTabLayout,"旷课人数不能为空");
            return;
        }
        // Every row, row 0 included, must have both a name and a status; together the three
        // conditions reject any row where either value is empty. Example: ("A", "") fails and
        // ("A", "B") passes.
        for (int j = 0; j< status_list.size(); j++){
            if((!name_list.get(j).equals("") &&status_list.get(j).equals(""))||
                    (name_list.get(j).equals("") &&!status_list.get(j).equals(""))
                    ||(name_list.get(j).equals("")&&status_list.get(j).equals(""))){
                SnackBarUtils.showSnackBar(mTabLayout, "请完善党员收看情况");
                return;
            }
        }
        JSONArray jsonArray = new JSONArray();
        // Only rows with both values become {"name", "attendance"} objects. After the check above,
        // that is every row, in input order.
        for (int j = 0; j< status_list.size(); j++){
            JSONObject jo = new JSONObject();
            try {
                if(!name_list.get(j).equals("") &&!status_list.get(j).equals("")){

                    jo.put("name", name_list.get(j));
                    jo.put("attendance", status_list.get(j));
                    jsonArray.put(jo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The progress dialog appears only after validation passes and is dismissed in the
        // response callback.
        showDialog("正在保存");
        Map<String,String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // "id" is sent only in edit mode, carrying the record id received from the intent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detailyId"))) {
            params.put("id", getIntent().getStringExtra("detailyId"));
        }
        params.put("playDate", "" +bfrq);//播放日期
        params.put("player", "" + bfr);//播放人
        params.put("playEquipment", "" + bfsb);//播放设备
        params.put("operationSituation", "" + yxqk);//运行情况
        params.put("watchCount", "" + skrs);//收看人数
        params.put("watchRate", "" + skl);//收看率
        params.put("filmLength", "" + pc);//影片时长
        params.put("filmCategory", "" + yplb);//影片分类
        params.put("filmQuality", "" + ypzl);//影片质量
        params.put("filmName", "" + ypmc);//影片名称
        params.put("content", "" + zynr);//主要内容
        params.put("playCount", "" + bfcc);//播放次数
        params.put("attendanceCount", "" + cxrs);//出席人数
        params.put("absentCount", "" + qxrs);//缺席人数
        params.put("sickLeaveCount", "" + bsjrs);//病事假人数
        params.put("absenteeismCount", "" + kkrs);//旷课人数
        params.put("cncSum", "" + dyzs);//党员总数
        // cpcNames is sent only when row 0 is filled, and the check above requires that. So any
        // form that reaches this point includes the array.
        if(name_list.size()>0 && status_list.size()>0
                && (!TextUtils.isEmpty(name_list.get(0))) && (!TextUtils.isEmpty(status_list.get(0)))) {
            params.put("cpcNames",jsonArray.toString());//党员观看人数列表，存储成json串
        }

        // At most one location key is sent. streetId wins when both extras are present, and comId
        // is used only when streetId is missing or empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("streetId"))) {//街道/乡镇Id
            params.put("streetId", getIntent().getStringExtra("streetId"));
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("comId"))) {
            params.put("comId", getIntent().getStringExtra("comId"));
        }

        HttpUtil.post(this, ServerAddress.SAVEOFCPLAYREGINGO, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                // A false flag leaves the activity open with the server's message shown, so the
                // user can correct the input and save again.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTabLayout, "保存成功");
                    hideDialog();
                    Intent intent = new Intent();
                    // RESULT_OK is set before the delayed finish, so the caller receives it when
                    // this screen closes.
                    setResult(RESULT_OK, intent);
                    // Closing waits 2000 ms, which leaves the success message on screen before the
                    // activity finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mTabLayout, response.getMsg());
                    hideDialog();
                }
            }
        });
    }

}
