/*
 * Routes taps on home-screen module tiles to the screens behind them. moudleClickItem first checks
 * the tile's isReg and isReal flags against values stored through SPUtil, and it may stop there
 * with a login or real-name prompt. Otherwise it switches on the module code. A tile either starts
 * an activity at once, checks stored profile fields first, or posts to the server and picks a
 * screen from the reply's role and status. Taps that pass the gates are counted by module name.
 * The instance keeps one progress dialog for showDialog(String) and hideDialog, and three
 * CustomDialog prompts and a package check support the switch.
 */
package com.garrenex.zhxl.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.activity.BusinessActivity;
import com.garrenex.zhxl.activity.CaseNoticeActivity;
import com.garrenex.zhxl.activity.CircleActivity;
import com.garrenex.zhxl.activity.CommendActivity;
import com.garrenex.zhxl.activity.CommunityHomeActivity;
import com.garrenex.zhxl.activity.CommunityLeaderHomeActivity;
import com.garrenex.zhxl.activity.CustomizationActivity;
import com.garrenex.zhxl.activity.DisabledOfCommunityActivity;
import com.garrenex.zhxl.activity.DisabledOfLeaderAndStreetActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.FundActivity;
import com.garrenex.zhxl.activity.GridWelcomeActivity;
import com.garrenex.zhxl.activity.InteractionActivity;
import com.garrenex.zhxl.activity.JudicatureActivity;
import com.garrenex.zhxl.activity.JusticeActivity;
import com.garrenex.zhxl.activity.LaborActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.MonthReportActivity;
import com.garrenex.zhxl.activity.NewsActivity;
import com.garrenex.zhxl.activity.NewsCategoryActivity;
import com.garrenex.zhxl.activity.NoticeActivity;
import com.garrenex.zhxl.activity.OnlineLiveActivity;
import com.garrenex.zhxl.activity.QuestionnaireActivity;
import com.garrenex.zhxl.activity.ReaderActivity;
import com.garrenex.zhxl.activity.RepairsActivity;
import com.garrenex.zhxl.activity.ResuceActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.activity.ShequWorkActivity;
import com.garrenex.zhxl.activity.SocialSecurityActivity;
import com.garrenex.zhxl.activity.StatuteActivity;
import com.garrenex.zhxl.activity.StepOneOfHospitalActivity;
import com.garrenex.zhxl.activity.TakingReleaseActivity;
import com.garrenex.zhxl.activity.TrafficViolationActivity;
import com.garrenex.zhxl.activity.TravelWayActivity;
import com.garrenex.zhxl.activity.VenuesOfGridActivity;
import com.garrenex.zhxl.activity.VenuesOfLeaderActivity;
import com.garrenex.zhxl.activity.VenuesOfStreetActivity;
import com.garrenex.zhxl.activity.VolunteerActivity;
import com.garrenex.zhxl.activity.WomanOfCommunityActivity;
import com.garrenex.zhxl.activity.WomanOfLeaderActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AppOfenModule;
import com.garrenex.zhxl.entity.response.CheckAuthResponse;
import com.garrenex.zhxl.entity.response.ParticipationResponse;
import com.garrenex.zhxl.entity.response.UserDeptResponse;
import com.garrenex.zhxl.widget.CustomDialog;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Each helper is bound to one BaseActivity, which hosts its progress dialog. HttpUtil.post
 * receives the helper itself as its first argument on every server-backed tile.
 */
public class HomeModuleClickHelper {
    /**
     * Created on the first showDialog(String) call and reused after that, so hideDialog does
     * nothing until showDialog(String) has run on this helper.
     */
    protected SweetAlertDialog mDialog;
    private BaseActivity activity;
    private Handler handler = new Handler();

    public HomeModuleClickHelper(Context context) {
        // The cast requires the passed context to be a BaseActivity; any other Context makes the
        // constructor throw ClassCastException.
        activity = (BaseActivity) context;
    }

