/*
 * Shows the organization-management menu and opens a sub-screen for each of six rows, choosing the
 * screen from the current user's role and department. Each row handler posts the stored user id to
 * ServerAddress.USER_DEPT. Its callback then hides the dialog and checks isFlag on the reply. A
 * successful reply is routed by the same rule in every case: role "4" or a department name
 * containing "组织部" opens the default screen, role "1" opens that same screen, role "2" opens a
 * community variant, and any other role gets a no-permission snack bar. The back control only
 * closes the activity.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.UserDeptResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @function:组织管理的功能实现
 */
public class OrganizationActivity extends BaseActivity {

    /**
     * Back arrow; the only field bound here, and also one of the seven views whose clicks reach
     * onClick.
     */
    @BindView(R.id.back)
    ImageView ivBack;

    @Override
    protected int getLayoutResId() {
        // The layout must contain every id listed in the @OnClick annotation below, because
        // binding requires each one to be present.
        return R.layout.activity_zzb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call neither ivBack nor any row click handler is attached, since the
        // binding is what registers all seven listeners.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the back arrow and six menu rows. The order of ids in this list has no
     * effect, because dispatch is by view id in the switch.
     */
    @OnClick({R.id.back, R.id.ll_bfqkdj, R.id.ll_zgxx, R.id.ll_ldbywyjbxx, R.id.ll_ldbywyhdjl, R.id.ll_ldbywyqzgz, R.id.ll_sjxmgz})
    void onClick(View view) {
        // Example: a tap on ll_bfqkdj by a user whose reply has roleId "2" and department "A"
        // opens PlayOfOrganizationCommunityActivity. With roleId "2" and department "A组织部", the
        // same tap opens PlayOfOrganizationActivity instead, because the department test is
        // checked before the role "2" test.
        switch (view.getId()) {
            //返回
            case R.id.back:
                // Closes this screen without any network call.
                finish();
                break;
            case R.id.ll_bfqkdj:
                // All cases share one switch scope, so each case needs its own map name (params,
                // params1 … params5) to avoid redeclaring a variable.
                Map<String, String> params = new HashMap<>();
                // The user id is read from SPUtil at tap time, so the lookup uses whatever id is
                // stored when the row is tapped.
                params.put("userId", SPUtil.getString("userId"));
                //查询当前用户所属部门及角色
                HttpUtil.post(OrganizationActivity.this, ServerAddress.USER_DEPT, params, new ResultCallback<UserDeptResponse>() {
                    // Runs with the parsed USER_DEPT reply. The captured view parameter anchors
                    // every snack bar to the row that was tapped.
                    @Override
                    public void onDataReceived(UserDeptResponse data) {
                        Intent intent;
                        // Called before any branch, so the dialog is dismissed whether the user is
                        // routed, refused, or shown the server message.
                        hideDialog();
                        // A false flag means the server did not return a usable department; its
                        // getMsg text is shown instead of any routing.
                        if (data.isFlag()) {
                            //角色为4或所属部门为组织部时进入默认页面，否则按角色1/2跳转
                            if (data.getData().getRoleId().equals("4") || data.getData().getDepartName().contains("组织部")) {
                                // Reached for role "4", or for any role whose department name
                                // contains "组织部". For example, roleId "3" with department "某组织部"
                                // lands here rather than on the refusal branch.
                                intent = new Intent(OrganizationActivity.this, PlayOfOrganizationActivity.class);
                                // Concatenating with "" turns each value into a String extra; a
                                // null department id would arrive as the text "null".
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                // The role id is sent under both "roleId" and "role", so the
                                // target can read either key.
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                // Every launch in this class sets FLAG_ACTIVITY_NEW_TASK before
                                // calling startActivity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("1")) {
                                // Role "1" opens the same screen with the same four extras as the
                                // branch above.
                                intent = new Intent(OrganizationActivity.this, PlayOfOrganizationActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("2")) {
                                // Role "2" is the only role sent to the community variant of this
                                // screen.
                                intent = new Intent(OrganizationActivity.this, PlayOfOrganizationCommunityActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                // Any role other than "1", "2" or "4", outside a department named
                                // with "组织部", is refused with this fixed message.
                                SnackBarUtils.showSnackBar(view, "你暂无权限");

                            }
                        } else {
                            // Shows the server's own message when the lookup flag is false.
                            SnackBarUtils.showSnackBar(view, data.getMsg());

                        }
                    }
                });
                break;
            // Routes to RecordActivity, or to RecordCommunityActivity for role "2", using the same
            // lookup and branch order as the first row.
            case R.id.ll_ldbywyhdjl:
                Map<String, String> params1 = new HashMap<>();
                params1.put("userId", SPUtil.getString("userId"));
                //查询当前用户所属部门及角色
                HttpUtil.post(OrganizationActivity.this, ServerAddress.USER_DEPT, params1, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse data) {
                        Intent intent;
                        hideDialog();
                        if (data.isFlag()) {
                            //角色为4或所属部门为组织部时进入默认页面，否则按角色1/2跳转
                            if (data.getData().getRoleId().equals("4") || data.getData().getDepartName().contains("组织部")) {
                                // Unlike the role "1" branch below, this branch sends only id,
                                // roleId and title, with no "role" extra.
                                intent = new Intent(OrganizationActivity.this, RecordActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("1")) {
                                intent = new Intent(OrganizationActivity.this, RecordActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("2")) {
                                // For role "2" the extras are the same four keys as the role "1"
                                // branch, added in a different order.
                                intent = new Intent(OrganizationActivity.this, RecordCommunityActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            } else {
                                SnackBarUtils.showSnackBar(view, "你暂无权限");

                            }
                        } else {
                            SnackBarUtils.showSnackBar(view, data.getMsg());

                        }
                    }
                });
                break;
            // Routes to EssentialInformationActivity, or to
            // EssentialInformationOfCommunityActivity for role "2".
            case R.id.ll_ldbywyjbxx:
                Map<String, String> params2 = new HashMap<>();
                params2.put("userId", SPUtil.getString("userId"));
                //查询当前用户所属部门及角色
                HttpUtil.post(OrganizationActivity.this, ServerAddress.USER_DEPT, params2, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse data) {
                        Intent intent;
                        hideDialog();
                        if (data.isFlag()) {
                            //角色为4或所属部门为组织部时进入默认页面，否则按角色1/2跳转
                            if (data.getData().getRoleId().equals("4") || data.getData().getDepartName().contains("组织部")) {
                                // As in the record row, the role "4" or department branch omits
                                // the "role" extra.
                                intent = new Intent(OrganizationActivity.this, EssentialInformationActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("1")) {
                                intent = new Intent(OrganizationActivity.this, EssentialInformationActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("2")) {
                                intent = new Intent(OrganizationActivity.this, EssentialInformationOfCommunityActivity.class);
                                // The community screen receives the department id under "comId",
                                // whereas every other launch in this class sends it as "id".
                                intent.putExtra("comId", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(view, "你暂无权限");

                            }
                        } else {
                            SnackBarUtils.showSnackBar(view, data.getMsg());

                        }
                    }
                });
                break;
            // Routes to WorkAccountsActivity, or to WorkAccountsOfCommunityActivity for role "2".
            case R.id.ll_ldbywyqzgz:
                Map<String, String> params3 = new HashMap<>();
                params3.put("userId", SPUtil.getString("userId"));
                //查询当前用户所属部门及角色
                HttpUtil.post(OrganizationActivity.this, ServerAddress.USER_DEPT, params3, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse data) {
                        Intent intent;
                        hideDialog();
                        if (data.isFlag()) {
                            //角色为4或所属部门为组织部时进入默认页面，否则按角色1/2跳转
                            if (data.getData().getRoleId().equals("4") || data.getData().getDepartName().contains("组织部")) {
                                // Sends id, roleId and title only; the "role" extra is added only
                                // in the role "1" branch of this row.
                                intent = new Intent(OrganizationActivity.this, WorkAccountsActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("1")) {
                                intent = new Intent(OrganizationActivity.this, WorkAccountsActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("2")) {
                                // For role "2" this row also omits "role", so
                                // WorkAccountsOfCommunityActivity gets only id, roleId and title.
                                intent = new Intent(OrganizationActivity.this, WorkAccountsOfCommunityActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                SnackBarUtils.showSnackBar(view, "你暂无权限");

                            }
                        } else {
                            SnackBarUtils.showSnackBar(view, data.getMsg());

                        }
                    }
                });
                break;
            // Routes to SecretariatProjectWorkActivity, or to SecretariatProjectCommunityActivity
            // for role "2". Here all three routed branches send "role".
            case R.id.ll_sjxmgz:
                Map<String, String> params4 = new HashMap<>();
                params4.put("userId", SPUtil.getString("userId"));
                //查询当前用户所属部门及角色
                HttpUtil.post(OrganizationActivity.this, ServerAddress.USER_DEPT, params4, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse data) {
                        Intent intent;
                        hideDialog();
                        if (data.isFlag()) {
                            //角色为4或所属部门为组织部时进入默认页面，否则按角色1/2跳转
                            if (data.getData().getRoleId().equals("4") || data.getData().getDepartName().contains("组织部")) {
                                intent = new Intent(OrganizationActivity.this, SecretariatProjectWorkActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("1")) {
                                intent = new Intent(OrganizationActivity.this, SecretariatProjectWorkActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("2")) {
                                intent = new Intent(OrganizationActivity.this, SecretariatProjectCommunityActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                // The extra "type" is set to "sq" only on this community launch
                                // and on the group-worker one below.
                                intent.putExtra("type", "sq");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            } else {
                                SnackBarUtils.showSnackBar(view, "你暂无权限");

                            }
                        } else {
                            SnackBarUtils.showSnackBar(view, data.getMsg());

                        }
                    }
                });
                break;
            // Routes to GroupWorkerActivity, or to GroupWorkerCommunityActivity for role "2". All
            // three routed branches send both "roleId" and "role".
            case R.id.ll_zgxx:
                Map<String, String> params5 = new HashMap<>();
                params5.put("userId", SPUtil.getString("userId"));
                //查询当前用户所属部门及角色
                HttpUtil.post(OrganizationActivity.this, ServerAddress.USER_DEPT, params5, new ResultCallback<UserDeptResponse>() {
                    @Override
                    public void onDataReceived(UserDeptResponse data) {
                        Intent intent;
                        hideDialog();
                        if (data.isFlag()) {
                            //角色为4或所属部门为组织部时进入默认页面，否则按角色1/2跳转
                            if (data.getData().getRoleId().equals("4") || data.getData().getDepartName().contains("组织部")) {
                                intent = new Intent(OrganizationActivity.this, GroupWorkerActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("1")) {
                                intent = new Intent(OrganizationActivity.this, GroupWorkerActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (data.getData().getRoleId().equals("2")) {
                                intent = new Intent(OrganizationActivity.this, GroupWorkerCommunityActivity.class);
                                intent.putExtra("id", "" + data.getData().getDeptId());
                                intent.putExtra("roleId", "" + data.getData().getRoleId());
                                intent.putExtra("role", "" + data.getData().getRoleId());
                                intent.putExtra("title", "" + data.getData().getDepartName());
                                // Same "type" value as the secretariat community launch, and sent
                                // only to the community variant.
                                intent.putExtra("type", "sq");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            } else {
                                SnackBarUtils.showSnackBar(view, "你暂无权限");

                            }
                        } else {
                            SnackBarUtils.showSnackBar(view, data.getMsg());

                        }
                    }
                });
                break;
        }
    }
}
