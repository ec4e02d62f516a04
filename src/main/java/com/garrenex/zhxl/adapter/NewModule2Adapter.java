/*
 * Shows a grid of channel entries read from one NewModuleBean, and decides what opening an entry
 * does: an in-app screen, another installed app, a web page or a notice. setData stores the bean
 * and a type string and then refreshes. The item count is Integer.MAX_VALUE, and binding wraps
 * each position onto the channel list by modulo, so the grid repeats without end.
 * handleClickAction first gates an entry on the stored login and real-name values. It then picks a
 * route from the link type and, for native entries, turns the display name into a numeric action
 * code. Some routes ask a server through HttpUtil and act only in the callback, and two of them
 * show the shared progress dialog in mDialog while waiting.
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

/**
 * Every row is read from the single bean passed to setData. The adapter keeps the hosting Activity
 * for image loading, dialogs and starting screens, and it holds one reusable progress dialog.
 */
public class NewModule2Adapter extends RecyclerView.Adapter<NewModule2Adapter.BaseViewHolder> {

    /**
     * Hosting Activity. It serves as Picasso's context, as the dialog parent and as the starter of
     * screens. The code-46 route casts it to AppCompatActivity to observe LiveData, so that route
     * needs an AppCompatActivity host.
     */
    private Activity context;

    /**
     * Null until setData runs. onBindViewHolder reads it without a check, so setData must come
     * before the first bind. handleClickAction guards against null data.
     */
    private NewModuleBean data;

    /**
     * Display mode set by setData. The value "0" selects the filtered icon layout in
     * onBindViewHolder; any other value, including this initial empty string, selects the picture
     * layout. It must not be null, because it is compared with equals.
     */
    private String type = "";

