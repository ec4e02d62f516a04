/*
 * Adapter for a grid of channel tiles read from a NewModuleBean. setData stores the channel list
 * and a display type, onBindViewHolder draws each tile's icon and name, and a click listener
 * attached in onCreateViewHolder passes the tap to handleClickAction. getItemViewType returns the
 * position, so the viewType handed to onCreateViewHolder is the item's index, and the click
 * handler uses it to look up the channel. A click first checks the stored login state and
 * real-name state, then branches on the channel's link type. Native channels are mapped from their
 * display name to an integer action code, and that code picks an activity, an external app, an
 * authorization call or a server check. Server checks share one lazily built progress dialog
 * through showDialog(String) and hideDialog, while the no-argument showDialog and showDialog1
 * prompt the user to log in or to complete real-name details.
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

public class NewModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves as the Context for every intent, dialog and Picasso load. The action-46 branch casts
     * it to AppCompatActivity to observe LiveData, so that tile throws ClassCastException if the
     * adapter is hosted in a plain Activity.
     */
    private Activity context;
    /**
     * Stays null until setData is called. getItemCount and handleClickAction treat a null bean,
     * body or channel list as zero items.
     */
    private NewModuleBean data;
    /**
     * Display mode passed in with setData. Only "0" turns on filtered rendering. Any other value,
     * including this initial empty string, shows every channel.
     */
    private String type = "";
    /**
     * Created on the first showDialog(String) call and reused after that, so the bar colour, title
     * and cancelable flag are set again on every call.
     */
    protected SweetAlertDialog mDialog;

    public NewModuleAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_module_item, parent, false);
        // The listener is set once per created holder and captures viewType. viewType equals the
        // tapped item's index only because getItemViewType returns the position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickAction(v, viewType);
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Assumes data, body and list are non-null. RecyclerView calls this only for positions
        // below getItemCount, which is 0 when any of them is null.
        NewModuleBean.BodyBean.ChannelListBean bean = data.getBody().getChannelList().get(position);
        // Type "0" is a filtered mode. Only the five names listed below get an icon and label.
        // Every other channel keeps its grid slot but has both views set to GONE, and its tile is
        // not clickable.
        if (type.equals("0")) {
            // Names must match exactly, including the trailing space in the OA entry. The same
            // spaced literal appears in handleClickAction's name switch.
            if (bean.getName().equals("OA系统 ") || bean.getName().equals("网格通") || bean.getName().equals("网格连线") || bean.getName().equals("视频会议") || bean.getName().equals("街社需求")) {
                // With an empty icon URL no Picasso request is made, so the ImageView keeps
                // whatever drawable it already holds.
                if (StringUtils.isNotEmpty(bean.getIcon())) {
                    // The default round image is shown as the placeholder while loading and stays
                    // as the fallback if the load fails.
                    Picasso.with(context)
                            .load(bean.getIcon())
                            .error(R.drawable.aio_image_default_round)
                            .placeholder(R.drawable.aio_image_default_round)
                            .into(viewHolder.iconImg);
                }
                viewHolder.iconImg.setVisibility(View.VISIBLE);
                viewHolder.nameTv.setVisibility(View.VISIBLE);
                viewHolder.nameTv.setText(bean.getName());
            } else {
                viewHolder.iconImg.setVisibility(View.GONE);
                viewHolder.nameTv.setVisibility(View.GONE);
            }
        } else {
            // Both views are made visible here because a holder hidden in filtered mode can be
            // rebound after setData switches to another type.
            viewHolder.iconImg.setVisibility(View.VISIBLE);
            viewHolder.nameTv.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(bean.getIcon())) {
                Picasso.with(context)
                        .load(bean.getIcon())
                        .error(R.drawable.aio_image_default_round)
                        .placeholder(R.drawable.aio_image_default_round)
                        .into(viewHolder.iconImg);
            }
            viewHolder.nameTv.setText(bean.getName());
        }
        // setOnClickListener in onCreateViewHolder made the item clickable, and this line resets
        // that on every bind. In unfiltered mode nameTv is always visible, so every tile stays
        // tappable.
        viewHolder.itemView.setClickable(viewHolder.nameTv.getVisibility() == View.VISIBLE);
    }

    /**
     * Replaces the data and the mode together, then redraws every row. type must be non-null
     * because onBindViewHolder calls type.equals on it.
     */
    public void setData(NewModuleBean data, String type) {
        this.data = data;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Each null level counts as empty, so a response with no body or no list shows zero tiles
        // instead of throwing.
        return (data == null || data.getBody() == null || data.getBody().getChannelList() == null) ? 0 :
                data.getBody().getChannelList().size();
    }

    /**
     * position arrives as the viewType captured when the holder was created. The null guard
     * matches getItemCount, so a tap with no loaded data does nothing.
     */
    private void handleClickAction(View v, final int position) {
        if (data == null || data.getBody() == null || data.getBody().getChannelList() == null) {
            return;
        }
        NewModuleBean.BodyBean.ChannelListBean bean = data.getBody().getChannelList().get(position);
        // The gates run in order: login first, then real-name status. A logged-out user therefore
        // sees only the login prompt, even if the channel also needs real-name status. For
        // example, required_login "Y" with an empty stored userId stops here, whatever need_right
        // says.
        if (bean.getRequired_login().equals("Y") && (TextUtils.isEmpty(SPUtil.getString("userId")))) {
            showDialog();
            return;
        }
        // Real-name status counts as missing only when the stored isReal value equals the empty
        // string. Any non-empty value passes.
        if (bean.getNeed_right().equals("Y") && SPUtil.getString("isReal").equals("")) {
            showDialog1();
            return;
        }
        // Expand channels open ExpandActivity with the channel's name and id. A link type matching
        // none of the four constants falls through every branch, and the tap does nothing.
        if (bean.getLink_type().equals(NewModuleBean.Operation_EXPAND)) { //扩展
            Intent intent = new Intent(context, ExpandActivity.class);
            intent.putExtra("title", bean.getName());
            intent.putExtra("id", bean.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (bean.getLink_type().equals(NewModuleBean.Operation_NATIVE)) {//原生
            int actionCode;
            // Native channels are resolved in two steps. The display name picks an action code
            // here, and the second switch maps that code to an action. Unlisted names get -1,
            // which matches no case below, so the tap is ignored without any message.
            switch (bean.getName()) {
                case "手机充值":
                    actionCode = 0;
                    break;
                case "生活缴费":
                    actionCode = 1;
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
                // Both names share code 16, so both open the same screen.
                case "随手拍":
                case "百姓诉求":
                    actionCode = 16;
                    break;
                case "互联网医院":
                    actionCode = 4;
                    break;
                case "京东大药房":
                    actionCode = 5;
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
                case "网格信息":
                    actionCode = 22;
                    break;
                case "网格属地":
                   actionCode = 23;
                    break;
                case "生鲜服务":
                    actionCode = 3;
                    break;
                case "上门服务":
                    actionCode = 2;
                    break;
                case "8890案件":
                    actionCode = 25;
                    break;
                case "119救援":
                    actionCode = 24;
                    break;
                case "119接警":
                    actionCode = 43;
                    break;
                case "疫情追踪":
                    actionCode = 28;
                    break;
                case "街社需求":
                    actionCode = 29;
                    break;
                case "督察通报":
                    actionCode = 42;
                    break;
                case "调查问卷":
                    actionCode = 39;
                    break;
                case "实时路况":
                    actionCode = 40;
                    break;
                case "智慧安监":
                    actionCode = 44;
                    break;
                case "智慧社区":
                    actionCode = 45;
                    break;
                case "网上书屋":
                    actionCode = 38;
                    break;
                case "公检法司":
                    actionCode = 36;
                    break;
                case "法律服务":
                    actionCode = 26;
                    break;
                case "我要求职":
                    actionCode = 31;
                    break;
                case "视频连线":
                    actionCode = 33;
                    break;
                case "视频会议":
                    actionCode = 35;
                    break;
                case "网格连线":
                    actionCode = 34;
                    break;
                case "企业招聘":
                    actionCode = 30;
                    break;
                case "企业诉求":
                    actionCode = 32;
                    break;
                case "兴隆HR":
                    actionCode = 21;
                    break;
                case "个人求职":
                    actionCode = 27;
                    break;
                case "网格通":
                    actionCode = 46;
                    break;
                // The trailing space is part of the match. A name sent without it falls to default
                // and the tap does nothing.
                case "OA系统 ":
                    actionCode = 47;
                    break;
                case "云桌面":
                    actionCode = 48;
                    break;
                case "垃圾分类":
                    actionCode = 6;
                    break;
                case "公积金查询":
                    actionCode = 37;
                    break;
                case "云考勤":
                    actionCode = 41;
                    break;
                default:
                    actionCode = -1;
                    break;
            }
            // Codes 0 to 15 each call getAuthorityInfo with the code plus one as a string. For
            // example, the name mapped to 7 sends "8" and the one mapped to 15 sends "16". Higher
            // codes open screens or run checks.
            switch (actionCode) {
                case 0:
                    Authorization.getInstance().getAuthorityInfo("1");
                    break;
                case 1:
                    Authorization.getInstance().getAuthorityInfo("2");
                    break;
                case 2:
                    Authorization.getInstance().getAuthorityInfo("3");
                    break;
                case 3:
                    Authorization.getInstance().getAuthorityInfo("4");
                    break;
                case 4:
                    Authorization.getInstance().getAuthorityInfo("5");
                    break;
                case 5:
                    Authorization.getInstance().getAuthorityInfo("6");
                    break;
                case 6:
                    Authorization.getInstance().getAuthorityInfo("7");
                    break;
                case 7:
                    Authorization.getInstance().getAuthorityInfo("8");
                    break;
                case 8:
                    Authorization.getInstance().getAuthorityInfo("9");
                    break;
                case 9:
                    Authorization.getInstance().getAuthorityInfo("10");
                    break;
                case 10:
                    Authorization.getInstance().getAuthorityInfo("11");
                    break;
                case 11:
                    Authorization.getInstance().getAuthorityInfo("12");
                    break;
                case 12:
                    Authorization.getInstance().getAuthorityInfo("13");
                    break;
                case 13:
                    Authorization.getInstance().getAuthorityInfo("14");
                    break;
                case 14:
                    Authorization.getInstance().getAuthorityInfo("15");
                    break;
                case 15:
                    Authorization.getInstance().getAuthorityInfo("16");
                    break;
                case 16:
                case 17:
                    Intent intent = new Intent(context, TakingReleaseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case 18:
                    Intent intent1 = new Intent(context, TravelWayActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    break;
                case 19:
                    Intent intent2 = new Intent(context, BusinessActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                    break;
                case 20:
                    Intent intent3 = new Intent(context, TrafficViolationActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);
                    break;
                case 21:
                    Log.e("mating", " 点击跳转网格Hr");
                    // The installed check comes first, so a missing app gets a message instead of
                    // a launch attempt. Starting the explicit component can still throw, and the
                    // catch below handles that.
                    if (checkPackage(context, "com.caldedex.android.pjhr")) {
                        // 网格Hr app 已安装，直接打开其启动页
                        try {
                            Intent intent4 = new Intent(Intent.ACTION_MAIN);
                            // Targets a named activity class in the other package instead of its
                            // launcher intent, so this branch depends on that class name existing
                            // there.
                            intent4.setComponent(new ComponentName("com.caldedex.android.pjhr", "com.caldedex.android.pjhr.ui.splash.SplashActivity"));
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent4);
                        } catch (Exception e) {
                            // A SecurityException gets its own message. Any other failure to
                            // start gets a generic message.
                            if (e instanceof SecurityException) {
                                SnackBarUtils.showSnackBar(v, "该应用没有对外开放权限");
                            } else {
                                SnackBarUtils.showSnackBar(v, "打开应用失败");
                            }
                        }
                    } else {//未安装网格Hr app
                        SnackBarUtils.showSnackBar(v, "该应用不存在");
                    }
                    break;
                case 36:
                    Intent intent5 = new Intent(context, JudicatureActivity.class);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                    break;
                case 22:
                case 23:
                    // Both grid codes open the same screen. They need both the community code and
                    // the community name to be stored; if either is empty, the complete-profile
                    // prompt is shown.
                    if (TextUtils.isEmpty(SPUtil.getString("community_code")) || TextUtils.isEmpty(SPUtil.getString("community"))) {
                        SnackBarUtils.showSnackBar(v,"请先完善个人信息");
                    } else {
                        Intent intent6 = new Intent(context, GridWelcomeActivity.class);
                        intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent6);
                    }
                    break;
                case 24:
                    Intent intent7 = new Intent(context, ResuceActivity.class);
                    intent7.putExtra("title", "119救援");
                    intent7.putExtra("url", ServerAddress.JY);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent7);
                    break;
                case 34:
                case 35:
                case 33:
                    // All three video codes open SelectMemberActivity. No NEW_TASK flag is set
                    // here, and the start works because context is an Activity.
                    Intent intent16 = new Intent(context, SelectMemberActivity.class);
                    context.startActivity(intent16);
                    break;
                case 27:
                    break;
                case 29:
                    // The progress dialog opens before the request, and both callbacks hide it, so
                    // it closes on success and on error.
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        showDialog("正在加载");
                        Map<String, String> maps = new HashMap<>();
                        maps.put("userId", SPUtil.getString("userId"));
                        HttpUtil.post(this, ServerAddress.USER_DEPT1, maps, new ResultCallback<UserDeptResponse>() {
                            @Override
                            public void onDataReceived(UserDeptResponse entity) {

                                hideDialog();
                                // Access then depends on the returned roleId being exactly "1" or
                                // "2". Appending "" turns the role and department name into
                                // strings, and a null becomes the text "null".
                                if (entity.isFlag()) {
                                    if (entity.getData().getRoleId().equals("1") || entity.getData().getRoleId().equals("2")) {
                                        Intent intent = new Intent(context, AppealStreetCommunityActivity.class);
                                        intent.putExtra("roleId", entity.getData().getRoleId() + "");
                                        intent.putExtra("departname", entity.getData().getDepartName() + "");
                                        context.startActivity(intent);
                                    } else {
                                        //只有街道或社区身份才有权限
                                        Toast.makeText(context, "您不是街道或社区身份，没有权限访问此功能", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // When flag is false the server's message is shown.
                                    // Concatenating "" turns a null message into the text "null"
                                    // instead of throwing.
                                    Toast.makeText(context, entity.getMsg() + "", Toast.LENGTH_SHORT).show();
                                }


                            }

                            @Override
                            public void onError(int errorCode) {
                                super.onError(errorCode);
                                hideDialog();
                                Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        hideDialog();
                        SnackBarUtils.showSnackBar(v, "该功能需要登陆后才能使用");
                    }
                    break;
                case 30:
                    // Codes 30 to 32 each repeat a login check and show a snackbar. This is
                    // separate from the required_login dialog gate above, which runs only when the
                    // server marks the channel "Y".
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        Intent intent31 = new Intent(context, ResumeListActivity.class);
                        context.startActivity(intent31);
                    } else {
                        SnackBarUtils.showSnackBar(v, "该功能需要登陆后才能使用");
                    }
                    break;
                case 31:
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        Intent intent31 = new Intent(context, PersonJobsActivity.class);
                        context.startActivity(intent31);
                    } else {
                        SnackBarUtils.showSnackBar(v, "该功能需要登陆后才能使用");
                    }
                    break;
                case 32:
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        UserUtil.handlerAppeal(context);
                    } else {
                        SnackBarUtils.showSnackBar(v, "该功能需要登陆后才能使用");
                    }
                    break;
                case 37:
                    Intent intent8 = new Intent(context, FundActivity.class);
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent8);
                    break;
                case 46:
                    // Code 46 checks a stored cookie through LoginViewModel. The progress dialog
                    // stays up until the LiveData delivers a result to the observer.
                    showDialog("");
                    LoginViewModel viewModel = new LoginViewModel();
                    viewModel.checkCookie();
                    // The observer is tied to the hosting activity's lifecycle, so results arrive
                    // only while it is at least started. Each tap creates a new view model and a
                    // new observer.
                    viewModel.getCheckCookieLiveData().observe((AppCompatActivity) context, isLogin -> {
                        hideDialog();
                        if (!isLogin) {
                            //登录过期，重新注册登陆
                            if (UserCenter.get() != null) {
                                UserCenter.get().logout();
                            }
                            // An expired session logs out any current user center instance before
                            // opening the login screen, and a valid session goes straight to the
                            // main screen.
                            Intent intent10 = new Intent(context, LoginTileTileActivity.class);
                            context.startActivity(intent10);
                        } else {
                            //已登陆跳转首页
                            Intent intent10 = new Intent(context, MainTileActivity.class);
                            context.startActivity(intent10);
                        }
                    });
                    break;
                case 38:
                    Intent intent9 = new Intent(context, ReaderActivity.class);
                    intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent9);
                    break;
                case 39:
                    Intent intent11 = new Intent(context, QuestionnaireActivity.class);
                    intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent11);
                    break;
                case 40:
                    Intent intent12 = new Intent(context, OnlineLiveActivity.class);
                    intent12.putExtra("title", "实时路况");
                    intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent12);
                    break;
                case 41:
                    // Code 41 asks the server for the user's participation record, sending the
                    // stored userId. This request shows no progress dialog.
                    Map<String, String> maps = new HashMap<>();
                    maps.put("userId", SPUtil.getString("userId"));
                    HttpUtil.post(this, ServerAddress.CHECK_USER_PARTICIPATION, maps, new ResultCallback<ParticipationResponse>() {
                        @Override
                        public void onDataReceived(ParticipationResponse entity) {
                            // A missing data object is reported before flag is read, because every
                            // later step reads getZt from it.
                            if (entity.getData() == null) {
                                SnackBarUtils.showSnackBar(v, "数据错误");
                                return;
                            }
                            if (entity.isFlag()) {
                                // Only status "1" opens attendance, passing the participation
                                // record as a Serializable extra. Statuses "0", "2", "3", "4" and
                                // "5" each show their own message, and any other value shows
                                // nothing.
                                switch (entity.getData().getZt()) {
                                    case "5":
                                        SnackBarUtils.showSnackBar(v, "您加入的组织不存在或已被删除");
                                        break;
                                    case "0":
                                        SnackBarUtils.showSnackBar(v, "您暂无权限");
                                        break;
                                    case "4":
                                        SnackBarUtils.showSnackBar(v, "您加入的组织无法考勤");
                                        break;
                                    case "3":
                                        SnackBarUtils.showSnackBar(v, "您的申请被驳回,请重新申请");
                                        break;
                                    case "1":
                                        Intent intent7 = new Intent(MyApplication.applicationContext, AttendActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("participation", entity.getData());
                                        intent7.putExtras(bundle);
                                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent7);
                                        break;
                                    case "2":
                                        SnackBarUtils.showSnackBar(v, "您已提交申请，正在等待审核");
                                        break;
                                }
                            } else {
                                SnackBarUtils.showSnackBar(v, "网络连接失败");
                            }

                        }

                        @Override
                        public void onError(int errorCode) {
                            SnackBarUtils.showSnackBar(v, "网络连接失败");
                        }
                    });
                    break;
                case 42:
                    // Code 42 checks access for a fixed module id. On success the returned data
                    // becomes the role extra of the notice screen; otherwise the server's message
                    // is shown in a snackbar.
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SPUtil.getString("userId"));
                    params.put("moduleId", "2c90d0da63f1518c0163f16ee8510001");
                    HttpUtil.post(this, ServerAddress.CHECK_AUTH, params, new ResultCallback<CheckAuthResponse>() {
                        @Override
                        public void onDataReceived(CheckAuthResponse entity) {
                            if (entity.isFlag()) {
                                Intent intent13 = new Intent(context, SuperviseNoticeActivity.class);
                                intent13.putExtra("role",entity.getData());
                                intent13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent13);
                            } else {
                                SnackBarUtils.showSnackBar(v, entity.getMsg());
                            }

                        }

                        @Override
                        public void onError(int errorCode) {
                            SnackBarUtils.showSnackBar(v, "网络连接失败");
                        }
                    });
                    break;
                case 47:
                    Intent intent13 = new Intent(context, OABindActivity.class);
                    intent13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent13);
                    break;
                case 43:
                    // Only a user whose stored duty equals the exact firefighter string may open
                    // the alarm list. Anyone else gets a no-permission snackbar.
                    if (SPUtil.getString("emeDuty").equals("消防员")) {
                        Intent intent14 = new Intent(context, ResuceListActivity.class);
                        intent14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent14);
                    } else {
                        SnackBarUtils.showSnackBar(v, "您没有消防员权限");
                    }
                    break;
                case 44:
                    // Checks that the package is installed, then starts an explicit component
                    // inside it. If the package is missing, a snackbar says the app does not
                    // exist.
                    if (checkPackage(context, "com.safety")) {
                        Intent intent17 = new Intent();
                        intent17.setComponent(new ComponentName("com.safety", "com.safety.MainTileActivity"));
                        intent17.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent17);
                    } else {
                        SnackBarUtils.showSnackBar(v, "该应用不存在");
                    }
                    break;
                case 45:
                    Intent intent18 = new Intent(context, ServiceCommunityActivity.class);
                    intent18.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent18);
                    break;
                case 48:
                    //跳转云桌面
                    if (checkPackage(context, "com.sangfor.vdi.client.phone")) {
                        PackageManager packageManager = context.getPackageManager();
                        Intent intent15 = packageManager.getLaunchIntentForPackage("com.sangfor.vdi.client.phone");
                        if (intent15 != null) {
                            context.startActivity(intent15);
                        } else {
                            SnackBarUtils.showSnackBar(v, "该应用不存在");
                        }
                    } else {
                        // When the package is absent, this dialog offers to open a download page
                        // in the browser through ACTION_VIEW. The negative button only closes the
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("现在没有云桌面App，需要去下载安装么")
                                .setPositiveButton("去下载", (dialog, which) -> {
                                    Uri uri = Uri.parse("http://download.example/app/toDownloadEasyConnect.html");
                                    Intent intent19 = new Intent(Intent.ACTION_VIEW, uri);
                                    intent19.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent19);
                                })
                                .setNegativeButton("不了", (dialog, which) -> {
                                });
                        builder.show();
                    }
                    break;

            }
        } else if (bean.getLink_type().equals(NewModuleBean.Operation_REMOTE)) {//远程连接
            // Remote channels open a web-page screen with sharing enabled. The channel name and
            // link are passed twice, once for display and once as the share title and share URL.
            Intent intent = new Intent(context, EventsActivity.class);
            intent.putExtra("title", bean.getName());
            intent.putExtra("url", bean.getLink_url());
            intent.putExtra("canShare", true);
            intent.putExtra("shareTitle", bean.getName());
            intent.putExtra("shareUrl", bean.getLink_url());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (bean.getLink_type().equals(NewModuleBean.Operation_UNDONE)) {
            // Undone channels only show a coming-soon snackbar.
            SnackBarUtils.showSnackBar(v, "功能开发中，敬请期待");
        }

    }

    /**
     * Returns false when the power service is unavailable. Otherwise it asks whether this app's
     * own package is exempt from battery optimization. Needs API 23, as the annotation states.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    // 获取忽略后台限制权限设置结果
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        /*
         * isIgnoringBatteryOptimizations这个方法是用来判断这个包名是否在"在电池优化中被忽略"名单中
         */
        isIgnoring = powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        return isIgnoring;
    }

    /*
     * 请求系统提供修改白名单服务
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        // Acts only on the one brand matched by isSamsung; on any other device this method does
        // nothing.
        if (isSamsung()) {
            goSamsungSetting();
        }
    }

    /**
     * 是否为三星手机
     */
    public static boolean isSamsung() {
        // Null-checks Build.BRAND, then lower-cases it so the brand comparison ignores case.
        return (null != Build.BRAND && Build.BRAND.toLowerCase().equals("samsung"));
    }

    /**
     * 跳转三星系统后台耗电设置界面
     */
    private void goSamsungSetting() {
        // Tries to launch the first settings package. If starting it throws, the second package
        // name is tried.
        try {
            showActivity("com.samsung.android.sm_cn");
        } catch (Exception e) {
            showActivity("com.samsung.android.sm");
        }
    }

    /**
     * Login prompt. Confirm dismisses the dialog and opens LoginActivity; cancel only dismisses.
     * This no-argument overload is unrelated to the progress dialog shown by showDialog(String).
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(context);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        //custom ui
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        ok.setText("确定");
        title.setText("温馨提示");
        title1.setText("您还未登录，请先登录再访问该功能");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Same layout, texts and buttons as showDialog() except the message. Confirm opens
     * EditUserActivity so the user can complete real-name details.
     */
    public void showDialog1() {
        final CustomDialog dialog = new CustomDialog(context);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        //custom ui
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        ok.setText("确定");
        title.setText("温馨提示");
        title1.setText("您还未实名认证，请先实名认证再访问该功能");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, EditUserActivity.class);
                context.startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Starts the package's launcher intent. Any exception from startActivity reaches the caller,
     * and goSamsungSetting relies on that to try its second package.
     */
    private void showActivity(@NonNull String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * Starts the named activity of the given package as an explicit component in a new task.
     */
    private void showActivity(@NonNull String packageName, @NonNull String activityDir) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind in the constructor fills both fields through the generated binding class,
     * which requires iconImg and nameTv to exist in the item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iconImg)
        ImageView iconImg;
        @BindView(R.id.nameTv)
        TextView nameTv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 根据包名判断指定应用是否已安装
     */
    public boolean checkPackage(Context context, String packageName) {
        // A null or empty name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only installed apps match. A missing
            // package surfaces as NameNotFoundException and returns false.
            context.getPackageManager().getApplicationInfo(packageName,
                    0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every item its own view type. onCreateViewHolder receives
        // it as viewType, and the click listener uses it as the index, so a holder is never reused
        // for a different position.
        return position;
    }

    /**
     * Builds the dialog once in progress style and reuses it after that. Setting cancelable to
     * false keeps it on screen until hideDialog runs, so every path that shows it must later hide
     * it.
     */
    public void showDialog(String text) {
        if (mDialog == null)
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        mDialog.setTitleText(text);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is not showing, so callers may call it
     * without checking first.
     */
    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
