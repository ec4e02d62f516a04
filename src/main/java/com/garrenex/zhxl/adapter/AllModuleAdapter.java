/*
 * Shows the app's full module list as rows, each holding a title and a nested grid of second-level
 * modules, and routes a tap on a grid item to the matching screen. setData fills the row list, and
 * onBindViewHolder stores each row in homeListMap by its module code. Each nested grid's click
 * listener hands the tapped index and a parent code to onModuleItemClick. That method looks the
 * row up again, checks the login and real-name flags held in SPUtil, and dispatches on the item's
 * module code. It may start an activity, show a snackbar or dialog, or post an HTTP check whose
 * callback decides the screen, and then it records a usage count.
 */
package com.garrenex.zhxl.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AllModuleActivity;
import com.garrenex.zhxl.activity.JoinComPanyActivity;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.BusinessActivity;
import com.garrenex.zhxl.activity.CaseNoticeActivity;
import com.garrenex.zhxl.activity.ChangeComPanyActivity;
import com.garrenex.zhxl.activity.CircleActivity;
import com.garrenex.zhxl.activity.CommendActivity;
import com.garrenex.zhxl.activity.CommunityHomeActivity;
import com.garrenex.zhxl.activity.CommunityLeaderHomeActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.FundActivity;
import com.garrenex.zhxl.activity.GridWelcomeActivity;
import com.garrenex.zhxl.activity.InteractionActivity;
import com.garrenex.zhxl.activity.JoinStreetActivity;
import com.garrenex.zhxl.activity.JusticeActivity;
import com.garrenex.zhxl.activity.LaborActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.NewsActivity;
import com.garrenex.zhxl.activity.NewsCategoryActivity;
import com.garrenex.zhxl.activity.NoticeActivity;
import com.garrenex.zhxl.activity.OnlineLiveActivity;
import com.garrenex.zhxl.activity.ReaderActivity;
import com.garrenex.zhxl.activity.RepairsActivity;
import com.garrenex.zhxl.activity.ResuceActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.activity.ShequWorkActivity;
import com.garrenex.zhxl.activity.SocialSecurityActivity;
import com.garrenex.zhxl.activity.StatuteActivity;
import com.garrenex.zhxl.activity.StepOneOfHospitalActivity;
import com.garrenex.zhxl.activity.TravelWayActivity;
import com.garrenex.zhxl.activity.VolunteerActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.ModuleTimesDao;
import com.garrenex.zhxl.entity.HomeList;
import com.garrenex.zhxl.entity.response.CheckAuthResponse;
import com.garrenex.zhxl.entity.response.ParticipationResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UserUtil;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every row uses the same layout. The view type only changes how many columns the nested grid
 * gets.
 */
public class AllModuleAdapter extends BaseRecyclerViewAdapter {
    public static final int ITEM_TYPE_FIRST = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    /**
     * Holds the adapter's own copy of the rows. setData refills it and notifies, and getItemCount
     * and onBindViewHolder read from it.
     */
    private List<HomeList> list = new ArrayList<>();
    /**
     * Maps a row's module code to its HomeList so a nested click can find the row's second-level
     * modules. It is filled only while binding, so a row that has never been bound cannot be found
     * here.
     */
    private Map<String, HomeList> homeListMap = new HashMap<>();
    /**
     * Receives the per-module usage counts written at the end of onModuleItemClick.
     */
    private ModuleTimesDao moduleTimesDao;
    private Context context;
    private AllModuleActivity activity;