    /**
     * Only stores the Activity; no rows have content until setData supplies a bean.
     */
    public NewModule2Adapter(Activity context) {
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself. The
        // listener set here is added once per created holder and shows the same under-development
        // notice whichever channel the row shows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_home1, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnackBarUtils.showSnackBar(v, "功能开发中,敬请期待");
            }
        });
        // The holder's constructor has ButterKnife fill its three views through the generated
        // binding class.
        return new BaseViewHolder(view);
    }

    /**
     * Returning the position makes each position its own view type. A holder created for one
     * position is therefore only reused for that same position, never for another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Requires setData to have supplied a body whose channel list is non-empty, because its size
     * is the modulo divisor below.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Wraps the unbounded position onto the list. With 8 channels, position 13 binds channel
        // 13 % 8 = 5, and position 16 binds channel 0 again.
        NewModuleBean.BodyBean.ChannelListBean bean = data.getBody().getChannelList().get(position % data.getBody().getChannelList().size());
        // In type "0" only the five listed channels show their title and subtitle. The names must
        // match exactly, including the trailing space in "OA系统 ", which is also the label used in
        // handleClickAction.
        if (type.equals("0")) {
            if (bean.getName().equals("OA系统 ") || bean.getName().equals("网格通") || bean.getName().equals("网格连线") ||
                    bean.getName().equals("视频会议") || bean.getName().equals("街社需求")) {
                holder.mTvtilte.setVisibility(View.VISIBLE);
                holder.mTvContent.setVisibility(View.VISIBLE);
                holder.mTvtilte.setVisibility(View.VISIBLE);
                // The icon is requested only when its URL is non-empty, with the default round
                // image used as placeholder and on error.
                if (StringUtils.isNotEmpty(bean.getIcon())) {
                    Picasso.with(context)
                            .load(bean.getIcon())
                            .error(R.drawable.aio_image_default_round)
                            .placeholder(R.drawable.aio_image_default_round)
                            .into(holder.mIv);
                }
                holder.mTvtilte.setText(bean.getName());
                // A null remark is shown as empty text.
                holder.mTvContent.setText(bean.getRemark() == null ? "" : bean.getRemark());
            } else {
                // Other channels in type "0" hide both text views; the image view is not changed
                // on this path.
                holder.mTvtilte.setVisibility(View.GONE);
                holder.mTvContent.setVisibility(View.GONE);
                holder.mTvtilte.setVisibility(View.GONE);
            }
        } else {
            // Every type other than "0" shows all channels. It loads the pic field rather than
            // icon, with no empty check, scaled to 50 by 50 pixels.
            holder.mTvtilte.setVisibility(View.VISIBLE);
            holder.mTvContent.setVisibility(View.VISIBLE);
            holder.mTvtilte.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(bean.getPic())
                    .error(R.drawable.aio_image_default_round)
                    .placeholder(R.drawable.aio_image_default_round)
                    .resize(50, 50)
                    .into(holder.mIv);
            holder.mTvtilte.setText(bean.getName());
            holder.mTvContent.setText(bean.getRemark() == null ? "" : bean.getRemark());
        }
    }

    @Override
    public int getItemCount() {
        // The count ignores the size of the data, so the list never ends, and the modulo in
        // onBindViewHolder turns each position into a channel index. A shorter or longer list from
        // setData does not change this count.
        return Integer.MAX_VALUE;
    }

    /**
     * Replaces the bean reference and the display type together, then rebinds every visible row
     * through notifyDataSetChanged.
     */
    public void setData(NewModuleBean data, String type) {
        this.data = data;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Holds the three views of item_module_home1. The fields are package-visible so the generated
     * binding class can assign them and later clear them.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_title)
        TextView mTvtilte;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public BaseViewHolder(View view) {
            super(view);
            // Fills mIv, mTvtilte and mTvContent from view through the generated binding. The
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Decides what opening the channel at position does. The checks run in a fixed order: data
     * present, login required, real-name required, and then the link type picks the route. view
     * only anchors the snackbars shown along the way.
     */
    private void handleClickAction(View view, int position) {
        if (data == null || data.getBody() == null || data.getBody().getChannelList() == null) return; // 兜底，但理论上不应该进这里,当数据没请求下来时，这里是会走的
        // Uses the same modulo mapping as onBindViewHolder, so a position in the unbounded list
        // selects the channel that row displayed.
        NewModuleBean.BodyBean.ChannelListBean bean = data.getBody().getChannelList().get(position % data.getBody().getChannelList().size());
        // An entry whose login flag is null does nothing at all; the later checks and the link
        // type are never read.
        if (bean.getRequired_login() == null) return;
        // Login is judged only by a non-empty stored userId. When login is required and the userId
        // is missing, the login prompt appears and nothing else happens.
        if (bean.getRequired_login().equals("Y") && TextUtils.isEmpty(SPUtil.getString("userId"))) {
            showDialog();
            return;
        }
        // Real-name status comes from the stored isReal value. If need_right is "Y" and isReal is
        // empty, the verification prompt appears instead. need_right must be non-null to reach the
        // equals call.
        if (bean.getNeed_right().equals("Y") && SPUtil.getString("isReal").equals("")) {
            showDialog1();
            return;
        }
        // Link types are compared with the constants on NewModuleBean; a type matching none of the
        // four branches does nothing.
        if (bean.getLink_type().equals(NewModuleBean.Operation_EXPAND)) {
            // 展开/收起
            Intent intent = new Intent(context, ExpandActivity.class);
            // The expand screen receives the channel's name as its title and the channel id as an
            // extra.
            intent.putExtra("title", bean.getName());
            intent.putExtra("id", bean.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (bean.getLink_type().equals(NewModuleBean.Operation_NATIVE)) {
            // 原生
            int actionCode = 1;
            // Turns the display name into an action code by exact match. actionCode starts at 1,
            // so a name whose case assigns nothing keeps 1. Names not listed become -1, which
            // falls to the default of the second switch and does nothing.
            switch (bean.getName()) {
                case "手机充值":
                    actionCode = 0;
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
                // Codes 25 to 27 have no case in the second switch, so these three names end in
                // its default and nothing happens.
                case "8890案件":
                    actionCode = 25;
                    break;
                case "法律服务":
                    actionCode = 26;
                    break;
                case "疫情追踪":
                    actionCode = 27;
                    break;
                case "街社需求":
                    actionCode = 28;
                    break;
                case "企业招聘":
                    actionCode = 29;
                    break;
                case "个人求职":
                    actionCode = 30;
                    break;
                case "我要求职":
                    actionCode = 31;
                    break;
                case "企业诉求":
                    actionCode = 32;
                    break;
                case "视频连线":
                    actionCode = 33;
                    break;
                case "网格连线":
                    actionCode = 34;
                    break;
                case "视频会议":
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
                case "督查通报":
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
                // This label carries a trailing space, matching the name tested in
                // onBindViewHolder.
                case "OA系统 ":
                    actionCode = 47;
                    break;
                case "云桌面":
                    actionCode = 48;
                    break;
                // Leaves actionCode at its starting value 1, so this name reaches
                // getAuthorityInfo("2") in the second switch.
                case "生活缴费":
                    break;
                default:
                    actionCode = -1;
                    break;
            }
            // Codes 0 to 15 each call Authorization.getAuthorityInfo with the code plus one as a
            // string. For example, "京东电影" maps to 7 and so sends "8". Higher codes open screens in
            // this app or in other installed apps.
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
                // Codes 16 and 17 open the same screen.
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
                case 21:// 进入网格HR
                    Log.e("NewModule2Adapter", " 点击跳转网格Hr");
                    // The other app's splash component is started by explicit name only after
                    // checkPackage finds the package installed. The start can still throw, and the
                    // catch below handles that.
                    if (checkPackage(context, "com.caldedex.android.pjhr")) {
                        try {
                            String mainAct = "com.caldedex.android.pjhr.ui.splash.SplashActivity";
                            Intent intent4 = new Intent(Intent.ACTION_MAIN);
                            intent4.setComponent(new ComponentName("com.caldedex.android.pjhr", mainAct));
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent4);
                        } catch (Exception e) {
                            // A SecurityException is reported as a permission problem; any other
                            // failure while starting the app shows a general message.
                            if (e instanceof SecurityException) {
                                SnackBarUtils.showSnackBar(view, "该应用没有对外开放权限");
                            } else {
                                SnackBarUtils.showSnackBar(view, "打开应用失败");
                            }
                        }
                    } else {
                        SnackBarUtils.showSnackBar(view, "该应用不存在");
                    }
                    break;
                case 22:
                case 23:
                    // Both stored community values must be non-empty. If either is missing, the
                    // snackbar asks the user to complete their personal info instead of opening
                    // the grid screen.
                    if (!TextUtils.isEmpty(SPUtil.getString("community_code")) && !TextUtils.isEmpty(SPUtil.getString("community"))) {
                        Intent intent4 = new Intent(context, GridWelcomeActivity.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent4);
                    } else {
                        SnackBarUtils.showSnackBar(view, "请先完善个人信息");
                    }

                    break;
                case 24:
                    // Opens the rescue screen on the fixed JY address from ServerAddress, with a
                    // fixed title.
                    Intent jyintent = new Intent(context, ResuceActivity.class);
                    jyintent.putExtra("title", "119救援");
                    jyintent.putExtra("url", ServerAddress.JY);
                    jyintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(jyintent);
                    break;
                case 28:
                    // Requires a stored userId. The progress dialog is shown before the request
                    // and hidden in both callbacks, so every reply or error dismisses it.
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))){
                        showDialog("正在加载");
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", SPUtil.getString("userId"));
                        // Posts the userId to USER_DEPT1. Access is decided in the callback, after
                        // handleClickAction has already returned.
                        HttpUtil.post(this, ServerAddress.USER_DEPT1, map, new ResultCallback<UserDeptResponse>() {
                            @Override
                            public void onDataReceived(UserDeptResponse userDeptResponse) {
                                hideDialog();
                                if (userDeptResponse.isFlag()) {
                                    // Only role ids "1" and "2" may open the street and community
                                    // appeal screen, and roleId must be non-null. Appending ""
                                    // turns a null department name into the text "null".
                                    if (userDeptResponse.getData().getRoleId().equals("1") || userDeptResponse.getData().getRoleId().equals("2")) {
                                        Intent intent = new Intent(context, AppealStreetCommunityActivity.class);
                                        intent.putExtra("roleId", userDeptResponse.getData().getRoleId() +"");
                                        intent.putExtra("departname", userDeptResponse.getData().getDepartName() +"");
                                        context.startActivity(intent);
                                    } else {
                                        Toast.makeText(context, "您不是街道或社区身份，没有权限访问此功能", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // A false flag shows the server's message; appending "" prints
                                    // a null message as "null".
                                    Toast.makeText(context, userDeptResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(int errorCode) {
                                super.onError(errorCode);
                                hideDialog();
                                Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else {
                        // hideDialog does nothing here unless an earlier progress dialog is still
                        // showing, because it checks both mDialog and isShowing.
                        hideDialog();
                        SnackBarUtils.showSnackBar(view, "该功能需要登陆后才能使用");
                    }
                    break;
                case 29:
                    // This route and codes 30 to 32 are gated on the userId alone. A missing id
                    // shows the login-needed snackbar, not the login prompt dialog.
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))){
                        Intent resumeIntent = new Intent(context, ResumeListActivity.class);
                        context.startActivity(resumeIntent);
                    }else {
                        SnackBarUtils.showSnackBar(view, "该功能需要登陆后才能使用");
                    }
                    break;
                case 30:
                case 31:
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))){
                        // 个人求职发布列表
                        Intent intent4 = new Intent(context,PersonJobsActivity.class);
                        context.startActivity(intent4);
                    }else {
                        SnackBarUtils.showSnackBar(view, "该功能需要登陆后才能使用");
                    }
                    break;
                case 32:
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))){
                        // 诉求发表
                        UserUtil.handlerAppeal(context);
                    }else {
                        SnackBarUtils.showSnackBar(view, "该功能需要登陆后才能使用");
                    }
                    break;
                case 33:
                case 34:
                case 35:
                    // Codes 33 to 35 open the same member-selection screen, with no login check of
                    // their own.
                    Intent intentGrid = new Intent(context, SelectMemberActivity.class);
                    context.startActivity(intentGrid);
                    break;
                case 36:
                    // 公检法司
                    Intent intent5 = new Intent(context, JudicatureActivity.class);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                    break;
                case 37:
                    // 公积金查询
                    Intent intent6 = new Intent(context, FundActivity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent6);
                    break;
                case 38:
                    // 网上书屋
                    Intent intent7 = new Intent(context, ReaderActivity.class);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent7);
                    break;
                case 39:
                    // 调查问卷
                    Intent intent8 = new Intent(context, QuestionnaireActivity.class);
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent8);
                    break;
                case 40:
                    //实时路况
                    Intent intent9 = new Intent(context, OnlineLiveActivity.class);
                    intent9.putExtra("title", "实时路况");
                    intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent9);
                    break;
                case 41:
                    //云考勤
                    Map<String, String> mapAttend = new HashMap<>();
                    // The userId is sent even when empty, so the server's answer alone decides
                    // access.
                    mapAttend.put("userId", SPUtil.getString("userId"));
                    // No progress dialog is shown while this request runs. A false flag and a
                    // request error both show the network-failure snackbar.
                    HttpUtil.post(this, ServerAddress.CHECK_USER_PARTICIPATION, mapAttend, new ResultCallback<ParticipationResponse>() {
                        @Override
                        public void onDataReceived(ParticipationResponse participationResponse) {
                            // A missing payload is reported before the flag is read, because the
                            // zt switch below dereferences it.
                            if (participationResponse.getData() == null) {
                                SnackBarUtils.showSnackBar(view, "数据错误");
                                return;
                            }
                            if (participationResponse.isFlag()) {
                                // zt "1" opens attendance, passing the whole participation object
                                // as a Serializable extra. Values "0" and "2" to "5" only explain
                                // why access is refused, and any other value shows nothing.
                                switch (participationResponse.getData().getZt()) {
                                    case "0":
                                        SnackBarUtils.showSnackBar(view, "您暂无权限");
                                        break;
                                    case "1":
                                        // The intent is built on the application context, but it
                                        // names the same component and is started through the
                                        // Activity.
                                        Intent attend = new Intent(MyApplication.applicationContext, AttendActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("participation", participationResponse.getData());
                                        attend.putExtras(bundle);
                                        attend.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(attend);
                                        break;
                                    case "2":
                                        SnackBarUtils.showSnackBar(view, "您已提交申请，正在等待审核");
                                        break;
                                    case "3":
                                        SnackBarUtils.showSnackBar(view, "您的申请被驳回,请重新申请");
                                        break;
                                    case "4":
                                        SnackBarUtils.showSnackBar(view, "您加入的组织无法考勤");
                                        break;
                                    case "5":
                                        SnackBarUtils.showSnackBar(view, "您加入的组织不存在或已被删除");
                                        break;
                                }
                            } else {
                                SnackBarUtils.showSnackBar(view, "网络连接失败");
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            SnackBarUtils.showSnackBar(view, "网络连接失败");
                        }
                    });
                    break;
                case 42:
                    Map<String, String> superviseMap = new HashMap<>();
                    superviseMap.put("userId", SPUtil.getString("userId"));
                    // A fixed module id is sent to CHECK_AUTH along with the userId. A true flag
                    // opens the notice screen with the returned data as the role extra; otherwise
                    // the server's message is shown.
                    superviseMap.put("moduleId", "2c90d0da63f1518c0163f16ee8510001");
                    HttpUtil.post(this, ServerAddress.CHECK_AUTH, superviseMap, new ResultCallback<CheckAuthResponse>() {
                        @Override
                        public void onDataReceived(CheckAuthResponse checkAuthResponse) {
                            if (checkAuthResponse.isFlag()) {
                                Intent superviseIntent = new Intent(context, SuperviseNoticeActivity.class);
                                superviseIntent.putExtra("role", checkAuthResponse.getData());
                                superviseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(superviseIntent);
                            } else {
                                SnackBarUtils.showSnackBar(view, checkAuthResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            SnackBarUtils.showSnackBar(view, "网络连接失败");
                        }
                    });
                    break;
                case 43:
                    // Only a stored duty equal to this exact string opens the rescue list. Every
                    // other value, including an empty one, shows the no-permission snackbar.
                    if (SPUtil.getString("emeDuty").equals("消防员")) {
                        Intent resuceIntent = new Intent(context, ResuceListActivity.class);
                        resuceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(resuceIntent);
                    } else {
                        SnackBarUtils.showSnackBar(view, "您没有消防员权限");
                    }
                    break;
                case 44: //智慧安监
                    String pkg_safety = "com.safety";//应用二包名
                    // A fixed component of the other package is started only when checkPackage
                    // finds that package installed.
                    if (checkPackage(context, pkg_safety)) {
                        //应用二的启动全路径
                        Intent intent14 = new Intent();
                        ComponentName componentName = new ComponentName(pkg_safety, "com.safety.MainTileActivity");
                        intent14.setComponent(componentName);
                        intent14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent14);
                    } else {
                        SnackBarUtils.showSnackBar(view, "该应用不存在");
                    }
                    break;
                case 45://智慧社区
                    Intent smartIntent = new Intent(context, ServiceCommunityActivity.class);
                    smartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(smartIntent);
                    break;
                case 46:
                    // Shows the shared progress dialog with an empty title, then starts a cookie
                    // check on a fresh LoginViewModel. The result arrives through LiveData rather
                    // than a return value.
                    showDialog("");
                    LoginViewModel viewModel = new LoginViewModel();
                    viewModel.checkCookie();
                    // Casting context requires an AppCompatActivity host. The observer lives for
                    // that Activity's lifecycle, and each click creates a new view model and a new
                    // observer. A failed check logs out and opens the login screen; a passed check
                    // opens the main screen.
                    viewModel.getCheckCookieLiveData().observe((AppCompatActivity) context, result -> {
                        hideDialog();
                        if (!result) {
                            // UserCenter may hold no user, and logout is skipped in that case.
                            if (UserCenter.get() != null) {
                                UserCenter.get().logout();
                            }
                            Intent login = new Intent(context, LoginTileTileActivity.class);
                            context.startActivity(login);
                        } else {
                            Intent main = new Intent(context, MainTileActivity.class);
                            context.startActivity(main);
                        }

                    });
                    break;
                case 47:
                    // OA系统
                    Intent intentOA = new Intent(context, OABindActivity.class);
                    intentOA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentOA);
                    break;
                case 48: {
                    String packageName = "com.sangfor.vdi.client.phone";
                    // When the package is installed, its launcher intent is used.
                    // getLaunchIntentForPackage returns null for a package without a launcher
                    // activity, which shows the not-found snackbar. When the package is missing, a
                    // dialog offers a download page opened through ACTION_VIEW, and the negative
                    // button only closes the dialog.
                    if (checkPackage(context, packageName)) {
                        Intent intentScheme = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        // 启动APP
                        if (intentScheme != null) {
                            context.startActivity(intentScheme);
                        } else {
                            SnackBarUtils.showSnackBar(view, "该应用不存在");
                        }
                    } else {
                        new AlertDialog.Builder(context)
                                .setTitle("提示")//这里是表头的内容
                                .setMessage("现在没有云桌面App，需要去下载安装么")//这里是中间显示的具体信息
                                .setPositiveButton("去下载", (dialog, which) -> {
                                    Uri uri = Uri.parse("http://cloud-desktop.example:8082/app/androidversion/toDownloadEasyConnect.html");
                                    Intent intentWeb = new Intent(Intent.ACTION_VIEW, uri);
                                    intentWeb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intentWeb);
                                })
                                .setNegativeButton("不了", (dialog, which) -> {
                                }).show();//在按键响应事件中显示此对话框
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (bean.getLink_type().equals(NewModuleBean.Operation_REMOTE)) {
            // 远程
            // 跳转活动页面
            Intent scheme = new Intent(context, EventsActivity.class);
            // The same name and link URL serve as both the page to load and the share target, with
            // sharing switched on.
            scheme.putExtra("title", bean.getName());
            scheme.putExtra("url", bean.getLink_url());
            scheme.putExtra("canShare", true);// 可以分享
            scheme.putExtra("shareTitle", bean.getName());
            scheme.putExtra("shareUrl", bean.getLink_url());
            scheme.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(scheme);
        } else if (bean.getLink_type().equals(NewModuleBean.Operation_UNDONE)) {
            // UNDONE entries only show the under-development notice.
            SnackBarUtils.showSnackBar(view, "功能开发中，敬请期待");
        }
    }


    /**
     * Asks PowerManager whether this app is exempt from battery optimization. It needs API 23 or
     * later and returns false when the service is unavailable.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return false;
    }

    //申请加入白名单
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        // Acts only when isSamsung holds, opening the device's manager app; on every other brand
        // this does nothing.
        if (isSamsung()) {
            goSamsungSetting();
        }
    }

    /**
     * 是否为三星设备
     */
    public static boolean isSamsung() {
        // Compares the lowercased build brand, and a null brand counts as no match.
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("samsung");
    }

    /**
     * 打开三星设备的管理应用
     */
    private void goSamsungSetting() {
        // Tries the first manager package, and on any exception the second. An exception from the
        // second attempt is not caught and reaches the caller.
        try {
            showActivity("com.samsung.android.sm_cn");
        } catch (Exception e) {
            showActivity("com.samsung.android.sm");
        }
    }

    /**
     * Login prompt built on the dialog_vip layout, with a new dialog on every call. Confirm
     * dismisses it and opens LoginActivity; cancel only dismisses. The showDialog(String) overload
     * is the unrelated progress dialog.
     */
    public void showDialog() {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        title.setText("温馨提示");
        title1.setText("您还未登录，请先登录再访问该功能");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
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
     * Same layout and buttons as showDialog(), but it asks for real-name verification, and confirm
     * opens EditUserActivity.
     */
    public void showDialog1() {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        title.setText("温馨提示");
        title1.setText("您还未实名认证，请先实名认证再访问该功能");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, EditUserActivity.class);
                context.startActivity(intent);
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
     * Starts whatever launcher intent the PackageManager returns for the package, with no check of
     * its own.
     */
    private void showActivity(@NonNull String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * Starts an explicit component, given by package and class name, in a new task.
     */
    private void showActivity(@NonNull String packageName, @NonNull String activityDir) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean checkPackage(Context context, String packageName) {
        // Returns false for a null or empty name without asking the PackageManager. Otherwise
        // getApplicationInfo decides, and its NameNotFoundException means false. The context
        // argument is used rather than the field.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only installed packages match, not ones uninstalled with their data kept.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Created on the first showDialog(String) call and reused afterwards; hideDialog dismisses it
     * but keeps the instance.
     */
    protected SweetAlertDialog mDialog;

    /**
     * Reapplies the bar color, the title and the non-cancelable state on every call because the
     * instance is reused. Back cannot close the dialog, so every path that shows it must reach
     * hideDialog.
     */
    public void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        }
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        mDialog.setTitleText(message);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public void hideDialog() {
        // Dismisses only when the dialog exists and is showing, so a call with no earlier
        // showDialog(String) does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
