/*
 * Routes a tap on a service-module tile to the screen or check that module needs, keyed by the
 * module's code. moudleClickItem first gates on the module's isReg and isReal flags against values
 * kept through SPUtil. It then switches on the code: most branches start an activity directly,
 * some first check stored profile fields, and a few post to the server and choose the target in
 * the asynchronous reply, reporting refusals as snackbars on the tapped item's view.
 * showDialog(Activity), showDialog1 and showDialog2 build the same confirm-or-cancel prompt with
 * different text and targets, and checkPackage tells whether another app is installed. Each helper
 * holds the activity it was built with and one lazily created progress dialog, which
 * showDialog(String) and hideDialog share.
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

public class ServiceModuleClickHelper {
    /**
     * Null until the first showDialog(String), then reused, so repeated calls restyle and reshow
     * one dialog instead of stacking new ones.
     */
    protected SweetAlertDialog mDialog;
    /**
     * Kept from the constructor; it owns the progress dialog and is passed to
     * HomeModuleClickHelper in the grid branch.
     */
    private BaseActivity activity;
    private Handler handler=new Handler();
    public ServiceModuleClickHelper(Context context){
        // The cast makes construction throw ClassCastException unless the context is a
        // BaseActivity, so the helper must be built from one.
        activity= (BaseActivity) context;
    }
    public  void showDialog(String msg){
        if (mDialog == null) {
            // Owned by the constructor's activity, whichever context later calls moudleClickItem.
            mDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        }
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        mDialog.setTitleText(msg);
        // Not cancelable means back or an outside tap cannot close it, so each path that shows it
        // depends on a matching hideDialog.
        mDialog.setCancelable(false);
        mDialog.show();
    }
    public void hideDialog() {
        // The null and isShowing checks make this a no-op when the dialog was never created or is
        // already hidden, which lets the callbacks below call it unconditionally.
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
    /**
     * Gates, dispatches on the module code, then records the tap. context starts the activities
     * and, for the gate prompts and the SQBS branch, must also be a MainActivity; holder supplies
     * the view that snackbars attach to; data supplies code, flags, name and id. Branches that
     * post to the server return before the reply arrives, so their outcome happens later in the
     * callback, after this method has finished.
     */
    public void moudleClickItem(final Context context, final AppOfenModule data, final RecyclerView.ViewHolder holder) {
        String moduleCode = data.getModuleCode();
        String isReg = data.getIsReg();
        String isReal = data.getIsReal();
        String moduleName = data.getModuleName();
        // Used only by the TBD branch, where it is sent as the moduleId parameter.
        final String id = data.getId();
        /**
         * 判断用户功能模块是否需要登录，是否需要实名认证，如果需要则弹框提示用户登录或实名认证
         */
        if (isReg != null && isReg.equals("Y") && SPUtil.getString("userId").equals("")) {
            // Only an exact "Y" requires login; null or any other flag counts as not required.
            // Passing an Activity selects the static showDialog(Activity) overload, not the
            // progress-dialog one that takes a String. Returning skips both the dispatch and the
            // usage count at the end.
            showDialog((MainActivity)context);
            return;
        }
        if (isReal != null && isReal.equals("Y") && SPUtil.getString("isReal").equals("")) {
            // Checked only after the login gate passes, so a module needing both shows the login
            // prompt first; an empty stored isReal value counts as not verified.
            showDialog1((MainActivity)context);
            return;
        }
        // moduleCode must be non-null, since a switch on a null String throws
        // NullPointerException; a code with no case goes straight to the usage count with no other
        // effect.
        switch (moduleCode) {
            case "CL":
                // Each network branch builds its own map; the user id is read from SPUtil at tap
                // time, not cached in the helper.
                Map<String,String> paramDept = new HashMap<>();
                paramDept.put("userId", SPUtil.getString("userId"));
                // Asks the server for the user's role, organization code and department, then
                // picks the screen inside the callback.
                HttpUtil.post(this, ServerAddress.USER_DEPT, paramDept, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse response) {
                        // Harmless when no progress dialog is showing, because hideDialog checks
                        // isShowing first.
                        hideDialog();
                        if(response.isFlag()) {
                            // Because && binds tighter than ||, this reads as: roleId 4 or 1
                            // regardless of organization, or roleId 8, 9 or 10 whose orgCode
                            // starts with one of the two six-character prefixes. For example,
                            // roleId "9" with an orgCode starting "A10A56" passes, while roleId
                            // "9" with any other prefix fails here, also fails the 2-or-3 test
                            // below, and ends in the no-permission snackbar. substring(0, 6) runs
                            // only for roleIds 8, 9 and 10, and then needs an orgCode of at least
                            // six characters.
                            if(response.getData().getRoleId().equals("4") || response.getData().getRoleId().equals("1") || response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A55") || response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A56") || response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A55") || response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A56") || response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A55") || response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A56")){
                                // Concatenating with "" turns each value into a String extra, so a
                                // null value arrives as the text "null", not as a missing extra.
                                Intent intent = new Intent(context, DisabledOfLeaderAndStreetActivity.class);
                                intent.putExtra("id", ""+ response.getData().getDeptId());
                                intent.putExtra("roleId", ""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else if(response.getData().getRoleId().equals("2") || response.getData().getRoleId().equals("3")){
                                // Roles 2 and 3 get the community screen, which receives
                                // department id and name but no roleId.
                                Intent intent = new Intent(context, DisabledOfCommunityActivity.class);
                                intent.putExtra("id", ""+ response.getData().getDeptId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else{
                                SnackBarUtils.showSnackBar(holder.itemView, "你暂无权限");
                            }
                        }else{
                            // A false flag shows the server's own message instead of a fixed text.
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }
                    }
                });
                break;
            case "GJFS":
                // Plain launches like this one pass no extras and depend only on the two gates
                // above.
                Intent intentJudicature = new Intent(context, JudicatureActivity.class);
                intentJudicature.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intentJudicature);
                break;
            case "grid":
                // Reached only when the isReg gate above did not fire; TextUtils.isEmpty also
                // treats a null userId as logged out. This prompt comes from
                // HomeModuleClickHelper's static showDialog, with context cast to BaseActivity.
                if(TextUtils.isEmpty(SPUtil.getString("userId"))){
                    //弹出登录后跳转
                    new HomeModuleClickHelper(activity);
                    HomeModuleClickHelper.showDialog((BaseActivity)context);
                }else {
                    if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        Intent intent = new Intent(context, CustomizationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                        context.startActivity(intent);
                    }
                }
                break;
            case "XX":
                Intent intent2 = new Intent(context, NoticeActivity.class);
                // The notice screen is titled with the tile's own module name.
                intent2.putExtra("title",data.getModuleName());
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent2);
                break;
            case "YKQ":
                Map<String,String> param8 = new HashMap<>();
                param8.put("userId", SPUtil.getString("userId"));
                // Posts the user id and branches in the callback on the returned participation
                // status zt.
                HttpUtil.post(this, ServerAddress.CHECK_USER_PARTICIPATION, param8, new ResultCallback<ParticipationResponse>() {
                    @Override
                    public void onDataReceived(ParticipationResponse response) {
                        // Null data is tested before the flag, so a reply with no data shows the
                        // data-error text even when flagged successful, while a false flag with
                        // data is reported as a network failure.
                        if(response.getData()==null){
                            SnackBarUtils.showSnackBar(holder.itemView, "数据错误");
                        }else if (response.isFlag()) {
                            // Only zt values "0" to "5" have cases; any other value shows nothing,
                            // and a null zt would throw in this switch.
                            switch(response.getData().getZt()){
                                case "0":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您暂无权限");
                                    break;
                                case "1":
                                    // Status 1 is the only one that opens a screen, with the whole
                                    // participation object carried as a Serializable extra under
                                    // "participation". The intent is built from the application
                                    // context but started through context; its explicit class is
                                    // all it needs either way.
                                    Intent intent = new Intent(MyApplication.applicationContext,AttendActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("participation",response.getData());
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                    context.startActivity(intent);
                                    break;
                                case "2":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您已提交申请，正在等待审核");
                                    break;
                                case "3":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您的申请被驳回,请重新申请");
                                    break;
                                case "4":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您加入的组织无法考勤");
                                    break;
                                case "5":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您加入的组织不存在或已被删除");
                                    break;
                            }
                        } else {
                            SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // Transport errors arrive here instead of onDataReceived and show the same
                        // text as a false flag.
                        SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                    }
                });
                break;
            case "HJZX":
                // Access depends on the locally stored emeDuty text matching the fixed value
                // exactly; any other duty gets the snackbar saying the user lacks the firefighter
                // permission.
                if(SPUtil.getString("emeDuty").equals("消防员")){
                    Intent intent3 = new Intent(context, ResuceListActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                    context.startActivity(intent3);
                }else{
                    SnackBarUtils.showSnackBar(holder.itemView, "您没有消防员权限");
                }
                break;
            case "QJDJ":
                //"全景党建";
                Intent intent9 = new Intent(context, EventsActivity.class);
                intent9.putExtra("title", "全景党建");
                // The page address is the server base APP_URL plus a fixed H5 path, shown in
                // EventsActivity under a fixed title.
                intent9.putExtra("url", ServerAddress.APP_URL + "/appfiles/partyBuilding/H5/index.html");
                intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent9);
                break;
            case "AQSC":
                // The other app is opened by explicit package and class name, so it is checked
                // first; if it were absent, startActivity would throw ActivityNotFoundException
                // instead of showing the not-installed snackbar.
                if (checkPackage(context, "com.safety")) {
                    Intent intent12 = new Intent();
                    intent12.setComponent(new ComponentName("com.safety", "com.safety.MainActivity"));
                    intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                    context.startActivity(intent12);
                } else {
                    SnackBarUtils.showSnackBar(holder.itemView, "该应用不存在");
                }
                break;
            case "LJFL":
//                "垃圾分类";
                Intent intent19 = new Intent(context, EventsActivity.class);
                intent19.putExtra("title","垃圾分类");
                // Same EventsActivity as QJDJ, but the full address comes from ServerAddress.LJFL
                // rather than being assembled here.
                intent19.putExtra("url",ServerAddress.LJFL);
                intent19.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent19);
                break;
            case "ZHCX":
                Intent intent20 = new Intent(context, TravelWayActivity.class);
                intent20.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent20);
                break;
            case "YZBX":
                // Repairs need both the neighborhood code and name stored; if either is null or
                // empty, the user is told to complete personal info and nothing opens.
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                } else {
                    Intent intent25 = new Intent(context, RepairsActivity.class);
                    intent25.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                    context.startActivity(intent25);
                }
                break;
            case "FL":
                Map<String,String> param16 = new HashMap<>();
                param16.put("userId", SPUtil.getString("userId"));
                // Same user-department lookup as CL, with a different role-to-screen mapping.
                HttpUtil.post(this, ServerAddress.USER_DEPT, param16, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse response) {
                        hideDialog();
                        if(response.isFlag()){
                            // Roles 4 and 1 both open WomanOfLeaderActivity with identical extras,
                            // and roleId is sent under both "roleId" and "role".
                            if(response.getData().getRoleId().equals("4")){
                                Intent intent = new Intent(context, WomanOfLeaderActivity.class);
                                intent.putExtra("id", ""+ response.getData().getDeptId());
                                intent.putExtra("roleId", ""+response.getData().getRoleId());
                                intent.putExtra("role",""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else if(response.getData().getRoleId().equals("1")){
                                Intent intent = new Intent(context,WomanOfLeaderActivity.class);
                                intent.putExtra("id", ""+response.getData().getDeptId());
                                intent.putExtra("roleId", ""+response.getData().getRoleId());
                                intent.putExtra("role",""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else if(response.getData().getRoleId().equals("2")){
                                // Role 2 opens the community screen, which receives the department
                                // id under "comId" rather than "id", so renaming either key has to
                                // be matched in that screen.
                                Intent intent = new Intent(context,WomanOfCommunityActivity.class);
                                intent.putExtra("comId", ""+response.getData().getDeptId());
                                intent.putExtra("roleId", ""+response.getData().getRoleId());
                                intent.putExtra("role",""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else{
                                // Every other role, including 3, is refused here.
                                SnackBarUtils.showSnackBar(holder.itemView, "你暂无权限");
                            }
                        }else{
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }

                    }
                });
                break;
            case "YSW":
                Intent intent22 = new Intent(context, ReaderActivity.class);
                intent22.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent22);
                break;
            case "BF":
                break;
            case "TBD":
                // Per-module authorization: the request carries the tapped tile's module id
                // alongside the user id.
                Map<String,String> params = new HashMap<>();
                params.put("userId", SPUtil.getString("userId"));
                params.put("moduleId", id);
                HttpUtil.post(this, ServerAddress.CHECK_AUTH, params, new ResultCallback<CheckAuthResponse>() {
                    @Override
                    public void onDataReceived(CheckAuthResponse response) {
                        if (response.isFlag()) {
                            Intent intent = new Intent(context, CaseNoticeActivity.class);
                            // The server's data value is passed on unchanged as the "role" extra.
                            intent.putExtra("role",response.getData());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                            context.startActivity(intent);
                        } else {
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                    }
                });
                break;
            case "SMHD":
                Intent intent28 = new Intent(context, InteractionActivity.class);
                intent28.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent28);
                break;
            case "LDJY":
                Intent intent29 = new Intent(context, LaborActivity.class);
                intent29.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent29);
                break;
            case "ZHFY":
                Intent intent32 = new Intent(context, StatuteActivity.class);
                intent32.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent32);
                break;
            case "WSGZ":
                Intent intent33 = new Intent(context, JusticeActivity.class);
                intent33.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent33);
                break;
            case "BZTS":
                // Same neighborhood precondition as YZBX, here guarding CommendActivity.
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                } else {
                    Intent intent34 = new Intent(context, CommendActivity.class);
                    intent34.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                    context.startActivity(intent34);
                }
                break;
            case "BMQ":
               Intent intent35 = new Intent(context, CircleActivity.class);
                intent35.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent35);
                break;
            case "WYJF":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "WGXX":
                // Grid information checks the community code and name instead of the neighborhood
                // pair, so a user can pass here while failing the neighborhood checks, or the
                // reverse.
                if (TextUtils.isEmpty(SPUtil.getString("community_code")) || TextUtils.isEmpty(SPUtil.getString("community"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                } else {
                    Intent intent39 = new Intent(context, GridWelcomeActivity.class);
                    intent39.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                    context.startActivity(intent39);
                }
                break;
            case "DTAQ":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "ZHYL":
                Intent intent42 = new Intent(context, StepOneOfHospitalActivity.class);
                intent42.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent42);
                break;
            case "DCWJ":
                Intent intent43 = new Intent(context, QuestionnaireActivity.class);
                intent43.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent43);
                break;
            case "XLZX":
                Intent intent45 = new Intent(context, NewsActivity.class);
                // Opens NewsActivity with the SQXW code and the tile's name as title, whereas the
                // SQXW case opens NewsCategoryActivity with the same code.
                intent45.putExtra("modCode", "SQXW");
                intent45.putExtra("title",data.getModuleName());
                intent45.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent45);
                break;
            case "JY":
                Intent intent49 = new Intent(context, ResuceActivity.class);
                intent49.putExtra("title",data.getModuleName());
                // The rescue screen receives the tile's name and the ServerAddress.JY address.
                intent49.putExtra("url",ServerAddress.JY);
                intent49.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent49);
                break;
            case "WYXW":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                } else {
                Intent intent52 = new Intent(context, NewsCategoryActivity.class);
                // WYXW and SQXW share NewsCategoryActivity and differ only in the modCode extra.
                intent52.putExtra("modCode", "WYXW");
                intent52.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent52);
                }
                break;
            case "SQBS":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    // Unlike the other profile checks, a missing neighborhood here opens
                    // showDialog2, which offers a direct route to EditUserActivity; the cast
                    // requires a MainActivity context.
                    showDialog2((MainActivity) context);
                } else {
                    Intent intent54 = new Intent(context, ShequWorkActivity.class);
                    intent54.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                    context.startActivity(intent54);
                }
                break;
            case "SQBG":
                Map<String,String> param53 = new HashMap<>();
                param53.put("userId", SPUtil.getString("userId"));
                // Posts to the street-entry endpoint and reads the same ParticipationResponse
                // shape as YKQ, but maps statuses to different messages and, for status 1, to home
                // screens chosen by role.
                HttpUtil.post(this, ServerAddress.ENTERSTREET, param53, new ResultCallback<ParticipationResponse>() {
                    @Override
                    public void onDataReceived(ParticipationResponse response) {
                        // Same order as YKQ: null data first, then the flag, and a false flag is
                        // shown as a network failure.
                        if(response.getData()==null){
                            SnackBarUtils.showSnackBar(holder.itemView, "数据错误");
                        }else if (response.isFlag()) {
                            switch (response.getData().getZt()) {
                                case "0":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您暂无权限");
                                    break;
                                case "1":
                                    // Role 4 gets the leader home; roles 1, 2 and 3 all get
                                    // CommunityHomeActivity with their roleId, split over two
                                    // branches that do the same thing. Any other roleId with
                                    // status 1 does nothing, and the roleId is logged only after a
                                    // launch.
                                    if (response.getData().getRoleId().equals("4")) {
                                        Intent intent = new Intent(context, CommunityLeaderHomeActivity.class);
                                        intent.putExtra("roleId", response.getData().getRoleId());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                        context.startActivity(intent);
                                        Log.i("roleId", response.getData().getRoleId());
                                    } else if (response.getData().getRoleId().equals("1") || response.getData().getRoleId().equals("2")) {
                                        Intent intent = new Intent(context, CommunityHomeActivity.class);
                                        intent.putExtra("roleId", response.getData().getRoleId());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                        context.startActivity(intent);
                                        Log.i("roleId", response.getData().getRoleId());
                                    } else if (response.getData().getRoleId().equals("3")) {
                                        Intent intent = new Intent(context, CommunityHomeActivity.class);
                                        intent.putExtra("roleId", response.getData().getRoleId());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                        context.startActivity(intent);
                                        Log.i("roleId", response.getData().getRoleId());
                                    }
                                    break;
                                case "2":
                                    SnackBarUtils.showSnackBar(holder.itemView, "审核中");
                                    break;
                                // Statuses 3 and 6 show the same rejection text, as 0 and 4 share
                                // the no-permission text.
                                case "3":
                                    SnackBarUtils.showSnackBar(holder.itemView, "申请被驳回,请重新申请");
                                    break;
                                case "4":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您暂无权限");
                                    break;
                                case "5":
                                    SnackBarUtils.showSnackBar(holder.itemView, "您加入的街道不存在或已被删除");
                                    break;
                                case "6":
                                    SnackBarUtils.showSnackBar(holder.itemView, "申请被驳回,请重新申请");
                                    break;
                            }
                        } else {
                            SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                        }

                    }
                    @Override
                    public void onError(int errorCode) {
                        SnackBarUtils.showSnackBar(holder.itemView, "网络连接失败");
                    }
                });
                break;
            case "SSLK":
                Intent intent56 = new Intent(context, OnlineLiveActivity.class);
                intent56.putExtra("title",data.getModuleName());
                intent56.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent56);
                break;
            case "YCS":
                break;
            case "SSP":
                Intent intent58 = new Intent(context, TakingReleaseActivity.class);
                intent58.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent58);
                break;
            case "DTJF":
                break;
            case "ZXYB":
                Intent intent61 = new Intent(context, MonthReportActivity.class);
                intent61.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent61);
                break;
            case "JXCS":
                Map<String,String> param62 = new HashMap<>();
                param62.put("userId", SPUtil.getString("userId"));
                // Third use of the user-department lookup, here choosing among the venue screens.
                HttpUtil.post(this, ServerAddress.USER_DEPT, param62, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse response) {
                        hideDialog();
                        if(response.isFlag()) {
                            // Same precedence as in CL, but roleId 1 is not in this first test:
                            // roleId 4 always matches, and 8, 9 or 10 match only with an orgCode
                            // starting with one of the two prefixes. For example, roleId "10" with
                            // an orgCode starting "A10A55" opens VenuesOfLeaderActivity, while
                            // roleId "10" with another prefix falls past all the single-role tests
                            // below to the no-permission snackbar.
                            if(response.getData().getRoleId().equals("4") || response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A55") || response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0, 6).equals("A10A56") || response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A55") || response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0, 6).equals("A10A56") || response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A55") || response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0, 6).equals("A10A56")){
                                Intent intent = new Intent(context, VenuesOfLeaderActivity.class);
                                intent.putExtra("id", ""+ response.getData().getDeptId());
                                intent.putExtra("roleId", ""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else if(response.getData().getRoleId().equals("1")){
                                // Role 1 opens the street view, the only venue branch that sends
                                // "role" as well as "roleId".
                                Intent intent = new Intent(context, VenuesOfStreetActivity.class);
                                intent.putExtra("id", ""+ response.getData().getDeptId());
                                intent.putExtra("roleId", ""+response.getData().getRoleId());
                                intent.putExtra("role",""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else if(response.getData().getRoleId().equals("2")){
                                // Role 2 gets the same screen and extras as the first branch.
                                Intent intent = new Intent(context, VenuesOfLeaderActivity.class);
                                intent.putExtra("id", ""+ response.getData().getDeptId());
                                intent.putExtra("roleId", ""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else if(response.getData().getRoleId().equals("3")){
                                // Role 3 opens the grid view with role and title only; no
                                // department id is sent.
                                Intent intent = new Intent(context,VenuesOfGridActivity.class);
                                intent.putExtra("role",""+response.getData().getRoleId());
                                intent.putExtra("title", ""+response.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                                context.startActivity(intent);
                            }else{
                                SnackBarUtils.showSnackBar(holder.itemView, "你暂无权限");
                            }
                        }else{
                            SnackBarUtils.showSnackBar(holder.itemView, response.getMsg());
                        }
                    }
                });
                break;
            case "WSYY":
                // Closes any progress dialog still showing from an earlier call before leaving for
                // BusinessActivity.
                hideDialog();
                Intent intent63 = new Intent(context, BusinessActivity.class);
                intent63.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent63);
                break;
            case "GJJ":
                Intent intent65 = new Intent(context, FundActivity.class);
                intent65.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent65);
                break;
            case "SQXW":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                } else {
                Intent intent67 = new Intent(context, NewsCategoryActivity.class);
                intent67.putExtra("modCode", "SQXW");
                intent67.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent67);
                }
                break;
            case "SHBZ":
                Intent intent68 = new Intent(context, SocialSecurityActivity.class);
                intent68.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intent68);
                break;
            case "JJYL":
                if (TextUtils.isEmpty(SPUtil.getString("neighborhoods_code")) || TextUtils.isEmpty(SPUtil.getString("neighborhoods"))) {
                    SnackBarUtils.showSnackBar(holder.itemView, "请先完善个人信息");
                }
                break;
            case "LSCX":
                break;
            case "WZCX":
                // Direct launch with no extras, like most of the remaining codes.
                Intent intentViolation = new Intent(context, TrafficViolationActivity.class);
                intentViolation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intentViolation);
                break;
            case "ZYZ":
                Intent intentVolunteer = new Intent(context, VolunteerActivity.class);
                intentVolunteer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非activity启动方式
                context.startActivity(intentVolunteer);
                break;
        }
        // Runs for every tap that passes both gates, whatever the switch did: refused, empty and
        // still-pending network branches are counted too. The count is keyed by the module's name,
        // not its code, through the module-times DAO from MyApplication.daoSession.
        UserUtil.saveModlueTimes(MyApplication.daoSession.getModuleTimesDao(), moduleName);
    }
    /**
     * 提示用户先实名认证
     */
    public  void   showDialog1(final Activity activity) {
        // All three prompts inflate dialog_vip and rely on it holding tv_title, tv_title1, tv_ok
        // and tv_cancel; findViewById returns null for a missing id, and the setText calls below
        // would then throw NullPointerException.
        final CustomDialog normalDialog = new CustomDialog(activity);
        normalDialog.setContentView(R.layout.dialog_vip);
        normalDialog.show();
        TextView tv_title = normalDialog.findViewById(R.id.tv_title);
        TextView tv_title1 = normalDialog.findViewById(R.id.tv_title1);
        TextView tv_ok = normalDialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = normalDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未实名认证，请先实名认证再访问该功能");
        // Confirm closes the prompt first, then opens the profile editor from the passed activity,
        // so no NEW_TASK flag is needed.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                Intent intent = new Intent(activity, EditUserActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
    }
    /**
     * Static, so it needs no instance; moudleClickItem reaches it by overload resolution on an
     * Activity argument. It differs from showDialog1 only in the message and in leading to
     * LoginActivity.
     */
    public static void showDialog(final Activity activity) {
        final CustomDialog normalDialog = new CustomDialog(activity);
        normalDialog.setContentView(R.layout.dialog_vip);
        normalDialog.show();
        TextView tv_title = normalDialog.findViewById(R.id.tv_title);
        TextView tv_title1 = normalDialog.findViewById(R.id.tv_title1);
        TextView tv_ok = normalDialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = normalDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
    }
    /**
     * Profile-completion prompt used by SQBS: no heading text, and confirm leads to
     * EditUserActivity, the same destination as showDialog1.
     */
    public  void showDialog2(final Activity activity) {
        final CustomDialog normalDialog = new CustomDialog(activity);
        normalDialog.setContentView(R.layout.dialog_vip);
        normalDialog.show();
        TextView tv_title = normalDialog.findViewById(R.id.tv_title);
        TextView tv_title1 = normalDialog.findViewById(R.id.tv_title1);
        TextView tv_ok = normalDialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = normalDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("");
        tv_title1.setText("请先到个人中心完善信息");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                Intent intent = new Intent(activity, EditUserActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
    }
    /**
     * Null or empty names return false before any PackageManager lookup.
     */
    public boolean checkPackage(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        // Flags 0 asks for no extra metadata; only whether the lookup succeeds matters, so the
        // returned info is discarded.
        try {
            // Only installed packages match; NameNotFoundException yields false.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
