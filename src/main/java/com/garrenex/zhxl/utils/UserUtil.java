/*
 * Keeps the signed-in user's profile in SPUtil string keys, counts daily module clicks through a
 * ModuleTimesDao, and picks the appeal screen from a server lookup. save writes the login fields
 * and up to eight address levels, each stored as text, _pid, _code and _seq keys. remove resets
 * the same keys to empty strings, except that every _seq key becomes "0", which is also what save
 * writes when a level has no seq. save only overwrites keys whose source value is non-null, so
 * values from an earlier login stay unless remove runs first. handlerAppeal sends the userId key
 * that save stores.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.garrenex.zhxl.activity.AppealCompanyAddActivity;
import com.garrenex.zhxl.activity.AppealSubmitActivity;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.ModuleTimes;
import com.garrenex.zhxl.db.ModuleTimesDao;
import com.garrenex.zhxl.entity.Login;
import com.garrenex.zhxl.entity.response.NewModuleBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields; all state lives in SPUtil and in the DAO a caller passes in.
 */
public class UserUtil {
    /**
     * Clears every key save can write, plus the roomNo _pid/_code/_seq keys that the address loop
     * never sets. Text keys become empty strings while each _seq key becomes "0", so a _seq key
     * always holds a numeric string after logout.
     */
    public static void remove() {
        SPUtil.setString("bindingMobile", "");
        SPUtil.setString("nickname", "");
        SPUtil.setString("idNo", "");
        SPUtil.setString("mobileNo", "");
        SPUtil.setString("userId", "");
        SPUtil.setString("province", "");
        SPUtil.setString("province_pid", "");
        SPUtil.setString("province_code", "");
        SPUtil.setString("province_seq", "0");

        SPUtil.setString("city", "");
        SPUtil.setString("city_pid", "");
        SPUtil.setString("city_code", "");
        SPUtil.setString("city_seq", "0");

        SPUtil.setString("region", "");
        SPUtil.setString("region_pid", "");
        SPUtil.setString("region_code", "");
        SPUtil.setString("region_seq", "0");

        SPUtil.setString("street", "");
        SPUtil.setString("street_pid", "");
        SPUtil.setString("street_code", "");
        SPUtil.setString("street_seq", "0");

        SPUtil.setString("community", "");
        SPUtil.setString("community_pid", "");
        SPUtil.setString("community_code", "");
        SPUtil.setString("isReal", "");
        SPUtil.setString("community_seq", "0");

        SPUtil.setString("neighborhoods", "");
        SPUtil.setString("neighborhoods_pid", "");
        SPUtil.setString("neighborhoods_code", "");
        SPUtil.setString("neighborhoods_seq", "0");

        SPUtil.setString("floorNo", "");
        SPUtil.setString("floorNo_pid", "");
        SPUtil.setString("floorNo_code", "");
        SPUtil.setString("floorNo_seq", "0");

        SPUtil.setString("unitNo", "");
        SPUtil.setString("unitNo_pid", "");
        SPUtil.setString("unitNo_code", "");
        SPUtil.setString("unitNo_seq", "0");

        SPUtil.setString("roomNo", "");
        SPUtil.setString("roomNo_pid", "");
        SPUtil.setString("roomNo_code", "");
        SPUtil.setString("roomNo_seq", "0");
        SPUtil.setString("avatar", "");
        SPUtil.setString("emeDuty", "");

        SPUtil.setString("fsmeetingUser", "");//会议用户名密码
        SPUtil.setString("fsmeetingPass", "");
    }