    /**
     * Each call sets the bar color, title and non-cancelable state again on the one shared dialog,
     * so a second call only retitles the dialog already shown. Because the user cannot cancel it,
     * it stays up until hideDialog runs.
     */
    public void showDialog(String content) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        }
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        mDialog.setTitleText(content);
        mDialog.setCancelable(false);
        mDialog.show();

    }

    /**
     * The isShowing check makes a call with nothing shown, or a second call in a row, do nothing.
     */
    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Runs once per tile tap. The holder's itemView anchors every snackbar, including the ones
     * shown later from network callbacks. Server-backed branches return at once, and they finish
     * in their callback after this method has already returned and the click has been counted.
     */
    public void moudleClickItem(Context context, AppOfenModule data, RecyclerView.ViewHolder holder) {
        String moduleCode = data.getModuleCode();
        String isReg = data.getIsReg();
        String isReal = data.getIsReal();
        // The module name is the key for the click counter at the end.
        final String moduleName = data.getModuleName();
        // The module id is sent as moduleId in the TBD permission check.
        final String moduleId = data.getId();

        // The login gate runs first. A tile with isReg "Y" and an empty stored userId opens the
        // login prompt and returns, so neither the switch nor the click counter runs. On this
        // branch and the next, context must be a MainActivity, or the cast throws
        // ClassCastException.
        if (isReg != null && isReg.equals("Y") && SPUtil.getString("userId").equals("")) {
            showDialog((MainActivity) context);
            return;
        } else if (isReal != null && isReal.equals("Y") && SPUtil.getString("isReal").equals("")) {
            showDialog1((MainActivity) context);
            return;
        }
        // There are three kinds of branch: direct starts, starts guarded by stored profile fields,
        // and server round trips whose reply decides the target.
        switch (moduleCode) {

            case "XLZX":
                // intent is declared in this first case and lives in the switch's scope, so later
                // cases reassign it. The callbacks declare their own. This tile reuses the SQXW
                // news code but passes its own module name as the title.
                Intent intent = new Intent(context, NewsActivity.class);
                intent.putExtra("modCode", "SQXW");
                intent.putExtra("title", data.getModuleName());
                // NEW_TASK lets the start succeed even when context is not an Activity. Every
                // start inside this switch sets it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "SQXW":
                // Both the neighborhood code and name must be non-empty. TextUtils.isEmpty treats
                // null like "", so a value that was never saved also fails and shows the
                // complete-profile snackbar.
                if (!TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) && !TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    // This is the same category screen that WYXW opens below; only the modCode
                    // extra tells the two apart.
                    intent = new Intent(context, NewsCategoryActivity.class);
                    intent.putExtra("modCode", "SQXW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "YZBX":
                // This uses the same neighborhood guard and snackbar as SQXW, and the repair
                // screen gets no extras.
                if (!TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) && !TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    intent = new Intent(context, RepairsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "BMQ":
                intent = new Intent(context, CircleActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "GJFS":
                intent = new Intent(context, JudicatureActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "BZTS":
                // This uses the same neighborhood guard as SQXW and YZBX.
                if (!TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) && !TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    intent = new Intent(context, CommendActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "SQBG":
                // The street-participation check sends only the stored userId. The target screen
                // is chosen once the reply arrives.
                Map<String, String> params = new HashMap<>();
                params.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.ENTERSTREET, params, new ResultCallback<ParticipationResponse>() {
                    @Override
                    public void onDataReceived(ParticipationResponse response) {
                        // A reply without data stops here with the data-error snackbar, before the
                        // flag or status is read.
                        if (response.getData() == null) {
                            SnackBarUtils.showSnackBar(holder.itemView, "数据错误");
                            return;
                        }
                        // A false flag is reported as a connection failure, with the same text
                        // onError shows for a transport error.
                        if (response.isFlag()) {
                            // zt is the status code in the reply. Values outside "0" to "6" match
                            // no case and show nothing.
                            switch (response.getData().getZt()) {
                                case "0"://无权限
                                    SnackBarUtils.showSnackBar(holder.itemView, "您暂无权限");
                                    break;
                                case "1"://有权限
                                    // Within status "1", roleId "4" opens the leader home, while
                                    // "1", "2" and "3" all open CommunityHomeActivity. Each start
                                    // carries roleId so the target can tell the roles apart. Any
                                    // other roleId opens nothing and shows no message.
                                    if (response.getData().getRoleId().equals("4")) {//领导进领导首页
                                        Intent intent;
                                        intent = new Intent(context, CommunityLeaderHomeActivity.class);
                                        intent.putExtra("roleId", response.getData().getRoleId());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        Log.i("roleId", response.getData().getRoleId());
                                    } else if (response.getData().getRoleId().equals("1")
                                            || response.getData().getRoleId().equals("2")) {
                                        Intent intent;
                                        intent = new Intent(context, CommunityHomeActivity.class);
                                        intent.putExtra("roleId", response.getData().getRoleId());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        Log.i("roleId", response.getData().getRoleId());
                                    } else if (response.getData().getRoleId().equals("3")) {
                                        Intent intent;
                                        intent = new Intent(context, CommunityHomeActivity.class);
                                        intent.putExtra("roleId", response.getData().getRoleId());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context. startActivity(intent);
                                        Log.i("roleId", response.getData().getRoleId());
                                    }
                                    break;
                                case "2"://待审核
                                    SnackBarUtils.showSnackBar(holder.itemView, "审核中");
                                    break;
                                case "3"://审批不成功
                                    SnackBarUtils.showSnackBar(holder.itemView, "申请被驳回,请重新申请");
                                    break;
                                // Statuses "0" and "4" share one message, and so do "3" and "6".
                                case "4"://无权限
                                    SnackBarUtils.showSnackBar(holder.itemView, "您暂无权限");
                                    break;
                                case "5"://加入街道不存在或者已被删除
                                    SnackBarUtils.showSnackBar(holder.itemView, "您加入的街道不存在或已被删除");
                                    break;
                                case "6"://审批不成功
                                    SnackBarUtils.showSnackBar(holder.itemView, "申请被驳回,请重新申请");
                                    break;
                            }

                        } else {
                            SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                        }
                    }

                    @Override
                    public void onError(int errorId) {
                        SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                    }
                });
                break;
            case "YKQ":
                // The attendance check has the same request shape as SQBG but uses a different
                // endpoint and status table.
                Map<String, String> params2 = new HashMap<>();
                params2.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.CHECK_USER_PARTICIPATION, params2,
                        new ResultCallback<ParticipationResponse>() {

                            @Override
                            public void onDataReceived(ParticipationResponse response) {
                                if (response.getData() == null) {
                                    SnackBarUtils.showSnackBar(holder.itemView, "数据错误");
                                    return;
                                }
                                // Unlike SQBG, only statuses "0" to "5" are handled here, so "6"
                                // or any other value shows nothing.
                                if (response.isFlag()) {//可以有考勤，根据状态进行判断
                                    switch (response.getData().getZt()) {
                                        case "0"://无权限
                                            SnackBarUtils.showSnackBar(holder.itemView, "您暂无权限");
                                            break;

                                        case "1"://有权限，进入考勤页面
                                            // The whole participation data object goes into a
                                            // Bundle as a Serializable, so AttendActivity gets the
                                            // reply without asking the server again. The Intent is
                                            // built from the application context but started from
                                            // context. The target class alone picks the screen.
                                            Intent intent = new Intent(MyApplication.applicationContext, AttendActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("participation", response.getData());
                                            intent.putExtras(bundle);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                            break;
                                        case "2"://待审核
                                            SnackBarUtils.showSnackBar(holder.itemView, "您已提交申请，正在等待审核");
                                            break;
                                        case "3"://审批不成功
                                            SnackBarUtils.showSnackBar(holder.itemView, "您的申请被驳回,请重新申请");
                                            break;
                                        case "4"://无法考勤
                                            SnackBarUtils.showSnackBar(holder.itemView, "您加入的组织无法考勤");
                                            break;
                                        case "5"://加入组织不存在或者已被删除
                                            SnackBarUtils.showSnackBar(holder.itemView, "您加入的组织不存在或已被删除");
                                            break;
                                    }
                                } else {
                                    SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                                }
                            }

                            @Override
                            public void onError(int errorId) {
                                SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                            }
                        });
                break;
            case "DTAQ":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "JJYL":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "WYJF":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "WYXW":
                // This is the same category screen as SQXW, opened with modCode WYXW behind the
                // same neighborhood guard.
                if (!TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) && !TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    intent = new Intent(context, NewsCategoryActivity.class);
                    intent.putExtra("modCode", "WYXW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "WZCX":
                intent = new Intent(context, TrafficViolationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "TBD":
                // moduleId comes from the tapped tile, so the server judges access for this module
                // and this user together.
                Map<String, String> params1 = new HashMap<>();
                params1.put("userId", SPUtil.getString("userId"));
                params1.put("moduleId", moduleId);
                HttpUtil.post(this, ServerAddress.CHECK_AUTH, params1, new ResultCallback<CheckAuthResponse>() {
                    @Override
                    public void onDataReceived(CheckAuthResponse response) {
                        // On success, the reply data is passed on unchanged as the role extra. On
                        // failure, the server's own msg is shown instead of a fixed text.
                        // Transport errors fall to onError below.
                        if (response.isFlag()) {
                            Intent intent;
                            intent = new Intent(context, CaseNoticeActivity.class);
                            intent.putExtra("role", response.getData());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);

                        } else {
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(int errorId) {
                        SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");

                    }
                });
                break;

            case "WGXX":
                // The grid entry needs the community code and name, not the neighborhood pair that
                // the other guarded tiles check.
                if (!TextUtils.isEmpty(SPUtil.getString("community_code")) && !TextUtils.isEmpty(SPUtil.getString("community"))) {
                    intent = new Intent(context, GridWelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "DTJF":
                break;
            case "SHBZ":
                intent = new Intent(context, SocialSecurityActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "GJJ":
                intent = new Intent(context, FundActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "ZHFY":
                intent = new Intent(context, StatuteActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "SQBS":
                // This is the same neighborhood guard, but a miss opens the complete-profile
                // dialog instead of a snackbar. That path again needs context to be a
                // MainActivity.
                if (!TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) && !TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    intent = new Intent(context, ShequWorkActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    showDialog2((MainActivity) context);

                }
                break;
            case "ZXYB":
                intent = new Intent(context, MonthReportActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "DCWJ":
                intent = new Intent(context, QuestionnaireActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "ZHYL":
                intent = new Intent(context, StepOneOfHospitalActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "LDJY":
                intent = new Intent(context, LaborActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "SSLK":
                intent = new Intent(context, OnlineLiveActivity.class);
                // The title comes from the tile's module name, as it does for XLZX and XX.
                intent.putExtra("title", data.getModuleName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "XX":
                intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("title", data.getModuleName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "SMHD":
                intent = new Intent(context, InteractionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "QJDJ":
                intent = new Intent(context, EventsActivity.class);
                intent.putExtra("title", "全景党建");
                // The page address is a fixed path appended to the base APP_URL. EventsActivity
                // receives the title and url as extras.
                intent.putExtra("url", ServerAddress.APP_URL + "/appfiles/partyBuilding/H5/index.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "WSYY":
                // This closes the shared progress dialog if one is up before leaving. If no dialog
                // was ever shown, it does nothing.
                hideDialog();
                intent = new Intent(context, BusinessActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "LSCX":
                break;
            case "LJFL":
                intent = new Intent(context, EventsActivity.class);
                intent.putExtra("title", "垃圾分类");
                // This is the same EventsActivity as QJDJ, here given a complete address constant
                // instead of a built one.
                intent.putExtra("url", ServerAddress.LJFL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "JY":
                intent = new Intent(context, ResuceActivity.class);
                intent.putExtra("title", data.getModuleName());
                // ResuceActivity gets the tile name as its title together with the JY address.
                intent.putExtra("url", ServerAddress.JY);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "HJZX":
                // Only a stored emeDuty exactly equal to the literal opens the list. Any other
                // value, including an empty one, gets the no-permission snackbar.
                if (SPUtil.getString("emeDuty").equals("消防员")) {
                    intent = new Intent(context, ResuceListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "您没有消防员权限");
                }
                break;
            case "ZYZ":
                intent = new Intent(context, VolunteerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "ZHCX":
                intent = new Intent(context, TravelWayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "SSP":
                intent = new Intent(context, TakingReleaseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "AQSC":
                // The package check runs first, so a missing app yields a snackbar instead of a
                // failed start.
                if (checkPackage(context, "com.safety")) {
                    intent = new Intent();
                    // This is an explicit component, so both the package and the activity class
                    // name must match the installed app.
                    ComponentName cn = new ComponentName("com.safety", "com.safety.MainActivity");
                    intent.setComponent(cn);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "该应用不存在");

                }
                break;
            case "JXCS":

                // The venue check posts the user id to USER_DEPT. JXCS, CL and FL share this
                // request and differ only in how roleId and orgCode map to screens.
                final Map<String, String> params5 = new HashMap<>();
                params5.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.USER_DEPT, params5, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse response) {
                        // This closes the shared progress dialog on every reply, whether or not
                        // access is granted.
                        hideDialog();
                        if (response.isFlag()) {
                            // Leader access is given to roleId "4" alone, or to roleId "8", "9" or
                            // "10" when the first six characters of orgCode match one of the two
                            // listed prefixes. Because && stops early, orgCode is read only for
                            // those three roleIds. For example, roleId "9" with orgCode
                            // "A10A56..." opens the leader venue screen. roleId "9" with any other
                            // prefix fails the later "1", "2" and "3" tests and ends at the
                            // no-permission snackbar.
                            if (response.getData().getRoleId().equals("4")
                                    || (response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A55"))
                                    || (response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A56"))
                                    || (response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A55"))
                                    || (response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A56"))
                                    || (response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A55"))
                                    || (response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A56"))) {
                                Intent intent = new Intent(context, VenuesOfLeaderActivity.class);
                                // Prepending "" turns each value into a String extra whatever its
                                // type, and a null reference becomes the text "null".
                                intent.putExtra("id", "" + response.getData().getDeptId());
                                intent.putExtra("roleId", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context. startActivity(intent);
                            } else if (response.getData().getRoleId().equals("1")) {
                                // The street venue screen gets roleId under both the roleId and
                                // role keys.
                                Intent intent = new Intent(context, VenuesOfStreetActivity.class);
                                intent.putExtra("id", "" + response.getData().getDeptId());
                                intent.putExtra("roleId", "" + response.getData().getRoleId());
                                intent.putExtra("role", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context. startActivity(intent);
                            } else if (response.getData().getRoleId().equals("2")) {
                                // roleId "2" shares the leader venue screen and the same extras
                                // with the first branch.
                                Intent intent = new Intent(context, VenuesOfLeaderActivity.class);
                                intent.putExtra("id", "" + response.getData().getDeptId());
                                intent.putExtra("roleId", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context. startActivity(intent);
                            } else if (response.getData().getRoleId().equals("3")) {
                                // The grid venue screen gets no id extra, only role and title.
                                Intent intent = new Intent(context, VenuesOfGridActivity.class);
                                intent.putExtra("role", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context. startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(holder.itemView, "你暂无权限");
                            }
                        } else {
                            // A false flag shows the server's msg rather than a fixed text.
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }
                    }
                });

                break;

            case "CL":
                // This is the same USER_DEPT request as JXCS.
                Map<String, String> params4 = new HashMap<>();
                params4.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.USER_DEPT, params4, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse response) {
                        hideDialog();
                        if (response.isFlag()) {
                            // This is the same rule as JXCS, except that roleId "1" also gets the
                            // leader-and-street screen here instead of a separate street screen.
                            if (response.getData().getRoleId().equals("4")
                                    || response.getData().getRoleId().equals("1")
                                    || (response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A55"))
                                    || (response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A56"))
                                    || (response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A55"))
                                    || (response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A56"))
                                    || (response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A55"))
                                    || (response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A56"))) {
                                Intent intent = new Intent(context, DisabledOfLeaderAndStreetActivity.class);
                                intent.putExtra("id", "" + response.getData().getDeptId());
                                intent.putExtra("roleId", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if (response.getData().getRoleId().equals("2")
                                    || response.getData().getRoleId().equals("3")) {
                                Intent intent = new Intent(context, DisabledOfCommunityActivity.class);
                                intent.putExtra("id", "" + response.getData().getDeptId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(holder.itemView, "你暂无权限");
                            }
                        } else {
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }
                    }
                });
                break;

            case "YCS":
                break;
            case "YHY":
                break;
            case "FL":
                // This is the same USER_DEPT request, but only roleIds "4", "1" and "2" lead
                // anywhere, and orgCode is never read.
                Map<String, String> params3 = new HashMap<>();
                params3.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.USER_DEPT, params3, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse response) {
                        hideDialog();
                        if (response.isFlag()) {
                            // roleIds "4" and "1" open the same leader screen with identical
                            // extras in two separate branches.
                            if (response.getData().getRoleId().equals("4")) {
                                Intent intent = new Intent(context, WomanOfLeaderActivity.class);
                                intent.putExtra("id", "" + response.getData().getDeptId());
                                intent.putExtra("roleId", "" + response.getData().getRoleId());
                                intent.putExtra("role", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context. startActivity(intent);
                            } else if (response.getData().getRoleId().equals("1")) {
                                Intent intent = new Intent(context, WomanOfLeaderActivity.class);
                                intent.putExtra("id", "" + response.getData().getDeptId());
                                intent.putExtra("roleId", "" + response.getData().getRoleId());
                                intent.putExtra("role", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context. startActivity(intent);
                            } else if (response.getData().getRoleId().equals("2")) {
                                Intent intent = new Intent(context, WomanOfCommunityActivity.class);
                                // The community screen takes the department id under the key comId
                                // rather than id.
                                intent.putExtra("comId", "" + response.getData().getDeptId());
                                intent.putExtra("roleId", "" + response.getData().getRoleId());
                                intent.putExtra("role", "" + response.getData().getRoleId());
                                intent.putExtra("title", "" + response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context. startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(holder.itemView, "你暂无权限");
                            }
                        } else {
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }
                    }
                });
                break;
            case "BF":
                break;

            case "WSGZ":
                intent = new Intent(context, JusticeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "YSW":
                intent = new Intent(context, ReaderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            //自定义首页
            case "grid":
                // For the custom home, a missing userId shows the login prompt through a new
                // helper built on this helper's activity. The else-if test is the exact negation,
                // so any stored userId leads straight to CustomizationActivity.
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    HomeModuleClickHelper mHelper = new HomeModuleClickHelper(activity);
                    mHelper.showDialog((BaseActivity) context);

                } else if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    intent = new Intent(context, CustomizationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                break;

            // Codes that match no case fall out here. Like every case, they reach the click
            // counter after the switch, which saves by module name. Only the two gate returns
            // above skip the counter, and for server-backed tiles the count is saved before the
            // reply arrives.
            default:
                break;
        }
        //保存点击次数
        UserUtil.saveModlueTimes(MyApplication.daoSession.getModuleTimesDao(), moduleName);

    }

    //登录提示
    public static void showDialog(final Activity activity) {
        // The method is static, so it can be called without a helper. The activity argument both
        // hosts the prompt and starts LoginActivity on confirm.
        final CustomDialog dialog = new CustomDialog(activity);
        // All three prompts inflate the same dialog_vip layout and look up four views by id, so
        // the layout must keep tv_title, tv_title1, tv_ok and tv_cancel.
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tvtitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvtitle1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvCancle = (TextView) dialog.findViewById(R.id.tv_cancel);
        tvCancle.setText("取消");
        tvOk.setText("确定");
        tvtitle.setText("温馨提示");
        tvtitle1.setText("您还未登录，请先登录再访问该功能");
        // The prompt is dismissed before LoginActivity starts, so it is already gone when the user
        // returns to this activity.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        });
        // Cancel only closes the prompt. The tile stays unopened, and because the gate returned
        // early its tap was not counted.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //实名认证提示
    public void showDialog1(final Activity activity) {
        // This prompt has the same layout and buttons as the login prompt, but confirm leads to
        // EditUserActivity instead of the login screen.
        final CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tvtitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvtitle1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvCancle = (TextView) dialog.findViewById(R.id.tv_cancel);
        tvCancle.setText("取消");
        tvOk.setText("确定");
        tvtitle.setText("温馨提示");
        tvtitle1.setText("您还未实名认证，请先实名认证再访问该功能");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(activity, EditUserActivity.class);
                activity.startActivity(intent);
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * SQBS uses this complete-profile prompt. Its title is set to empty text, and confirm opens
     * EditUserActivity like the real-name prompt.
     */
    public void showDialog2(final Activity activity) {
        final CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tvtitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvtitle1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvCancle = (TextView) dialog.findViewById(R.id.tv_cancel);
        tvCancle.setText("取消");
        tvOk.setText("确定");
        tvtitle.setText("");
        tvtitle1.setText("请先到个人中心完善信息");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(activity, EditUserActivity.class);
                activity.startActivity(intent);
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //判断是否存在对应名称的应用
    public boolean checkPackage(Context mcontext, String packageName) {
        // A null or empty name returns false without asking PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is unknown, and
            // that is turned into false. Packages uninstalled with their data kept do not match.
            mcontext.getPackageManager().getApplicationInfo(packageName, 0);
            // This line is reached only when the lookup found the package. Flag 0 asks for no
            // extra metadata.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
