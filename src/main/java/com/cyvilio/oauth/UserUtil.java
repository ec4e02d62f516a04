/*
 * Static helpers around one lazily created WJLoginHelper. getClientInfo, with the device id from
 * getDeviceId, sets the identity used when that helper is created, and the URL builders produce
 * the payloads and pages for the web login and jump flows. The toasts and the helper all use
 * HttpUtils.context, which must be set before the first call.
 */
package com.cyvilio.oauth;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvilio.http.HttpUtils;
import com.cyvilio.utils.SpUtils;

import jd.wjlogin_sdk.common.WJLoginHelper;
import jd.wjlogin_sdk.common.listener.OnCommonCallback;
import jd.wjlogin_sdk.model.ClientInfo;
import jd.wjlogin_sdk.model.ErrorResult;
import jd.wjlogin_sdk.model.FailResult;
import jd.wjlogin_sdk.model.ReqJumpTokenResp;

public class UserUtil {
	/**
	 * Sent as the app name in the client identity, and JdAutho passes it into the jump-token
	 * payload.
	 */
	public static final String appName = "FESCO v2";
	private static WJLoginHelper helper;
	// 京东登录SDK分配的应用ID
	public static short APPID = 0;
	private static Toast toast;

	/**
	 * Builds a new object on each call, but getWJLoginHelper reads it only when it creates the
	 * helper, so later changes to APPID do not reach an existing helper.
	 */
	public static ClientInfo getClientInfo() {
		ClientInfo clientInfo = new ClientInfo();
		clientInfo.setDwAppID(APPID);
		clientInfo.setAppName(appName);
		clientInfo.setArea("SHA");
		clientInfo.setUuid(getDeviceId());
		clientInfo.setDwGetSig(1);
		clientInfo.setPartner("jingdong");
		clientInfo.setUnionId("YOUR_UNION_ID");
		clientInfo.setSubunionId("jingdong");
		return clientInfo;
	}

	/**
	 * Reports the outcome only as a toast showing the string form of the error or fail object.
	 */
	public static void refreshA2(){
		getWJLoginHelper().refreshA2(new OnCommonCallback() {
			@Override
			public void onSuccess() {

				Toast.makeText(HttpUtils.context, "刷新A2成功", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(ErrorResult errorResult) {
				Toast.makeText(HttpUtils.context, errorResult+"", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFail(FailResult failResult) {
				Toast.makeText(HttpUtils.context, failResult+"", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 退出登陆
	 */
	public static void exitLogin() {
		// The outcome of the logout is ignored.
		getWJLoginHelper().exitLogin(new OnCommonCallback() {
			@Override
			public void onSuccess() {

			}

			@Override
			public void onError(ErrorResult errorResult) {
			}

			@Override
			public void onFail(FailResult failResult) {
			}
		});

	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized WJLoginHelper getWJLoginHelper() {
		if (helper == null) {
			helper = WJLoginHelper.createInstance(HttpUtils.context, getClientInfo());
		}
		return helper;
	}

	/**
	 * Returns "" when the phone-state permission is missing, the id is null or any exception is
	 * thrown.
	 */
	public static String getDeviceId() {
		String deviceId = "";
		try {
			TelephonyManager tm = (TelephonyManager) HttpUtils.context.getSystemService(Context.TELEPHONY_SERVICE);
			if (ActivityCompat.checkSelfPermission(HttpUtils.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				deviceId = tm.getDeviceId();
				if (deviceId == null)
					deviceId = "";
			}
		} catch (Exception e) {
			deviceId = "";
		}
		return deviceId;
	}

	/**
	 * Reuses one Toast, so a quick series of messages replaces the shown text instead of queueing.
	 */
	public static void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(HttpUtils.context, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	/**
	 * Example: url u and app FESCO v2 give {"action":"to","to":"u","app":"FESCO v2"}.
	 */
	public static String getH5JumpUrlToken(String url, String appName) {
		return "{\"action\":\"to\",\"to\":\"" + url + "\",\"app\":\"" + appName + "\"}";
	}

	public static String getH5JumpUrl(ReqJumpTokenResp responseJson, String backUrl) {
		String token = responseJson.getToken();
		String url = responseJson.getUrl();
		// Only backUrl is encoded; e.g. url U, token T and backUrl "a b" give
		// U?wjmpkey=T&show_title=0&to=a%20b.
		return url + "?wjmpkey=" + token + "&show_title=0&to=" + Uri.encode(backUrl);
	}

	public static String getH5UnionLoginUrl(String backUrl) {
		// With a stored pt_key the login page is skipped and backUrl is returned unchanged.
		if (!TextUtils.isEmpty(SpUtils.getPreferences("pt_key", ""))) {
			return backUrl;
		}
		return "https://plogin.m.jd.com/user/login.action?appid=" + UserUtil.APPID + "&show_title=0&returnurl=" + Uri.encode(backUrl);
	}

	/**
	 * 京东APP下载地址
	 *
	 * @param channel
	 * @return
	 */
	public static String getJDInstallerUrl(String channel) {
		return "http://h5.m.jd.com/active/download/download.html?channel=" + channel;
	}
}