    /**
     * Copies the non-null fields of the login response into SPUtil, trimming each, then walks the
     * address list. A null field is skipped rather than cleared, so the previously stored value
     * remains. A null loginTemp throws NullPointerException at the first getter.
     */
    public static void save(Login loginTemp) {
        if (loginTemp.getFsmeetingUser() != null) {
            SPUtil.setString("fsmeetingUser", loginTemp.getFsmeetingUser().trim());
        }
        if (loginTemp.getFsmeetingPass() != null) {
            SPUtil.setString("fsmeetingPass", loginTemp.getFsmeetingPass().trim());
        }
        if (loginTemp.getIdNo() != null) {
            SPUtil.setString("idNo", loginTemp.getIdNo().trim());
        }
        if (loginTemp.getHeadUrl() != null) {
            SPUtil.setString("avatar", loginTemp.getHeadUrl().trim());
        }
        if (loginTemp.getNickname() != null) {
            SPUtil.setString("nickname", loginTemp.getNickname().trim());
        }
        if (loginTemp.getMobileNo() != null) {
            SPUtil.setString("mobileNo", loginTemp.getMobileNo().trim());
        }
        if (loginTemp.getId() != null) {
            SPUtil.setString("userId", loginTemp.getId().trim());
        }
        if (loginTemp.getIsReal() != null) {
            SPUtil.setString("isReal", loginTemp.getIsReal().trim());
        }

        if (loginTemp.getBindingMobile() != null) {
            SPUtil.setString("bindingMobile", loginTemp.getBindingMobile().trim());
        }
        if (loginTemp.getId() != null) {
            SPUtil.setString("userId", loginTemp.getId().trim());
        }
        // floorNo and unitNo written here are overwritten by address entries 6 and 7 when those
        // are present, because the address loop runs afterwards.
        if (loginTemp.getFloorNo() != null) {
            SPUtil.setString("floorNo", loginTemp.getFloorNo().trim());
        }


        if (loginTemp.getUnitNo() != null) {
            SPUtil.setString("unitNo", loginTemp.getUnitNo().trim());
        }
        if (loginTemp.getRoomNo() != null) {
            SPUtil.setString("roomNo", loginTemp.getRoomNo().trim());
        }


        if (loginTemp.getEmeDuty() != null) {
            SPUtil.setString("emeDuty", loginTemp.getEmeDuty().trim());
        }

        /**
         * 用户地址各个级
         */
        if (loginTemp.getAdress() != null) {
            // The address list is read by fixed position: 0 province, 1 city, 2 region, 3 street,
            // 4 community, 5 neighborhoods, 6 floorNo, 7 unitNo. A level is stored only when its
            // groupCode equals that name and its text is non-empty; otherwise its keys keep their
            // old values. The list must hold at least eight entries, or get throws
            // IndexOutOfBoundsException, and each entry's groupCode must be non-null for equals to
            // be called.
            if (loginTemp.getAdress().get(0).getGroupCode().equals("province")) {
                if (loginTemp.getAdress().get(0).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(0).getText())) {
                    if (loginTemp.getAdress().get(0).getText() != null) {
                        SPUtil.setString("province", loginTemp.getAdress().get(0).getText().trim());
                    }
                    if (loginTemp.getAdress().get(0).getPid() != null) {
                        SPUtil.setString("province_pid", loginTemp.getAdress().get(0).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(0).getCode() != null) {
                        SPUtil.setString("province_code", loginTemp.getAdress().get(0).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(0).getSeq() != null) {
                        // seq is stored untrimmed, unlike the other fields. A null seq falls back
                        // to "0", matching the default that remove writes.
                        SPUtil.setString("province_seq", loginTemp.getAdress().get(0).getSeq());
                    } else {
                        SPUtil.setString("province_seq", "0");
                    }

                }
            }

            // Same steps as the province block for index 1; each later level repeats them with its
            // own key prefix.
            if (loginTemp.getAdress().get(1).getGroupCode().equals("city")) {
                if (loginTemp.getAdress().get(1).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(1).getText())) {
                    if (loginTemp.getAdress().get(1).getText() != null) {
                        SPUtil.setString("city", loginTemp.getAdress().get(1).getText().trim());
                    }
                    if (loginTemp.getAdress().get(1).getPid() != null) {
                        SPUtil.setString("city_pid", loginTemp.getAdress().get(1).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(1).getCode() != null) {
                        SPUtil.setString("city_code", loginTemp.getAdress().get(1).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(1).getSeq() != null) {
                        SPUtil.setString("city_seq", loginTemp.getAdress().get(1).getSeq());
                    } else {
                        SPUtil.setString("city_seq", "0");
                    }
                }
            }

            if (loginTemp.getAdress().get(2).getGroupCode().equals("region")) {
                if (loginTemp.getAdress().get(2).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(2).getText())) {
                    if (loginTemp.getAdress().get(2).getText() != null) {
                        SPUtil.setString("region", loginTemp.getAdress().get(2).getText().trim());
                    }
                    if (loginTemp.getAdress().get(2).getPid() != null) {
                        SPUtil.setString("region_pid", loginTemp.getAdress().get(2).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(2).getCode() != null) {
                        SPUtil.setString("region_code", loginTemp.getAdress().get(2).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(2).getSeq() != null) {
                        SPUtil.setString("region_seq", loginTemp.getAdress().get(2).getSeq());
                    } else {
                        SPUtil.setString("region_seq", "0");
                    }
                }
            }

            if (loginTemp.getAdress().get(3).getGroupCode().equals("street")) {
                if (loginTemp.getAdress().get(3).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(3).getText())) {
                    if (loginTemp.getAdress().get(3).getText() != null) {
                        SPUtil.setString("street", loginTemp.getAdress().get(3).getText().trim());
                    }
                    if (loginTemp.getAdress().get(3).getPid() != null) {
                        SPUtil.setString("street_pid", loginTemp.getAdress().get(3).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(3).getCode() != null) {
                        SPUtil.setString("street_code", loginTemp.getAdress().get(3).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(3).getSeq() != null) {
                        SPUtil.setString("street_seq", loginTemp.getAdress().get(3).getSeq());
                    } else {
                        SPUtil.setString("street_seq", "0");
                    }
                }
            }

            if (loginTemp.getAdress().get(4).getGroupCode().equals("community")) {
                if (loginTemp.getAdress().get(4).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(4).getText())) {
                    if (loginTemp.getAdress().get(4).getText() != null) {
                        SPUtil.setString("community", loginTemp.getAdress().get(4).getText().trim());
                    }
                    if (loginTemp.getAdress().get(4).getPid() != null) {
                        SPUtil.setString("community_pid", loginTemp.getAdress().get(4).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(4).getCode() != null) {
                        SPUtil.setString("community_code", loginTemp.getAdress().get(4).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(4).getSeq() != null) {
                        SPUtil.setString("community_seq", loginTemp.getAdress().get(4).getSeq());
                    } else {
                        SPUtil.setString("community_seq", "0");
                    }
                }
            }

            if (loginTemp.getAdress().get(5).getGroupCode().equals("neighborhoods")) {
                if (loginTemp.getAdress().get(5).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(5).getText())) {
                    if (loginTemp.getAdress().get(5).getText() != null) {
                        SPUtil.setString("neighborhoods", loginTemp.getAdress().get(5).getText().trim());
                    }
                    if (loginTemp.getAdress().get(5).getPid() != null) {
                        SPUtil.setString("neighborhoods_pid", loginTemp.getAdress().get(5).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(5).getCode() != null) {
                        SPUtil.setString("neighborhoods_code", loginTemp.getAdress().get(5).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(5).getSeq() != null) {
                        SPUtil.setString("neighborhoods_seq", loginTemp.getAdress().get(5).getSeq());
                    } else {
                        SPUtil.setString("neighborhoods_seq", "0");
                    }
                }
            }

            if (loginTemp.getAdress().get(6).getGroupCode().equals("floorNo")) {
                if (loginTemp.getAdress().get(6).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(6).getText())) {
                    // The text is written without a separate null check here, because the
                    // enclosing condition already requires it to be non-empty.
                    SPUtil.setString("floorNo", loginTemp.getAdress().get(6).getText().trim());
                    if (loginTemp.getAdress().get(6).getPid() != null) {
                        SPUtil.setString("floorNo_pid", loginTemp.getAdress().get(6).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(6).getCode() != null) {
                        SPUtil.setString("floorNo_code", loginTemp.getAdress().get(6).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(6).getSeq() != null) {
                        SPUtil.setString("floorNo_seq", loginTemp.getAdress().get(6).getSeq());
                    } else {
                        SPUtil.setString("floorNo_seq", "0");
                    }
                }
            }

            if (loginTemp.getAdress().get(7).getGroupCode().equals("unitNo")) {
                if (loginTemp.getAdress().get(7).getText() != null && !TextUtils.isEmpty(loginTemp.getAdress().get(7).getText())) {
                    SPUtil.setString("unitNo", loginTemp.getAdress().get(7).getText().trim());

                    if (loginTemp.getAdress().get(7).getPid() != null) {
                        SPUtil.setString("unitNo_pid", loginTemp.getAdress().get(7).getPid().trim());
                    }
                    if (loginTemp.getAdress().get(7).getCode() != null) {
                        SPUtil.setString("unitNo_code", loginTemp.getAdress().get(7).getCode().trim());
                    }
                    if (loginTemp.getAdress().get(7).getSeq() != null) {
                        SPUtil.setString("unitNo_seq", loginTemp.getAdress().get(7).getSeq());
                    } else {
                        SPUtil.setString("unitNo_seq", "0");
                    }
                }
            }
        }

    }

    /**
     * Records one click on moduleName for today. It looks up rows with the same name and today's
     * yyyy-MM-dd date. If a row exists, the new object takes that row's id, so save updates that
     * row instead of adding one, and the count goes up by one: a stored "3" becomes "4". Otherwise
     * a row with count "1" is saved. Only the first match is read when several exist. Because
     * clickTimes is kept as a string, a stored value that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    public static void saveModlueTimes(ModuleTimesDao moduleTimesDao, String moduleName) {
        //查询是否存在moduleName,ClickDate相同的ModuleTimes
        List<ModuleTimes> modate = moduleTimesDao.queryBuilder().where(ModuleTimesDao.Properties.ModuleName.eq(moduleName))
                .where(ModuleTimesDao.Properties.ClickDate.eq(getTodayDate())).list();

        ModuleTimes moduleTimes = new ModuleTimes();
        moduleTimes.setModuleName(moduleName);
        moduleTimes.setClickDate(getTodayDate());

        //如果存在，则将已有moduldleName,clickDate相同的值的clickTimes累加一
        if (modate.size() > 0) {
            moduleTimes.setId(modate.get(0).getId());
            String clickTimes = String.valueOf(Integer.parseInt(modate.get(0).getClickTimes()) + 1);
            moduleTimes.setClickTimes(clickTimes);
        } else {
            //如果不存在，说明该moduldleName是当天第一次点击，默认为1次
            moduleTimes.setClickTimes("1");
        }

        moduleTimesDao.save(moduleTimes);
        // Logs the name, new count and date under the tag saveLog on every call.
        Log.i("saveLog", moduleTimes.getModuleName() + "  " + moduleTimes.getClickTimes() + "  " + moduleTimes.getClickDate());
    }

    //获得当地日期
    private static String getTodayDate() {
        // Formats the current time as yyyy-MM-dd in the device's default time zone.
        // saveModlueTimes matches rows by exact string equality on this value, so changing the
        // pattern would stop today's existing rows from being found.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /*
    * 验证是否注册公司，没有就去注册有就去上诉，统一处理
      * */
    public static void handlerAppeal(final Context context) {
        // Checks whether the current user has a linked enterprise and opens the matching screen.
        // context must be a BaseActivity, or this cast throws ClassCastException before any
        // request is sent. A progress dialog is shown first, and both callbacks hide it before
        // doing anything else.
        final BaseActivity activity = (BaseActivity) context;
        activity.showDialog("正在跳转中...");
        Map<String, String> params = new HashMap<String, String>();
        // Sends the user id stored by save as XLY_ID; after remove this is an empty string.
        params.put("XLY_ID", SPUtil.getString("userId"));
        HttpUtil.post(context, ServerAddress.GET_ENTERPRISE_NEWLIST, params, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean bean) {
                activity.hideDialog();
                // The body is read only on status 200, and then the body and its enterprise list
                // must be non-null. A non-empty list opens AppealSubmitActivity. An empty list
                // opens AppealCompanyAddActivity and shows a toast asking the user to register a
                // company first.
                if (bean.getStatus() == 200) {
                    if (bean.getBody().getEnterpriseList().size() > 0) {//有关联公司
                        Intent intent = new Intent(context, AppealSubmitActivity.class);//上诉页面
                        context.startActivity(intent);
                    } else {//无关联公司
                        Intent intent = new Intent(context, AppealCompanyAddActivity.class);
                        context.startActivity(intent);
                        Toast.makeText(context, "你尚未注册公司，请先注册公司在提交诉求", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shows the server's exception text; appending "" makes a null value display
                    // as "null".
                    Toast.makeText(context, bean.getException() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int status) {
                // Request failures hide the dialog and show a generic data-error toast; the status
                // code is not displayed.
                activity.hideDialog();
                Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