    /**
     * The context must be an AllModuleActivity, or the cast throws ClassCastException. The dialogs
     * are built and started from that activity.
     */
    public AllModuleAdapter(Context context) {
        this.context = context;
        activity = (AllModuleActivity) context;
        // Reads the DAO from the static session on MyApplication, so that session must be set up
        // before any adapter is created.
        moduleTimesDao = MyApplication.daoSession.getModuleTimesDao();
        this.activity = (AllModuleActivity)context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate item_module_05 and share one MyViewHolder class.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_05, parent, false);
        return new MyViewHolder(view, mOnItemClickListener);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the adapter. It is
     * used only to delay navigation by 2000 ms so a snackbar can be read first.
     */
    Handler handler = new Handler();
    /**
     * 模块点击事件统一处理
     */
    private void onModuleItemClick(View view, int position, String moduleCode) {
        // A null result here, for a code that was never bound, makes the next line throw
        // NullPointerException.
        HomeList homeList = homeListMap.get(moduleCode);
        // position is the index inside the row's second-level list, not the index of the row in
        // the outer list.
        String code = homeList.getSecondModule().get(position).getModuleCode();
        String is_reg = homeList.getSecondModule().get(position).getIsReg();
        String is_real = homeList.getSecondModule().get(position).getIsReal();
        String moduleName = homeList.getSecondModule().get(position).getModuleName();
        String id = homeList.getSecondModule().get(position).getId();
        // A module flagged "Y" for registration shows the login dialog while the stored userId is
        // empty. The method returns before the switch, so no usage is recorded.
        if (is_reg != null && is_reg.equals("Y") && SPUtil.getString("userId").equals("")) {
            showDialog();
            return;
        }
        // Runs only after the login check passes. A module flagged "Y" for real-name shows the
        // real-name dialog while the stored isReal value is empty, and also returns before the
        // usage count.
        if (is_real != null && is_real.equals("Y") && SPUtil.getString("isReal").equals("")) {
            showDialog1();
            return;
        }
        // Switching on a null String throws NullPointerException. A code with no case here falls
        // straight through to the usage count below.
        switch (code) {
            case "XLZX":
                Intent intent = new Intent(context, NewsActivity.class);
                // The news screen is opened with the module code "SQXW", not with this item's own
                // code "XLZX".
                intent.putExtra("modCode", "SQXW");
                intent.putExtra("title", homeList.getSecondModule().get(position).getModuleName());
                context.startActivity(intent);
                break;
            case "DTAQ":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                }
                break;
            case "WGXX":
                // This module checks the community keys. The neighbourhood modules below check
                // neighborhoods_code and neighborhoods. TextUtils.isEmpty treats both null and ""
                // as missing.
                if (TextUtils.isEmpty(SPUtil.getString("community_code")) || TextUtils.isEmpty(SPUtil.getString("community"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    // This break leaves only the switch, not the method. A module blocked for
                    // missing profile data therefore still reaches the usage count at the end.
                    break;
                }
                context.startActivity(new Intent(context, GridWelcomeActivity.class));
                break;
            case "SQXW":
                // Both the neighbourhood code and the neighbourhood name must be non-empty. If
                // either is missing, the snackbar is shown and nothing opens.
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    break;
                }
                Intent intent1 = new Intent(context, NewsCategoryActivity.class);
                intent1.putExtra("modCode", "SQXW");
                context.startActivity(intent1);
                break;
            case "YZBX":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    break;
                }
                context.startActivity(new Intent(context, RepairsActivity.class));
                break;
            case "JJYL":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    break;
                }
                break;
            case "WYXW":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    break;
                }
                Intent intent2 = new Intent(context, NewsCategoryActivity.class);
                intent2.putExtra("modCode", "WYXW");
                context.startActivity(intent2);
                break;
            case "WYJF":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    break;
                }
                break;
            case "BZTS":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    break;
                }
                context.startActivity(new Intent(context, CommendActivity.class));
                break;
            case "XX":
                Intent intent3 = new Intent(context, NoticeActivity.class);
                intent3.putExtra("title", homeList.getSecondModule().get(position).getModuleName());
                context.startActivity(intent3);
                break;
            case "YSW":
                context.startActivity(new Intent(context, ReaderActivity.class));
                break;
            case"ZHCX":
                context.startActivity(new Intent(context, TravelWayActivity.class));
                break;
            case "SQBS":
                // Unlike the other neighbourhood modules, a missing neighbourhood here opens
                // showDialog2, which offers a jump to the profile editor, instead of a snackbar.
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods")))
                    showDialog2();
                else
                    context.startActivity(new Intent(context, ShequWorkActivity.class));
                break;
            case "WSYY":
                context.startActivity(new Intent(context, BusinessActivity.class));
                break;
            case "WSGZ":
                context.startActivity(new Intent(context, JusticeActivity.class));
                break;
            case "ZHFY":
                context.startActivity(new Intent(context, StatuteActivity.class));
                break;
            case "YKQ":
                // Asks the server for the user's participation status. The chosen screen depends
                // on the asynchronous response. The usage count at the end of the method runs
                // right away, before that response arrives.
                Map<String, String> participationParams=new HashMap<>();
                participationParams.put("userId",SPUtil.getString("userId"));
                // The callback methods run after this switch has returned. view and context are
                // captured from the original tap.
                HttpUtil.post(this, ServerAddress.CHECK_USER_PARTICIPATION, participationParams, new ResultCallback<ParticipationResponse>() {
                    @Override
                    public void onDataReceived(ParticipationResponse response) {
                        // A null data object is treated as a data error and returns before the
                        // flag is checked. A false flag then shows the network-failure message.
                        if(response.getData()==null){
                            SnackBarUtils.showSnackBar(view,"数据错误");
                            return;
                        }
                        if (response.isFlag()){
                                        // The status (zt) drives the next step: 0 and 3 open
                                        // JoinComPanyActivity (apply to a unit), 1 opens the attendance home, 5 opens
                                        // ChangeComPanyActivity. Every other listed value only
                                        // shows a message. A null zt throws in this switch.
                                        switch (response.getData().getZt()){
                                            case "0":
                                                context.startActivity(new Intent(context, JoinComPanyActivity.class));
                                                break;
                                            case "1":
                                                // The intent is built with the application context
                                                // but started through the adapter's context. The
                                                // whole response data object travels as a
                                                // Serializable extra named "participation".
                                                Intent intent1 = new Intent(MyApplication.applicationContext, AttendActivity.class);
                                                Bundle bundle=new Bundle();
                                                bundle.putSerializable("participation",response.getData());
                                                intent1.putExtras(bundle);
                                                context.startActivity(intent1);
                                                break;
                                            case "2":
                                                SnackBarUtils.showSnackBar(view,"您已提交申请，正在等待审核");
                                                break;
                                            case "3":
                                               SnackBarUtils.showSnackBar(view,"您的申请被驳回,请重新申请");

                                                // For status "3" the rejection snackbar shows first.
                                                // After 2000 ms the join screen opens, so the user
                                                // sees the message before leaving.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        context.startActivity(new Intent(context, JoinComPanyActivity.class));
                                                    }
                                                },2000);
                                                break;

                                            case "4":
                                                SnackBarUtils.showSnackBar(view,"您加入的组织无法考勤");
                                                break;
                                            case "5":
                                                SnackBarUtils.showSnackBar(view,"您加入的组织不存在或已被删除");
                                                // After the "organisation missing" snackbar, the
                                                // change screen opens 2000 ms later with type 1 in
                                                // its extras.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Intent intent = new Intent(MyApplication.applicationContext, ChangeComPanyActivity.class);
                                                        intent.putExtra("type",1);
                                                        context.startActivity(intent);
                                                    }
                                                },2000);

                                                break;
                                        }

                        }else {
                            SnackBarUtils.showSnackBar(view,"网络连接失败");
                        }

                    }

                    @Override
                    public void onError(int code) {
                        SnackBarUtils.showSnackBar(view,"网络连接失败");
                    }
                });
                break;
            case "SQBG":
                Map<String, String> addStreet=new HashMap<>();
                addStreet.put("userId",SPUtil.getString("userId"));
                // Posts the userId to the street-entry check. As with the participation check,
                // data null means a data error, a false flag means network failure, and a null zt
                // throws in the switch.
                HttpUtil.post(this, ServerAddress.ENTERSTREET, addStreet, new ResultCallback<ParticipationResponse>() {
                    @Override
                    public void onDataReceived(ParticipationResponse response) {
                        if(response.getData()==null){
                            SnackBarUtils.showSnackBar(view,"数据错误");
                            return;
                        }
                        if (response.isFlag()){
                            // Status "0" opens the join screen with type 3. "1" opens a home
                            // screen chosen by roleId. "2" and "5" only show messages. "3" and "6"
                            // show a rejection and open the join screen after 2000 ms. "4" opens
                            // the join screen right away. Any unlisted status does nothing.
                            switch (response.getData().getZt()) {
                                case "0":
                                    Intent intent11 = new Intent(MyApplication.applicationContext, JoinStreetActivity.class);
                                    intent11.putExtra("type",3);
                                    context.startActivity(intent11);
                                    break;
                                case "1":

                                    // roleId "4" opens the leader home and roleId "1", "2" or "3"
                                    // opens the community home, each passing roleId along. Any
                                    // other roleId opens nothing, and a null roleId throws
                                    // NullPointerException.
                                    if (response.getData().getRoleId().equals("4")) {
                                        Intent intent3 = new Intent(context, CommunityLeaderHomeActivity.class);
                                        intent3.putExtra("roleId", response.getData().getRoleId());
                                        context.startActivity(intent3);
                                        Log.i("roleId", response.getData().getRoleId());
                                    } else if (response.getData().getRoleId().equals("1") || response.getData().getRoleId().equals("2") || response.getData().getRoleId().equals("3")) {
                                        Intent intent3 = new Intent(context, CommunityHomeActivity.class);
                                        intent3.putExtra("roleId", response.getData().getRoleId());
                                        context.startActivity(intent3);
                                        Log.i("roleId", response.getData().getRoleId());
                                    } else if (response.getData().getRoleId().equals("3")) {

                                    }
                                    break;
                                case "2":
                                    SnackBarUtils.showSnackBar(view,"审核中");
                                    break;
                                // Status "3" reopens the join screen with only type 3 in its
                                // extras. Status "6" below also passes roleId "4".
                                case "3":
                                    SnackBarUtils.showSnackBar(view,"申请被驳回,请重新申请");

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(MyApplication.applicationContext, JoinStreetActivity.class);
                                            intent.putExtra("type",3);
                                            context.startActivity(intent);
                                        }
                                    },2000);

                                    break;
                                // Unlike "3" and "6", status "4" opens the join screen with type 3
                                // and roleId "4" at once, with no message or delay.
                                case "4":
                                    Intent intent = new Intent(MyApplication.applicationContext, JoinStreetActivity.class);
                                    intent.putExtra("type",3);
                                    intent.putExtra("roleId", "4");
                                    context.startActivity(intent);
                                    break;
                                case "5":
                                    SnackBarUtils.showSnackBar(view,"您加入的街道不存在或已被删除");
                                    break;
                                case "6":
                                    SnackBarUtils.showSnackBar(view,"申请被驳回,请重新申请");

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(MyApplication.applicationContext, JoinStreetActivity.class);
                                            intent.putExtra("type",3);
                                            intent.putExtra("roleId", "4");
                                            context.startActivity(intent);
                                        }
                                    },2000);
                                    break;
                            }
                        }else {
                            SnackBarUtils.showSnackBar(view,"网络连接失败");
                        }

                    }

                    @Override
                    public void onError(int code) {
                        SnackBarUtils.showSnackBar(view,"网络连接失败");
                    }
                });
                break;
            case "TBD":
                Map<String, String> checkParams=new HashMap<>();
                checkParams.put("userId",SPUtil.getString("userId"));
                checkParams.put("moduleId",id);
                // Sends the userId together with the tapped module's id. The server decides access
                // for that module specifically.
                HttpUtil.post(this, ServerAddress.CHECK_AUTH,checkParams , new ResultCallback<CheckAuthResponse>() {
                    @Override
                    public void onDataReceived(CheckAuthResponse response) {
                        // When granted, the response's data is passed as the "role" extra. When
                        // refused, the server's own message is shown rather than a fixed text.
                        if (response.isFlag()){
                            Intent intent1=new Intent(context, CaseNoticeActivity.class);
                            intent1.putExtra("role",response.getData());
                            context.startActivity(intent1);
                        }else {
                            SnackBarUtils.showSnackBar(view,response.getMsg());
                        }



                    }

                    @Override
                    public void onError(int code) {
                        SnackBarUtils.showSnackBar( view,"网络连接失败");
                    }
                });

                break;


            case"SHBZ":
                context.startActivity(new Intent(context,SocialSecurityActivity.class));
                break;
            case"GJJ":
                context.startActivity(new Intent(context,FundActivity.class));
                break;
            case "ZHYL":
                context.startActivity(new Intent(context, StepOneOfHospitalActivity.class));
                break;
            case "LDJY":
                context.startActivity(new Intent(context, LaborActivity.class));
                break;
            case "SMHD":
                context.startActivity(new Intent(context, InteractionActivity.class));
                break;
            case  "JY":
                // The stored emeDuty value decides the screen. An exact match with the literal
                // opens the rescue list, and any other value opens the rescue screen with the
                // module name and the JY address.
                if (SPUtil.getString("emeDuty").equals("消防员")) {
                    context.startActivity(new Intent(context, ResuceListActivity.class));
                } else {
                    Intent intent11 = new Intent(context, ResuceActivity.class);
                    intent11.putExtra("title", homeList.getSecondModule().get(position).getModuleName());
                    intent11.putExtra("url",ServerAddress.JY);
                    context.startActivity(intent11);
                }
                break;
            case "LSCX":
                break;
            case "ZYZ":
                context.startActivity(new Intent(context,VolunteerActivity.class));
                break;
            case "AQSC":
                // The external app is launched only when its package is installed. Otherwise
                // startActivity on an unresolvable explicit component would throw
                // ActivityNotFoundException.
                if (checkPackage("com.safety")) {
                    Intent intent21 = new Intent();
                    // An explicit component names both the package and the activity class, so no
                    // intent filter on the other app is needed.
                    ComponentName cn = new ComponentName("com.safety", "com.safety.MainTileActivity");
                    intent21.setComponent(cn);
                    context.startActivity(intent21);
                } else {
                    SnackBarUtils.showSnackBar( view,"该应用不存在");
                }
                break;
            case "YCS":
                break;
            case "QJDJ":
                Intent intent4 = new Intent(context, EventsActivity.class);
                intent4.putExtra("title", "全景党建");
                // The page address is built from the base APP_URL plus a fixed path to the
                // party-building page.
                intent4.putExtra("url", ServerAddress.APP_URL+"/appfiles/partyBuilding/H5/index.html");
                context.startActivity(intent4);
                break;
            case "BF":
                break;
            case "SSLK":
                Intent intent6 = new Intent(context, OnlineLiveActivity.class);
                intent6.putExtra("title", homeList.getSecondModule().get(position).getModuleName());
                context.startActivity(intent6);
                break;
            case "YHY":
                break;
            case "BMQ":
                Intent intent7 = new Intent(context, CircleActivity.class);
                context.startActivity(intent7);
                break;
            case "DTJF":
                break;
            case "LJFL":
               Intent intent8 = new Intent(context, EventsActivity.class);
                intent8.putExtra("title", "垃圾分类");
                intent8.putExtra("url", ServerAddress.LJFL );
                context.startActivity(intent8);
                break;
        }

        // Usage is keyed by the module's display name, not its code. It is recorded for every tap
        // that gets past the login and real-name checks, including taps blocked for missing
        // profile data and taps whose server check has not answered yet.
        UserUtil.saveModlueTimes(moduleTimesDao, moduleName);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row gets ITEM_TYPE_FIRST. onBindViewHolder turns that into a 4-column
        // grid, and every other row gets 3 columns.
        if (position == 0) {
            return ITEM_TYPE_FIRST;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is registered in homeListMap before its grid is filled, so the click listener
        // set below can resolve it.
        HomeList mItem = list.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // A later row with the same module code replaces the earlier entry. Entries are not
        // removed when setData replaces the list.
        homeListMap.put(mItem.getModuleCode(), mItem);
        viewHolder.tv.setText(mItem.getModuleName());
        int itemType = getItemViewType(position);

        // The layout manager is rebuilt on each bind, because a recycled holder may move between
        // the first row and the others. For example, 10 modules in the first row lay out as 4, 4
        // and 2, while 10 in another row lay out as 3, 3, 3 and 1.
        viewHolder.rv.setLayoutManager(new GridLayoutManager(context, itemType == ITEM_TYPE_FIRST ? 4 : 3));
        viewHolder.adapter.setData(mItem.getSecondModule());
        // This replaces the placeholder listener installed in the view holder's constructor. The
        // inner position parameter shadows the outer one and is the index inside the nested grid.
        viewHolder.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The parent code returned by the nested adapter must equal a moduleCode key
                // stored in homeListMap, or the lookup fails.
                onModuleItemClick(view, position, viewHolder.adapter.getParentId(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.rv)
        RecyclerView rv;

        /**
         * One nested adapter is created per view holder and reused on every bind. Binding only
         * swaps in new data and a new click listener.
         */
        FuncAdapter adapter;
        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);

            // The nested adapter is created with 3 here. The grid's actual column count is set by
            // the layout manager in onBindViewHolder.
            adapter = new FuncAdapter(context, 3);
            // This listener only shows the tapped position. onBindViewHolder replaces it before
            // any real row is shown.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    SnackBarUtils.showSnackBar(rv, "position: " + position);
                }
            });
            rv.setAdapter(adapter);
            // The decoration is added once per holder, in the constructor, so rebinding a recycled
            // holder does not stack extra margins.
            rv.addItemDecoration(new MarginDecoration(5, 5));
            rv.setHasFixedSize(true);

        }
    }

    /**
     * Copies the given rows into the internal list, so later changes to the caller's list do not
     * affect the adapter. A null argument throws NullPointerException in addAll.
     */
    public void setData(List<HomeList> list) {
        // Clearing first makes this a full replacement rather than an append. notifyDataSetChanged
        // then rebinds every row.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 判断应用程序是否已安装
     */
    public boolean checkPackage(String packageName) {
        // A null or empty name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // No flags are passed, so apps that were uninstalled but kept their data are not
            // matched and such a package counts as absent.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private CustomDialog dialog;

    /**
     * Builds a dialog_vip dialog on the activity, since a dialog needs an activity window, and
     * fills in the login prompt text.
     */
    public void showDialog() {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
        // Confirm closes the dialog and opens the login screen. Cancel below only closes it.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog layout as the login prompt, but the text asks for real-name verification.
     * Confirm opens the profile editor.
     */
    public void showDialog1() {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未实名认证，请先实名认证再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(activity, EditUserActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Shown only for the community-service module when neighbourhood data is missing. Confirm
     * sends the user to the profile editor.
     */
    public void showDialog2() {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        // The title is set to empty, and the message alone asks the user to finish their personal
        // information.
        tv_title.setText("");
        tv_title1.setText("请先到个人中心完善信息");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(activity, EditUserActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
