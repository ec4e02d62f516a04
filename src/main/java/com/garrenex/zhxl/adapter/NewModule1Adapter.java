/*
 * Shows a grid of home-screen channels from a NewModuleBean and opens the feature each channel
 * stands for when tapped. setData stores the bean and a mode string, then refreshes the list.
 * getItemViewType returns the position, so each row is created with its own index, and the click
 * listener set in onCreateViewHolder passes that index to handleClickAction. That method first
 * checks login and real-name state kept in SPUtil, then branches on the channel's link type. For
 * native channels it maps the channel name to an action code, which picks an activity, an external
 * app, a server check or an authorization call. The progress dialog helpers are shared by the
 * channels that run network checks.
 */
package com.garrenex.zhxl.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilio.oauth.Authorization;
import com.caldedex.android.daliandong.functions.login.LoginTileTileActivity;
import com.caldedex.android.daliandong.functions.login.LoginViewModel;
import com.caldedex.android.daliandong.functions.main.MainTileActivity;
import com.caldedex.android.daliandong.utils.UserCenter;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AppealStreetCommunityActivity;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.BusinessActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.ExpandActivity;
import com.garrenex.zhxl.activity.FundActivity;
import com.garrenex.zhxl.activity.GridWelcomeActivity;
import com.garrenex.zhxl.activity.JudicatureActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.OABindActivity;
import com.garrenex.zhxl.activity.OnlineLiveActivity;
import com.garrenex.zhxl.activity.PersonJobsActivity;
import com.garrenex.zhxl.activity.QuestionnaireActivity;
import com.garrenex.zhxl.activity.ReaderActivity;
import com.garrenex.zhxl.activity.ResuceActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.activity.ResumeListActivity;
import com.garrenex.zhxl.activity.SelectMemberActivity;
import com.garrenex.zhxl.activity.ServiceCommunityActivity;
import com.garrenex.zhxl.activity.SuperviseNoticeActivity;
import com.garrenex.zhxl.activity.TakingReleaseActivity;
import com.garrenex.zhxl.activity.TrafficViolationActivity;
import com.garrenex.zhxl.activity.TravelWayActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.CheckAuthResponse;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.entity.response.ParticipationResponse;
import com.garrenex.zhxl.entity.response.UserDeptResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UserUtil;
import com.garrenex.zhxl.widget.CustomDialog;
import com.mabeijianxi.smallvideorecord2.StringUtils;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class NewModule1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Host activity, used to start every target screen, load icons and build dialogs; action code
     * 46 also casts it to AppCompatActivity, so that channel needs one.
     */
    private Activity context;
    /**
     * Null until setData; getItemCount and handleClickAction treat a null bean, body or channel
     * list as no items.
     */
    private NewModuleBean data;
    /**
     * Display mode set by setData. It starts empty, so until setData passes "0" every row is bound
     * in the full mode.
     */
    private String type="";
    /**
     * Created on the first showDialog(String) call and reused afterwards.
     */
    protected SweetAlertDialog mDialog;
    /**
     * Starts with no data, so the list shows nothing until setData is called.
     */
    public NewModule1Adapter(Activity context){
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_home, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickAction(v,viewType);
            }
        });
        return new ViewHolder(view);
    }

    /**
     * The channel at position is read from the bean without null checks; this relies on
     * getItemCount having returned a positive count, which means the bean, body and list are
     * present.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;

        NewModuleBean.BodyBean.ChannelListBean bean= data.getBody().getChannelList().get(position);

        // In mode "0" only the five names listed get an icon, a title and a remark. Every other
        // channel has both texts hidden and no icon request, so its image view is left as
        // inflated.
        if(type.equals("0")){
            if(bean.getName().equals("OA系统 ")||bean.getName().equals("网格通")||bean.getName().equals("网格连线")||bean.getName().equals("视频会议")||
                    bean.getName().equals("街社需求")){
                mHolder.mTvtilte.setVisibility(View.VISIBLE);
                mHolder.mTvContent.setVisibility(View.VISIBLE);
                mHolder.mTvtilte.setVisibility(View.VISIBLE);
                // An icon is requested only for a non-empty URL. The same drawable is the
                // placeholder while loading and the fallback when loading fails.
                if (StringUtils.isNotEmpty(bean.getIcon())) {
                    Picasso.with(context).load(bean.getIcon())
                            .error(R.drawable.aio_image_default_round)
                            .placeholder(R.drawable.aio_image_default_round)
                            .into(mHolder.mIv);
                }
                mHolder.mTvtilte.setText(bean.getName());
                // A null remark is shown as empty text.
                mHolder.mTvContent.setText(bean.getRemark()==null?"":bean.getRemark());
            }else {
                mHolder.mTvtilte.setVisibility(View.GONE);
                mHolder.mTvContent.setVisibility(View.GONE);
                mHolder.mTvtilte.setVisibility(View.GONE);
            }
        }else {
            // Any other mode, including the initial empty string, shows every channel with its
            // icon, title and remark, bound the same way as the five names above.
            mHolder.mTvtilte.setVisibility(View.VISIBLE);
            mHolder.mTvContent.setVisibility(View.VISIBLE);
            mHolder.mTvtilte.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(bean.getIcon())) {
                Picasso.with(context).load(bean.getIcon())
                        .error(R.drawable.aio_image_default_round)
                        .placeholder(R.drawable.aio_image_default_round)
                        .into(mHolder.mIv);
            }
            mHolder.mTvtilte.setText(bean.getName());
            mHolder.mTvContent.setText(bean.getRemark()==null?"":bean.getRemark());
        }

    }

    /**
     * Replaces both the bean and the mode, then redraws all rows; there is no partial update, so
     * each call rebinds the whole list.
     */
    public void setData(NewModuleBean data,String type) {
        this.data = data;
        this.type=type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data==null|| data.getBody()==null||
                data.getBody().getChannelList()==null?0: data.getBody().getChannelList().size();
    }


    /**
     * pos is the adapter position captured when the view was created. The method returns quietly
     * while no data is set, and otherwise reads the channel at pos.
     */
    private void handleClickAction(View v, int pos) {
        if(data==null|| data.getBody()==null||
                data.getBody().getChannelList()==null){
            return;
        }
        NewModuleBean.BodyBean.ChannelListBean bean= data.getBody().getChannelList().get(pos);
        // Login check: a channel whose login flag is "Y" needs a stored userId. Without one, the
        // login prompt opens and nothing else runs. Any flag other than "Y" skips this check.
        if(bean.getRequired_login().equals("Y")&& TextUtils.isEmpty(SPUtil.getString("userId"))){
            showDialog();
            return;
        }
        // Reached only after the login check passes: a "Y" right flag with an empty stored isReal
        // value opens the real-name prompt instead of the feature.
        if(bean.getNeed_right().equals("Y")&&SPUtil.getString("isReal").equals("")){
            showDialog1();
            return;
        }
        // The link type is compared against four NewModuleBean constants in turn; a value that
        // matches none falls through every branch and the tap does nothing.
        if(bean.getLink_type().equals(NewModuleBean.Operation_EXPAND)){
            // Expand channels open a sub-list screen keyed by the channel's id, with the channel
            // name as title.
            Intent intent = new Intent(context, ExpandActivity.class);
            intent.putExtra("title",bean.getName());
            intent.putExtra("id",bean.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if(bean.getLink_type().equals(NewModuleBean.Operation_NATIVE)){
            // Native channels are resolved in two steps: the name switch below yields an action
            // code, and the second switch dispatches on that code.
            int actionCode=-1;
            // Names must match the channel names exactly, and "OA系统 " carries a trailing space, as
            // in onBindViewHolder. An unlisted name leaves actionCode at -1, which reaches
            // default below and does nothing.
            switch (bean.getName()) {
                case "手机充值":
                    actionCode = 0;
                    break;
                case "生活缴费":
                    actionCode = 1;
                    break;
                case "上门服务":
                    actionCode = 2;
                    break;
                case "生鲜服务":
                    actionCode = 3;
                    break;
                case "互联网医院":
                    actionCode = 4;
                    break;
                case "京东大药房":
                    actionCode = 5;
                    break;
                case "垃圾分类":
                    actionCode = 6;
                    break;
                case "京东电影":
                    actionCode = 7;
                    break;
                case "彩票娱乐":
                    actionCode = 8;
                    break;
                case "游戏大厅":
                    actionCode = 9;
                    break;
                case "拍拍夺宝岛":
                    actionCode = 10;
                    break;
                case "银行理财":
                    actionCode = 11;
                    break;
                case "京东白条":
                    actionCode = 12;
                    break;
                case "借钱平台":
                    actionCode = 13;
                    break;
                case "保险顾问":
                    actionCode = 14;
                    break;
                case "信用卡还款":
                    actionCode = 15;
                    break;
                case "随手拍":
                    actionCode = 16;
                    break;
                case "百姓诉求":
                    actionCode = 17;
                    break;
                case "智慧出行":
                    actionCode = 18;
                    break;
                case "网上预约":
                    actionCode = 19;
                    break;
                case "违章查询":
                    actionCode = 20;
                    break;
                case "兴隆HR":
                    actionCode = 21;
                    break;
                case "网格信息":
                    actionCode = 22;
                    break;
                case "网格属地":
                    actionCode = 23;
                    break;
                case "119救援":
                    actionCode = 24;
                    break;
                case "8890案件":
                    actionCode = 25;
                    break;
                case "疫情追踪":
                    actionCode = 26;
                    break;
                case "街社需求":
                    actionCode = 27;
                    break;
                case "企业招聘":
                    actionCode = 28;
                    break;
                case "个人求职":
                    actionCode = 29;
                    break;
                case "我要求职":
                    actionCode = 30;
                    break;
                case "企业诉求":
                    actionCode = 31;
                    break;
                case "视频连线":
                    actionCode = 32;
                    break;
                case "网格连线":
                    actionCode = 33;
                    break;
                case "视频会议":
                    actionCode = 34;
                    break;
                case "法律服务":
                    actionCode = 35;
                    break;
                case "公检法司":
                    actionCode = 36;
                    break;
                case "公积金查询":
                    actionCode = 37;
                    break;
                case "网上书屋":
                    actionCode = 38;
                    break;
                case "调查问卷":
                    actionCode = 39;
                    break;
                case "实时路况":
                    actionCode = 40;
                    break;
                case "云考勤":
                    actionCode = 41;
                    break;
                case "督察通报":
                    actionCode = 42;
                    break;
                case "119接警":
                    actionCode = 43;
                    break;
                case "智慧安监":
                    actionCode = 44;
                    break;
                case "智慧社区":
                    actionCode = 45;
                    break;
                case "网格通":
                    actionCode = 46;
                    break;
                case "OA系统 ":
                    actionCode = 47;
                    break;
                case "云桌面":
                    actionCode = 48;
                    break;
            }
            // Codes 25 and 26 have no case of their own and, like -1, land in default. Several
            // codes share one target: 16 and 17, 22 and 23, 29 and 30, 32 to 34, 35 and 36.
            switch (actionCode) {
                // Login is checked here whatever the channel's login flag says, so this channel
                // needs a userId even when the first check was skipped.
                case 31:
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        UserUtil.handlerAppeal(context);
                    }else {
                        SnackBarUtils.showSnackBar(v,"该功能需要登陆后才能使用");
                    }
                    break;
                case 16:
                case 17:
                    Intent mIntent = new Intent(context, TakingReleaseActivity.class);

                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                    break;
                // Codes 18 to 20 and 37 to 39 open a fixed screen with no further checks; 40 also
                // passes a fixed title.
                case 18:
                    Intent mIntent2 = new Intent(context, TravelWayActivity.class);
                    mIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent2);
                    break;
                case 19:
                    Intent mIntent3 = new Intent(context, BusinessActivity.class);
                    mIntent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent3);
                    break;
                case 20:
                    Intent mIntent4 = new Intent(context, TrafficViolationActivity.class);
                    mIntent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent4);
                    break;
                case 21:
                {
                    Log.e("mating"," 点击跳转网格Hr");
                    String packageName ="com.caldedex.android.pjhr";
                    // A launch is attempted only when checkPackage finds the package installed;
                    // the intent names an explicit component inside that package.
                    boolean isInstall=checkPackage(context,packageName);
                    if(isInstall==true){
                        try{
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cn = new ComponentName("com.caldedex.android.pjhr", "com.caldedex.android.pjhr.ui.splash.SplashActivity");
                            intent.setComponent(cn);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }catch (Exception e){
                            // SecurityException shows a permission message; other launch failures
                            // report the app as missing.
                            if (e instanceof SecurityException) {
                                SnackBarUtils.showSnackBar(v,"该应用没有对外开放权限");
                            } else {
                                SnackBarUtils.showSnackBar(v,"该应用不存在");
                            }
                        }
                    }else{
                        SnackBarUtils.showSnackBar(v,"该应用不存在");
                    }
                }
                break;
                case 22:
                case 23:
                    // Both the community code and the community name must be stored; if either is
                    // empty, a complete-your-profile message is shown instead.
                    if (!TextUtils.isEmpty(SPUtil.getString("community_code"))
                            && !TextUtils.isEmpty(SPUtil.getString("community"))) {
                        Intent mIntentGrid = new Intent(context, GridWelcomeActivity.class);
                        mIntentGrid.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntentGrid);
                    } else {
                        SnackBarUtils.showSnackBar(v,"请先完善个人信息");
                    }
                    break;
                case 37:
                    Intent mIntent8 = new Intent(context, FundActivity.class);
                    mIntent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent8);
                    break;
                case 38:
                    Intent mIntentReader = new Intent(context, ReaderActivity.class);
                    mIntentReader.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntentReader);
                    break;
                case 39:
                    Intent mIntentQuestion = new Intent(context, QuestionnaireActivity.class);
                    mIntentQuestion.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntentQuestion);
                    break;
                case 40:
                    Intent mIntentLive = new Intent(context, OnlineLiveActivity.class);
                    mIntentLive.putExtra("title","实时路况");
                    mIntentLive.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntentLive);
                    break;
                case 36:
                case 35:
                    Intent mIntent6 = new Intent(context, JudicatureActivity.class);
                    mIntent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent6);
                    break;

                case 27:
                     // Shows the progress dialog, then posts the stored userId to the department
                     // endpoint. Both callbacks hide the dialog before acting. Only role ids "1"
                     // and "2" open the appeal screen, which receives the role id and department
                     // name; other roles and a false flag get a toast.
                     if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                         showDialog("正在加载");
                         Map<String, String> param = new HashMap<>();
                         param.put("userId", SPUtil.getString("userId"));
                         HttpUtil.post(this, ServerAddress.USER_DEPT1, param, new ResultCallback<UserDeptResponse>() {
                             @Override
                             public void onDataReceived(UserDeptResponse data) {
                                 hideDialog();
                                 if (data.isFlag()) {
                                     if (data.getData().getRoleId().equals("1") || data.getData().getRoleId().equals("2")) {
                                         Intent intent = new Intent(context, AppealStreetCommunityActivity.class);
                                         intent.putExtra("roleId", data.getData().getRoleId() + "");
                                         intent.putExtra("departname", data.getData().getDepartName() + "");
                                         context.startActivity(intent);
                                     } else {
                                         Toast.makeText(context, "您不是街道或社区身份，没有权限访问此功能", Toast.LENGTH_SHORT).show();
                                     }
                                 } else {
                                     Toast.makeText(context, data.getMsg() + "", Toast.LENGTH_SHORT).show();
                                 }
                             }

                             @Override
                             public void onError(int error) {
                                 super.onError(error);
                                 hideDialog();
                                 Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
                             }
                         });
                     } else {
                         // No dialog was shown on this path, and hideDialog only dismisses a
                         // dialog that is showing, so this call has no effect.
                         hideDialog();
                         SnackBarUtils.showSnackBar(v, "该功能需要登陆后才能使用");
                     }
                    break;
                case 29:
                case 30:

                    // Same in-place login check as code 31; both 29 and 30 open the job screen.
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        Intent intent = new Intent(context, PersonJobsActivity.class);
                        context.startActivity(intent);
                    } else {
                        SnackBarUtils.showSnackBar(v,"该功能需要登陆后才能使用");
                    }
                    break;
                case 24: {
                    // Opens the rescue screen with a fixed title and the JY server address as its
                    // url.
                    Intent intent = new Intent(context, ResuceActivity.class);
                    intent.putExtra("title","119救援");
                    intent.putExtra("url", ServerAddress.JY);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                    break;
                case 28:
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        Intent mIntentprofession = new Intent(context, ResumeListActivity.class);
                        context.startActivity(mIntentprofession);

                    } else {
                        SnackBarUtils.showSnackBar(v,"该功能需要登陆后才能使用");
                    }
                    break;

                case 32:
                case 33:
                case 34:
                    // Codes 32 to 34 open the member picker with no login check and no extras.
                    Intent intent2 = new Intent(context, SelectMemberActivity.class);
                    context.startActivity(intent2);
                    break;

                // Codes 0 to 15 each pass the code plus one, as a string, to getAuthorityInfo. For
                // example, code 0 passes "1", code 6 passes "7" and code 15 passes "16". The cases
                // are not in numeric order, but each code appears once.
                case 0:
                {
                    Authorization.getInstance().getAuthorityInfo("1");
                }
                break;
                case 1:
                {
                    Authorization.getInstance().getAuthorityInfo("2");
                }
                break;
                case 2:
                {
                    Authorization.getInstance().getAuthorityInfo("3");
                }
                break;
                case 3:
                {
                    Authorization.getInstance().getAuthorityInfo("4");
                }
                break;
                case 6:
                {
                    Authorization.getInstance().getAuthorityInfo("7");
                }break;

                case 4:
                {
                    Authorization.getInstance().getAuthorityInfo("5");
                }
                break;

                case 7:
                {
                    Authorization.getInstance().getAuthorityInfo("8");
                }break;

                case 5:
                {
                    Authorization.getInstance().getAuthorityInfo("6");
                }
                break;


                case 8:
                {
                    Authorization.getInstance().getAuthorityInfo("9");
                }break;


                case 9:
                {
                    Authorization.getInstance().getAuthorityInfo("10");
                }
                break;

                case 11:
                {
                    Authorization.getInstance().getAuthorityInfo("12");
                }break;


                case 10:
                {
                    Authorization.getInstance().getAuthorityInfo("11");
                }
                break;


                case 12:
                {
                    Authorization.getInstance().getAuthorityInfo("13");
                }
                break;

                case 13:
                {
                    Authorization.getInstance().getAuthorityInfo("14");
                }break;
                case 14:
                {
                    Authorization.getInstance().getAuthorityInfo("15");
                }break;
                case 15:
                {
                    Authorization.getInstance().getAuthorityInfo("16");
                }
                break;
                case 42:{
                    // Posts the stored userId and a fixed module id to the auth check, with no
                    // progress dialog and no prior login check. A true flag opens the notice
                    // screen with the returned data as "role"; otherwise the server's message is
                    // shown in a snack bar.
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SPUtil.getString("userId"));
                    params.put("moduleId", "2c90d0da63f1518c0163f16ee8510001");
                    HttpUtil.post(this, ServerAddress.CHECK_AUTH, params, new ResultCallback<CheckAuthResponse>() {
                        @Override
                        public void onDataReceived(CheckAuthResponse data) {
                            if (data.isFlag()){
                                Intent intent = new Intent(context, SuperviseNoticeActivity.class);
                                intent.putExtra("role",data.getData());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }else {
                                SnackBarUtils.showSnackBar(v, data.getMsg());
                            }
                        }

                        @Override
                        public void onError(int error) {
                            SnackBarUtils.showSnackBar(v, "网络连接失败");
                        }
                    });
                }
                break;

                case 41:{
                    // Participation check. A null data object shows a data-error message before
                    // the flag is read; with the flag set, the status string from getZt picks the
                    // outcome.
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SPUtil.getString("userId"));
                    HttpUtil.post(this, ServerAddress.CHECK_USER_PARTICIPATION, params, new ResultCallback<ParticipationResponse>() {
                        @Override
                        public void onDataReceived(final ParticipationResponse data) {
                            if (data.getData()==null){
                                SnackBarUtils.showSnackBar(v, "数据错误");
                            }else {
                                if (data.isFlag()){
                                    // Only "1" opens attendance, passing the whole participation
                                    // object as a Serializable extra. "0" and "2" to "5" each show
                                    // a status message, and any other value does nothing.
                                    switch (data.getData().getZt()){
                                        case "0":
                                            SnackBarUtils.showSnackBar(v, "您暂无权限");
                                            break;
                                        case "1":
                                            // The intent is built with the application context but
                                            // started through the activity context.
                                            Intent intent = new Intent(MyApplication.applicationContext, AttendActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("participation",data.getData());
                                            intent.putExtras(bundle);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                            break;
                                        case "2":
                                            SnackBarUtils.showSnackBar(v, "您已提交申请，正在等待审核");
                                            break;
                                        case "3":
                                            SnackBarUtils.showSnackBar(v, "您的申请被驳回,请重新申请");
                                            break;
                                        case "4":
                                            SnackBarUtils.showSnackBar(v, "您加入的组织无法考勤");
                                            break;
                                        case "5":
                                            SnackBarUtils.showSnackBar(v, "您加入的组织不存在或已被删除");
                                            break;
                                    }
                                }else {
                                    // A false flag is reported with the same network-failure text
                                    // as onError.
                                    SnackBarUtils.showSnackBar(v, "网络连接失败");
                                }
                            }
                        }

                        @Override
                        public void onError(int error) {
                            SnackBarUtils.showSnackBar(v, "网络连接失败");
                        }
                    });
                }
                break;
                case 43:{
                    // Only the exact stored duty value compared here opens the alarm list; any
                    // other value shows a no-permission message.
                    if(SPUtil.getString("emeDuty").equals("消防员")){
                        Intent intent1 = new Intent(context, ResuceListActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else {
                        SnackBarUtils.showSnackBar(v,"您没有消防员权限");
                    }

                }
                break;
                case 44:{
                    String packageName = "com.safety";
                    boolean isInstall = checkPackage(context,packageName);
                    if(isInstall==true){
                        Intent intent1 = new Intent();
                        // The component class is the package name with ".MainTileActivity"
                        // appended, giving "com.safety.MainTileActivity" here.
                        intent1.setComponent(new ComponentName(packageName, packageName +".MainTileActivity"));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else {
                        SnackBarUtils.showSnackBar(v,"该应用不存在");
                    }
                }
                break;
                case 45:{
                    // Community service opens directly, with no login or profile check.
                    Intent intent6 = new Intent(context, ServiceCommunityActivity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent6);
                }
                break;

                // default sits among the cases, but case order does not affect matching in a Java
                // switch, so 46 to 48 are still reached.
                default:
                break;

                case 46:{
                    // Shows the progress dialog with an empty title, then has a new LoginViewModel
                    // check the cookie. The answer arrives through LiveData observed on the host
                    // activity, so the cast requires context to be an AppCompatActivity or it
                    // throws ClassCastException.
                    showDialog("");
                    LoginViewModel viewModel = new LoginViewModel();
                    viewModel.checkCookie();
                    // The observer is tied to the activity's lifecycle and hides the dialog first.
                    // An invalid result logs out the current UserCenter user, when one exists, and
                    // opens login; a valid one opens the main screen.
                    viewModel.getCheckCookieLiveData().observe((AppCompatActivity) context, isValidate -> {
                        hideDialog();
                        if (!isValidate) {
                            //调用过期处理
                            if (UserCenter.get() != null) {
                                UserCenter.get().logout();
                            }
                            Intent intentLogin = new Intent(context, LoginTileTileActivity.class);
                            context.startActivity(intentLogin);
                        } else {//未过期，跳转到主页
                            Intent launchIntent = new Intent(context, MainTileActivity.class);
                            context.startActivity(launchIntent);
                        }
                    });
                }break;

                case 47:{
                    //OA 绑定
                    Intent intent6 = new Intent(context, OABindActivity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent6);
                }
                break;
                case 48:{
                    String packageName = "com.sangfor.vdi.client.phone";
                    boolean packageInstalled = checkPackage(context,packageName);
                    // If the client app is missing, a dialog offers to open a download page in a
                    // browser through ACTION_VIEW; the negative button only closes the dialog.
                    if (!packageInstalled) {
                        new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("现在没有云桌面App，需要去下载安装么")
                                .setPositiveButton("去下载", (dialog, which) -> {
                                    Uri uri = Uri.parse("http://downloads.example:8082/androidversion/toDownloadEasyConnect.html");
                                    Intent intent =new Intent(Intent.ACTION_VIEW, uri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }).setNegativeButton("不了", (dialog, which) -> {

                        }).show();
                    }else {
                        //启动应用
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        // The intent comes from the package's launcher entry and is used only
                        // after checkPackage returned true and the entry exists.
                        if (launchIntent != null) {
                            context.startActivity(launchIntent);
                        } else {
                            SnackBarUtils.showSnackBar(v,"该应用不存在");
                        }
                    }
                }
                break;

            }

        }else if(bean.getLink_type().equals(NewModuleBean.Operation_REMOTE)){
            // Remote channels open a web screen on link_url, with sharing enabled and the same
            // name and url reused as the share title and share url.
            Intent intent = new Intent(context, EventsActivity.class);
            intent.putExtra("title",bean.getName());
            intent.putExtra("url",bean.getLink_url());
            intent.putExtra("canShare",true);
            intent.putExtra("shareTitle",bean.getName());
            intent.putExtra("shareUrl",bean.getLink_url());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if(bean.getLink_type().equals(NewModuleBean.Operation_UNDONE)){
            SnackBarUtils.showSnackBar(v,"功能开发中，敬请期待");
        }

    }


    /**
     * 判断是否有优化
     * @return 如果没有任何优化，就返回true，否则返回false
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations() {
        // Starts false, so a missing PowerManager reports not ignoring; otherwise the system
        // answers for this app's own package name.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }

    /**
     * 请求忽略
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        // Acts only on Samsung devices; on any other brand the method returns without doing
        // anything.
        if (isSamsung()) {
            goSamsungSetting();
            return;
        }
    }

    /**
     * 是否是三星手机
     */
    public static boolean isSamsung() {
        // A null brand gives false; the brand is lower-cased before the comparison, so "Samsung"
        // and "SAMSUNG" both match.
        return !(Build.BRAND == null) && Build.BRAND.toLowerCase().equals("samsung");
    }

    /**
     * 跳转到三星的设置界面
     */
    private void goSamsungSetting() {
        // Tries the first package and falls back to the second only if starting the first throws.
        try {
            showActivity("com.samsung.android.sm_cn");
        } catch (Exception e) {
            showActivity("com.samsung.android.sm");
        }
    }

    private void showActivity(@NonNull String packageName) {
        // Uses the package's launcher intent, so the package's main entry screen opens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
    }

    private void showActivity(@NonNull String packageName, @NonNull String activityDir) {
        // Explicit component launch with NEW_TASK added; activityDir is passed as the component's
        // class name.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean checkPackage(Context context, String packageName) {
        // Null or empty names return false without querying the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only packages that are currently installed are matched.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void showDialog(String text) {
        // A single dialog serves every caller: each call resets the bar colour, title and
        // cancelable flag before showing it.
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        }
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        mDialog.setTitleText(text);
        // Not cancelable, so it stays up until hideDialog is called; each network path above calls
        // hideDialog in both of its callbacks.
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public void hideDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Gives every row a distinct view type; onCreateViewHolder receives it as the index that
        // the click handler uses.
        return position;
    }

    /**
     * Row views are bound by ButterKnife through the generated
     * NewModule1Adapter$ViewHolder_ViewBinding, which looks up each id and requires it to be
     * present with the declared type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;

        @BindView(R.id.tv_title)
        TextView mTvtilte;

        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Login prompt built as a new CustomDialog on each call, with the dialog_vip layout and its
     * texts set after show. OK closes it and opens LoginActivity; cancel only closes it.
     */
    public void showDialog(){
        final CustomDialog cd = new CustomDialog(context);
        cd.setContentView(R.layout.dialog_vip);
        cd.show();
        TextView tv_title=(TextView)cd.findViewById(R.id.tv_title);
        TextView tv_title1=(TextView)cd.findViewById(R.id.tv_title1);
        TextView tv_ok=(TextView)cd.findViewById(R.id.tv_ok);
        TextView tv_cancel=(TextView)cd.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");

        tv_ok.setOnClickListener(new View.OnClickListener() { //监听对话框中的按钮
            @Override
            public void onClick(View view) {
                cd.dismiss();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() { //监听对话框中的按钮
            @Override
            public void onClick(View view) {
                cd.dismiss();
            }
        });
    }

    /**
     * Same layout and buttons as the login prompt, with a real-name message; OK closes it and
     * opens EditUserActivity.
     */
    public void showDialog1(){
        final CustomDialog cd = new CustomDialog(context);
        cd.setContentView(R.layout.dialog_vip);
        cd.show();
        TextView tv_title=(TextView)cd.findViewById(R.id.tv_title);
        TextView tv_title1=(TextView)cd.findViewById(R.id.tv_title1);
        TextView tv_ok=(TextView)cd.findViewById(R.id.tv_ok);
        TextView tv_cancel=(TextView)cd.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未实名认证，请先实名认证再访问该功能");

        tv_ok.setOnClickListener(new View.OnClickListener() { //监听对话框中的按钮
            @Override
            public void onClick(View view) {
                cd.dismiss();
                Intent intent = new Intent(context, EditUserActivity.class);
                context.startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() { //监听对话框中的按钮
            @Override
            public void onClick(View view) {
                cd.dismiss();
            }
        });
    }
}
