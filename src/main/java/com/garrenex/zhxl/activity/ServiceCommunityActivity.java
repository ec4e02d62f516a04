/*
 * Shows a menu of community service buttons and sends each press to a screen chosen from the
 * signed-in user's role and department. Every service button goes through HandleGovClickAction,
 * which requires a non-empty stored userId and then a non-empty stored isReal value, and shows a
 * login or real-name dialog when either is missing. Past those checks, most buttons post the
 * userId to the USER_DEPT endpoint and pick the target activity from the returned roleId,
 * department name or org code. The population button instead queries ENTERSTREET and branches on a
 * status field. Refusals and server messages appear as snackbars anchored to the scroll view.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.ParticipationResponse;
import com.garrenex.zhxl.entity.response.UserDeptResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.HashMap;
import java.util.Map;

public class ServiceCommunityActivity extends BaseActivity {
    /**
     * Every snackbar in the response callbacks is anchored to this view, so it must be bound
     * before any request is sent.
     */
    @BindView(R.id.root_view)
    public NestedScrollView scrollView;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_community;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind is what fills scrollView and attaches onClick to the nine listed ids; before
        // it runs, no button reaches the handler.
        ButterKnife.bind(this);
    }

    // back button plus the eight community service buttons
    @OnClick({R.id.iv_back, R.id.btn_community_population, R.id.btn_community_place, R.id.btn_community_cdpf,
            R.id.btn_community_wf, R.id.btn_community_grid, R.id.btn_community_judical, R.id.btn_community_united,
            R.id.btn_community_party})
    void onClick(View view) {
        // Only iv_back is handled here. Every other listed id goes to HandleGovClickAction,
        // including btn_community_grid, which has no case there and ends in the default "under
        // development" snackbar.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                HandleGovClickAction(view.getId());
                break;
        }
    }

    private void HandleGovClickAction(int id) {
        // The login check comes before the real-name check, so a user missing both sees only the
        // login dialog. Both values are read from SPUtil on every press, so logging in or
        // verifying elsewhere takes effect on the next tap without reopening this screen.
        if (SPUtil.getString("userId").equals("")) {
            showDialog();
        } else if (SPUtil.getString("isReal").equals("")) {
            showDialog1();
        } else {
            // Each networked case sends a fresh map holding only the stored userId. Navigation
            // happens inside the asynchronous callback, so nothing opens until the server answers.
            switch (id) {
                case R.id.btn_community_wf:
                    Map<String, String> paramsWF = new HashMap<>();
                    paramsWF.put("userId", SPUtil.getString("userId"));
                    HttpUtil.post(this, ServerAddress.USER_DEPT, paramsWF, new ResultCallback<UserDeptResponse>() {
                        @Override
                        public void onDataReceived(UserDeptResponse response) {
                            hideDialog();
                            // When isFlag is false, the server's own msg is shown instead of a
                            // fixed text.
                            if (response.isFlag()) {
                                // Role ids "4" and "1" both open WomanOfLeaderActivity with
                                // identical extras. Role "2" opens WomanOfCommunityActivity and
                                // passes the dept id under "comId" instead of "id". Any other role
                                // gets the no-permission snackbar.
                                if (response.getData().getRoleId().equals("4")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, WomanOfLeaderActivity.class);
                                    // Prefixing with "" turns each value into a String, so a null
                                    // field arrives as the text "null" rather than as a missing
                                    // extra.
                                    intent.putExtra("id",""+response.getData().getDeptId());
                                    intent.putExtra("roleId",""+response.getData().getRoleId());
                                    // "role" and "roleId" carry the same value; both are sent in
                                    // every branch of this case.
                                    intent.putExtra("role",""+response.getData().getRoleId());
                                    intent.putExtra("title",""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }else if (response.getData().getRoleId().equals("1")){
                                    Intent intent = new Intent(ServiceCommunityActivity.this, WomanOfLeaderActivity.class);
                                    intent.putExtra("id",""+response.getData().getDeptId());
                                    intent.putExtra("roleId",""+response.getData().getRoleId());
                                    intent.putExtra("role",""+response.getData().getRoleId());
                                    intent.putExtra("title",""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }else if (response.getData().getRoleId().equals("2")){
                                    Intent intent = new Intent(ServiceCommunityActivity.this, WomanOfCommunityActivity.class);
                                    intent.putExtra("comId",""+response.getData().getDeptId());
                                    intent.putExtra("roleId",""+response.getData().getRoleId());
                                    intent.putExtra("role",""+response.getData().getRoleId());
                                    intent.putExtra("title",""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }else {
                                    SnackBarUtils.showSnackBar(scrollView, "你暂无权限");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(scrollView, response.getMsg());
                            }
                        }
                    });
                    break;
                case R.id.btn_community_judical:
                    Map<String, String> paramsJDJ = new HashMap<>();
                    paramsJDJ.put("userId", SPUtil.getString("userId"));
                    HttpUtil.post(this, ServerAddress.USER_DEPT, paramsJDJ, new ResultCallback<UserDeptResponse>() {
                        @Override
                        public void onDataReceived(UserDeptResponse response) {
                            hideDialog();
                            if (response.isFlag()) {
                                // Order decides the category. Role "4", or a department name
                                // containing "网格" or "司法局", is tested first. A name containing
                                // "司法所" is tested second, and role "2" last. Example: a role "2"
                                // user whose department name contains "司法所" matches the second
                                // test and opens the leader screen with category "sfs", never
                                // reaching the community branch with "sq".
                                if (response.getData().getRoleId().equals("4") ||
                                        response.getData().getDepartName().contains("网格") ||
                                        response.getData().getDepartName().contains("司法局")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, JudicialOfLeaderActivity.class);
                                    intent.putExtra("title",""+response.getData().getDepartName());
                                    intent.putExtra("id",""+response.getData().getDeptId());
                                    intent.putExtra("roleId",""+response.getData().getRoleId());
                                    intent.putExtra("role",""+response.getData().getRoleId());
                                    // Both leader branches open the same JudicialOfLeaderActivity
                                    // and differ only in this category value; the community branch
                                    // sends "sq" and uses "comId" for the dept id.
                                    intent.putExtra("category", "sfj");
                                    // orgType is passed in all three judicial branches, unlike the
                                    // other services.
                                    intent.putExtra("orgType", ""+response.getData().getOrgType());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }else if (response.getData().getDepartName().contains("司法所")){
                                    Intent intent = new Intent(ServiceCommunityActivity.this, JudicialOfLeaderActivity.class);
                                    intent.putExtra("title",""+response.getData().getDepartName());
                                    intent.putExtra("id",""+response.getData().getDeptId());
                                    intent.putExtra("roleId",""+response.getData().getRoleId());
                                    intent.putExtra("role",""+response.getData().getRoleId());
                                    intent.putExtra("category", "sfs");
                                    intent.putExtra("orgType", ""+response.getData().getOrgType());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else if (response.getData().getRoleId().equals("2")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, JudicialOfCommunityActivity.class);
                                    intent.putExtra("title",""+response.getData().getDepartName());
                                    intent.putExtra("comId",""+response.getData().getDeptId());
                                    intent.putExtra("roleId",""+response.getData().getRoleId());
                                    intent.putExtra("role",""+response.getData().getRoleId());
                                    intent.putExtra("category", "sq");
                                    intent.putExtra("orgType", "" + response.getData().getOrgType());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    SnackBarUtils.showSnackBar(scrollView, "你暂无权限");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(scrollView, response.getMsg());
                            }
                        }
                    });
                    break;
                case R.id.btn_community_party:
                    Map<String, String> paramsDY = new HashMap<>();
                    paramsDY.put("userId", SPUtil.getString("userId"));
                    HttpUtil.post(this, ServerAddress.USER_DEPT, paramsDY, new ResultCallback<UserDeptResponse>() {
                        @Override
                        public void onDataReceived(UserDeptResponse response) {
                            hideDialog();
                            if (response.isFlag()) {
                                // Roles "4", "1" or "2", or any department name containing "组织部",
                                // open OrganizationActivity. No extras are passed, so every
                                // allowed user lands on the same screen.
                                if (response.getData().getRoleId().equals("4") ||
                                        response.getData().getDepartName().contains("组织部") ||
                                        response.getData().getRoleId().equals("1") ||
                                        response.getData().getRoleId().equals("2")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, OrganizationActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    SnackBarUtils.showSnackBar(scrollView, "你暂无权限");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(scrollView, response.getMsg());
                            }
                        }
                    });
                    break;
                case R.id.btn_community_place:
                    Map<String, String> paramsCS = new HashMap<>();
                    paramsCS.put("userId", SPUtil.getString("userId"));
                    HttpUtil.post(this, ServerAddress.USER_DEPT, paramsCS, new ResultCallback<UserDeptResponse>() {
                        @Override
                        public void onDataReceived(UserDeptResponse response) {
                            hideDialog();
                            if (response.isFlag()) {
                                // && binds tighter than ||, so each line after the first reads as
                                // roleId AND prefix. The first six characters of orgCode are read
                                // only when roleId is "8", "9" or "10", so in those cases orgCode
                                // must have at least six characters. Example: role "8" with
                                // orgCode "A10A56..." opens VenuesOfLeaderActivity. Role "8" with
                                // any other prefix fails here and matches none of the later role
                                // tests, so it gets the no-permission snackbar.
                                if (response.getData().getRoleId().equals("4") ||
                                        response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0,6).equals("A10A55") ||
                                        response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0,6).equals("A10A56") ||
                                        response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0,6).equals("A10A55") ||
                                        response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0,6).equals("A10A56") ||
                                        response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0,6).equals("A10A55") ||
                                        response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0,6).equals("A10A56")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, VenuesOfLeaderActivity.class);
                                    intent.putExtra("id", ""+response.getData().getDeptId());
                                    intent.putExtra("roleId", ""+response.getData().getRoleId());
                                    intent.putExtra("title", ""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else if (response.getData().getRoleId().equals("1")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, VenuesOfStreetActivity.class);
                                    intent.putExtra("id", ""+response.getData().getDeptId());
                                    intent.putExtra("roleId", ""+response.getData().getRoleId());
                                    intent.putExtra("role", ""+response.getData().getRoleId());
                                    intent.putExtra("title", ""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else if (response.getData().getRoleId().equals("2")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, VenuesOfLeaderActivity.class);
                                    intent.putExtra("id", ""+response.getData().getDeptId());
                                    intent.putExtra("roleId", ""+response.getData().getRoleId());
                                    intent.putExtra("title", ""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else if (response.getData().getRoleId().equals("3")) {
                                    // The grid screen gets only "role" and "title"; no dept id is
                                    // passed for role "3".
                                    Intent intent = new Intent(ServiceCommunityActivity.this, VenuesOfGridActivity.class);
                                    intent.putExtra("role", ""+response.getData().getRoleId());
                                    intent.putExtra("title", ""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    SnackBarUtils.showSnackBar(scrollView, "你暂无权限");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(scrollView, response.getMsg());
                            }
                        }
                    });
                    break;
                case R.id.btn_community_cdpf:
                    Map<String, String> paramsCL = new HashMap<>();
                    paramsCL.put("userId", SPUtil.getString("userId"));
                    HttpUtil.post(this, ServerAddress.USER_DEPT, paramsCL, new ResultCallback<UserDeptResponse>() {
                        @Override
                        public void onDataReceived(UserDeptResponse response) {
                            hideDialog();
                            if (response.isFlag()) {
                                // This is the same role and org-code test as the venues case, plus
                                // role "1". So a role "1" user opens
                                // DisabledOfLeaderAndStreetActivity here but
                                // VenuesOfStreetActivity from the venues button. The same
                                // precedence and six-character rule apply.
                                if (response.getData().getRoleId().equals("4") ||
                                        response.getData().getRoleId().equals("1") ||
                                        response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0,6).equals("A10A55") ||
                                        response.getData().getRoleId().equals("8") && response.getData().getOrgCode().substring(0,6).equals("A10A56") ||
                                        response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0,6).equals("A10A55") ||
                                        response.getData().getRoleId().equals("9") && response.getData().getOrgCode().substring(0,6).equals("A10A56") ||
                                        response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0,6).equals("A10A55") ||
                                        response.getData().getRoleId().equals("10") && response.getData().getOrgCode().substring(0,6).equals("A10A56")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, DisabledOfLeaderAndStreetActivity.class);
                                    intent.putExtra("id", ""+response.getData().getDeptId());
                                    intent.putExtra("roleId", ""+response.getData().getRoleId());
                                    intent.putExtra("title", ""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else if (response.getData().getRoleId().equals("2") || response.getData().getRoleId().equals("3")) {
                                    Intent intent = new Intent(ServiceCommunityActivity.this, DisabledOfCommunityActivity.class);
                                    intent.putExtra("id", ""+response.getData().getDeptId());
                                    intent.putExtra("title", ""+response.getData().getDepartName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    SnackBarUtils.showSnackBar(scrollView, "你暂无权限");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(scrollView, response.getMsg());
                            }
                        }
                    });
                    break;
                case R.id.btn_community_population:
                    Map<String, String> paramsCP = new HashMap<>();
                    paramsCP.put("userId", SPUtil.getString("userId"));
                    // This case uses a different endpoint and response type, and it reads the
                    // status and role from the participation data rather than from the user's
                    // department.
                    HttpUtil.post(this, ServerAddress.ENTERSTREET, paramsCP, new ResultCallback<ParticipationResponse>() {
                        @Override
                        public void onDataReceived(ParticipationResponse response) {
                            // Data is checked before isFlag, so a reply with no data shows "数据错误"
                            // even when the flag is false.
                            if (response.getData()==null){
                                SnackBarUtils.showSnackBar(scrollView, "数据错误");
                            }else{
                                if (response.isFlag()) {
                                    // Status "1" is the only one that opens a screen. "0" and "4"
                                    // share one no-permission text, "3" and "6" share one rejected
                                    // text, "2" reports pending review and "5" reports a missing
                                    // street. A status outside "0" to "6" matches no case and
                                    // shows nothing.
                                    switch (response.getData().getZt()){
                                        case "0":
                                            SnackBarUtils.showSnackBar(scrollView, "您暂无权限");
                                            break;
                                        case "1":
                                            // Role "4" opens the leader home and roles "1" to "3"
                                            // open the community home. Any other role with status
                                            // "1" does nothing. roleId is passed without the ""
                                            // prefix, so a null stays null in the extra.
                                            if(response.getData().getRoleId().equals("4")){
                                                Intent intent = new Intent(ServiceCommunityActivity.this, CommunityLeaderHomeActivity.class);
                                                intent.putExtra("roleId",response.getData().getRoleId());
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }else if(response.getData().getRoleId().equals("1") || response.getData().getRoleId().equals("2") || response.getData().getRoleId().equals("3")){
                                                Intent intent = new Intent(ServiceCommunityActivity.this, CommunityHomeActivity.class);
                                                intent.putExtra("roleId",response.getData().getRoleId());
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }else if(response.getData().getRoleId().equals("3")){

                                            }
                                            break;
                                        case "2":
                                            SnackBarUtils.showSnackBar(scrollView, "审核中");
                                            break;
                                        case "3":
                                            SnackBarUtils.showSnackBar(scrollView, "申请被驳回,请重新申请");
                                            break;
                                        case "4":
                                            SnackBarUtils.showSnackBar(scrollView, "您暂无权限");
                                            break;
                                        case "5":
                                            SnackBarUtils.showSnackBar(scrollView, "您加入的街道不存在或已被删除");
                                            break;
                                        case "6":
                                            SnackBarUtils.showSnackBar(scrollView, "申请被驳回,请重新申请");
                                            break;
                                    }
                                } else {
                                    // With data present but isFlag false, this case shows a fixed
                                    // network-failure text rather than the server's msg, unlike
                                    // the USER_DEPT cases.
                                    SnackBarUtils.showSnackBar(scrollView, "网络连接失败");
                                }
                            }

                        }

                        @Override
                        public void onError(int errorCode) {
                            SnackBarUtils.showSnackBar(scrollView, "网络连接失败");
                        }
                    });
                    break;

                case R.id.btn_community_united:
                    // The united front button sends no request, but it is still reached only after
                    // the login and real-name checks. Its title is the fixed literal "统战部" rather
                    // than a department name from the server.
                    Intent intent = new Intent(ServiceCommunityActivity.this, UnitedFrontActivity.class);
                    intent.putExtra("title", "统战部");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;

                default:
                    // Among the listed buttons, only btn_community_grid arrives here.
                    SnackBarUtils.showSnackBar(scrollView, "功能开发中，敬请期待");
                    break;
            }

        }
    }

    /**
     * Builds a two-button prompt from the dialog_vip layout. Confirm dismisses it and opens
     * LoginActivity; cancel only dismisses. Each call creates a new dialog, so repeated taps stack
     * separate dialogs.
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        // These ids must exist in dialog_vip; if one is missing, findViewById returns null and the
        // following setText call throws.
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before starting the next activity keeps the prompt from still showing
                // when the user returns to this screen.
                dialog.dismiss();
                Intent intent = new Intent(ServiceCommunityActivity.this, LoginActivity.class);
                startActivity(intent);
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
     * Uses the same layout and buttons as showDialog, but the message asks for real-name
     * verification and confirm opens EditUserActivity instead of the login screen.
     */
    public void showDialog1() {
        final CustomDialog dialog = new CustomDialog(this);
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
                // As in showDialog, the dialog closes first so it is gone when EditUserActivity
                // returns here.
                dialog.dismiss();
                Intent intent = new Intent(ServiceCommunityActivity.this, EditUserActivity.class);
                startActivity(intent);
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
