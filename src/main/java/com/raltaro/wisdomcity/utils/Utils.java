/*
 * Gathers static helpers for an Android app: an application Context stored by init and read by
 * getContext, small list and string checks, version and signing-certificate lookups through
 * PackageManager, and builders of intents that open web pages, the phone dialer, other apps or map
 * apps. The web helpers send a URL to one of two web view activities, chosen only by whether it
 * contains CODE.CODE_NAVIGATION. The user-aware ones append ids, the device id from DeviceIdUtil
 * and, when PublicVariable.USER_INFO is set, that user's id and phone as query parameters. The map
 * helpers first look for an installed package by name, and otherwise show a Tips message and open
 * the store page. init must run before getContext, while every other helper takes its own Context.
 */
package com.raltaro.wisdomcity.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.raltaro.wisdomcity.constants.CODE;
import com.raltaro.wisdomcity.ui.activity.common.WebviewActivity;
import com.raltaro.wisdomcity.ui.activity.common.WebviewWithStateBarActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Throwing here, not just hiding the constructor, also stops creation through reflection, so
     * only the static members are usable.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Holds the application Context set by init; it stays null until init runs, and getContext
     * relies on that null to detect a missing init.
     */
    private static Context context;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeping the application Context, not the one passed in, means an Activity handed to init
        // is not held by this static field after it finishes.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取上下文
     *
     * @return Application级别的上下文
     */
    public static Context getContext() {
        // Fails fast with an exception instead of returning null, so a missing init call surfaces
        // at the first use rather than later as a null Context.
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

    /**
     * 获取两个集合中id相同的
     */
    public static Set<Integer> getIds(List<Integer> idList, List<Integer> schId) {
        // Returns the intersection as a set, so duplicates collapse and the order follows the
        // HashSet, not either list; for idList [1,2,2] and schId [2,3,2] the result is {2}.
        Set<Integer> set = new HashSet<Integer>();
        // Copying idList into a hash set makes each membership test constant time instead of a
        // scan of the list.
        Set<Integer> temp = new HashSet<Integer>();
        for (int i = 0; i < idList.size(); i++) {
            temp.add(idList.get(i));
        }
        for (int j = 0; j < schId.size(); j++) {
            // The result holds the ids of schId that idList also contains.
            if (temp.contains(schId.get(j))) {
                set.add(schId.get(j));
            }
        }
        return set;
    }

    //集合删除元素
    public static void remove(List<String> Strings, String string) {
        // Walking from the end keeps every index still to visit valid after a removal shrinks the
        // list; every element equal to string ends up removed, and string itself must not be null
        // because equals is called on it.
        for (int i = Strings.size() - 1; i >= 0; i--) {
            String s = Strings.get(i);
            // remove(Object) deletes the first equal element, which is an earlier one or this one;
            // for [a,b,a] and "a", i=2 removes the first a giving [b,a], and i=1 removes the
            // other, leaving [b].
            if (string.equals(s)) Strings.remove(s);
        }
    }

    /**
     * 验证手机号码
     *
     * @param mobileNO String 手机号码
     * @return boolean 是否是手机号码
     */
    public static boolean isMobileNO(String mobileNO) {
        // Null and empty input both return false before any regex work.
        if (TextUtils.isEmpty(mobileNO)) return false;
        // String.matches requires the whole input to match, so this accepts exactly 11 digits
        // whose first is 1 and second is 3 through 9; "13800000000" passes, while "12800000000"
        // and a 12-digit string fail.
        String pattern = "[1][3456789]" + "\\d{9}";
        return mobileNO.matches(pattern);
    }

    /**
     * 获取应用签名
     */
    public static String sHA1(Context context) {
        try {
            // Only the first signature of this app's own package is hashed, so an app signed with
            // several certificates reports just that one.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            // The SHA-1 digest of the certificate bytes is 20 bytes long, which the loop turns
            // into 20 two-digit upper-case hex groups joined by colons.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255 before hex conversion;
                // byte -1 becomes "FF" and byte 10 becomes "A", which the next line pads to "0A".
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1) hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Each group is followed by a colon, so the last character is dropped; 20 bytes give
            // 59 characters.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when one of the two caught exceptions occurred, so callers must handle a
        // null result.
        return null;
    }

    /**
     * The package lookup's exception is passed on to the caller instead of being caught as sHA1
     * does.
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * Compares dot-separated numeric versions and returns 1, 0 or -1; every part is parsed with
     * Integer.parseInt, so a non-numeric or empty part throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) return 0;
        String[] v1s = version1.split("\\.");
        String[] v2s = version2.split("\\.");
        int idx = 0;
        int minLength = Math.min(v1s.length, v2s.length);
        int diff = 0;
        // The loop stops at the first index where the parts differ, leaving that difference in
        // diff; "1.10" against "1.9" stops at index 1 with diff 1, so the result is 1.
        while (idx < minLength && (diff = Integer.parseInt(v1s[idx]) - Integer.parseInt(v2s[idx])) == 0) {
            ++idx;
        }
        // A zero diff means the shared prefix matched, so only the longer version's extra parts
        // decide; "1.2.0" against "1.2" finds no part above zero and returns 0, while "1.2.1"
        // returns 1.
        if (diff == 0) {
            for (int i = idx; i < v1s.length; ++i) {
                if (Integer.parseInt(v1s[i]) > 0) {
                    return 1;
                }
            }
            for (int i = idx; i < v2s.length; ++i) {
                if (Integer.parseInt(v2s[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /*
     * 修改html中的图片URL地址，相对地址前补全为完整地址
     */
    public static String repairContent(String content, String baseUrl) {
        // Group 2 captures the text inside the double quotes of src; a single-quoted or unquoted
        // src does not match, and CASE_INSENSITIVE also accepts IMG and SRC.
        String regEx_img = "<img\\s*([^>]*)\\s*" + "src=\\\"(.*?)\\\"" + "\\s*([^>]*)>";
        Pattern p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        // The matcher scans the original content, so the replacements below, which reassign
        // content, do not change which tags are found.
        Matcher m_image = p_image.matcher(content);
        Set<String> repaired = new HashSet<String>();
        while (m_image.find()) {

            String img_Url = m_image.group(2);
            // Set.add returns false for a source already handled, so each distinct URL is
            // rewritten once; without this, a second pass would prefix baseUrl again onto text
            // that was already rewritten.
            if (!repaired.add(img_Url)) continue;
            String _imgUrl = img_Url;
            if (img_Url.lastIndexOf(".") > 0) {
                _imgUrl = img_Url.substring(0, img_Url.lastIndexOf("."))
                        + img_Url.substring(img_Url.lastIndexOf("."));
            }
            if (!img_Url.startsWith("http://") && !img_Url.startsWith("https://")) {
                _imgUrl = baseUrl + _imgUrl;
            }
            // String.replace swaps every occurrence of the source text anywhere in content,
            // including text outside img tags that happens to be the same.
            content = content.replace(img_Url, _imgUrl);

        }

        return content;

    }

    /**
     * 从 字符串中截取数字
     */
    public static String getNumber(String value) {
        // trim is called on the argument directly, so a null value throws here rather than
        // yielding an empty result.
        String all = value.trim();
        String res = "";
        if (all != null && !"".equals(all)) {
            for (int i = 0; i < all.length(); i++) {
                // Codes 48 to 57 are the characters '0' to '9', so only ASCII digits are kept, in
                // order; "a1b23" gives "123", and text without digits gives "".
                if (all.charAt(i) >= 48 && all.charAt(i) <= 57) {
                    res += all.charAt(i);
                }
            }
        }
        System.out.println("字符串中提取的数字为： " + res);
        return res;
    }

    //通过包名打开APP
    public static void doStartApplicationWithPackageName(Context mContext, String packagename, String name) {
        PackageManager packageManager = mContext.getPackageManager();
        // The installed check comes first, so a missing app shows a Tips message that includes
        // name instead of attempting a launch.
        if (checkPackInfo(mContext, packagename)) {
            Intent resolveIntent = packageManager.getLaunchIntentForPackage(packagename);
            // getLaunchIntentForPackage gives null for a package with no launchable activity, and
            // in that case nothing happens and no message is shown.
            if (resolveIntent != null) mContext.startActivity(resolveIntent);
        } else {
            Tips.show("没有安装" + name + "APP");
        }
    }

    private static boolean checkPackInfo(Context mContext, String packagename) {
        PackageInfo packageinfo = null;
        try {
            // getPackageInfo throws for a package that is not installed; the catch leaves
            // packageinfo null, so the method returns false.
            packageinfo = mContext.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageinfo != null;
    }

    public static void jumpWebView(Context mContext, String url, String userId, String epUserId, String partUserId) {
        // Only URLs containing CODE.CODE_LOCATION require the GPS provider; if it is off, a dialog
        // is shown and no page opens, so the user must call this again after enabling it.
        if (url.contains(CODE.CODE_LOCATION)) {//地图实时定位进行校验
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!ok) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                builder.setTitle("提示：");
                builder.setMessage("此功能需要打开您的GPS!");
                // Making the dialog non-cancelable forces a choice of one of its two buttons; the
                // negative one only dismisses it.
                builder.setCancelable(false);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location source settings screen; this method does not
                        // wait for the user to return.
                        mContext.startActivity(intent);
                    }
                });
                builder.show();

            } else {

                // The device id is read only on the paths that open a page, after the GPS check
                // passes.
                String uuid = DeviceIdUtil.getDeviceId(mContext);
                // The activity depends only on CODE.CODE_NAVIGATION: a match opens
                // WebviewWithStateBarActivity, otherwise WebviewActivity, and both
                // CODE.CODE_X5WEBVIEW branches below build the same intent.
                if (url.contains(CODE.CODE_NAVIGATION)) {
                    if (url.contains(CODE.CODE_X5WEBVIEW)) {
                        Intent intent = new Intent(mContext, WebviewWithStateBarActivity.class);
                        if (PublicVariable.USER_INFO != null) {
                            // Parameters are appended as plain concatenation with a leading '&'
                            // and no encoding, so they join url's query only if it already has
                            // one, and a null argument appears as the text "null".
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                        } else {
                            // Without a logged-in user, appUserId and phone are still sent, but
                            // with empty values.
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                        }
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WebviewWithStateBarActivity.class);
                        if (PublicVariable.USER_INFO != null) {
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                        } else {
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                        }
                        mContext.startActivity(intent);
                    }
                } else {
                    if (url.contains(CODE.CODE_X5WEBVIEW)) {
                        Intent intent = new Intent(mContext, WebviewActivity.class);
                        if (PublicVariable.USER_INFO != null) {
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                        } else {
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                        }
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WebviewActivity.class);
                        if (PublicVariable.USER_INFO != null) {
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                        } else {
                            intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                    + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                        }
                        mContext.startActivity(intent);
                    }
                }
            }
        } else {//其他应用
            // Same routing and parameters as the location branch, minus the GPS check.
            String uuid = DeviceIdUtil.getDeviceId(mContext);
            if (url.contains(CODE.CODE_NAVIGATION)) {
                if (url.contains(CODE.CODE_X5WEBVIEW)) {
                    Intent intent = new Intent(mContext, WebviewWithStateBarActivity.class);
                    if (PublicVariable.USER_INFO != null) {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                    } else {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                    }
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WebviewWithStateBarActivity.class);
                    if (PublicVariable.USER_INFO != null) {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                    } else {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                    }
                    mContext.startActivity(intent);
                }
            } else {
                if (url.contains(CODE.CODE_X5WEBVIEW)) {
                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    if (PublicVariable.USER_INFO != null) {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                    } else {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                    }
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    if (PublicVariable.USER_INFO != null) {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId() + "&deviceId=" + uuid + "&phone=" + PublicVariable.USER_INFO.getPhone());
                    } else {
                        intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                                + "&partUserId=" + partUserId + "&appUserId=" + "&deviceId=" + uuid + "&phone=");
                    }
                    mContext.startActivity(intent);
                }
            }
        }


    }


    /**
     * Like jumpWebView with ids, but it adds the extras type "jpush" and pId, and its webUrl
     * carries no deviceId or phone, only appUserId.
     */
    public static void pushJumpWebView(Context context, String id, String url, String userId, String epUserId, String partUserId) {
        if (url.contains(CODE.CODE_NAVIGATION)) {
            if (url.contains(CODE.CODE_X5WEBVIEW)) {
                Intent intent = new Intent(context, WebviewWithStateBarActivity.class);
                if (PublicVariable.USER_INFO != null) {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId());
                } else {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=");
                }
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WebviewWithStateBarActivity.class);
                if (PublicVariable.USER_INFO != null) {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId());
                } else {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=");
                }
                context.startActivity(intent);
            }
        } else {
            if (url.contains(CODE.CODE_X5WEBVIEW)) {
                Intent intent = new Intent(context, WebviewActivity.class);
                if (PublicVariable.USER_INFO != null) {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId());
                } else {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=");
                }
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WebviewActivity.class);
                if (PublicVariable.USER_INFO != null) {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=" + PublicVariable.USER_INFO.getUserId());
                } else {
                    intent.putExtra("type", "jpush");
                    intent.putExtra("pId", id);
                    intent.putExtra("webUrl", url + "&userId=" + userId + "&epUserId=" + epUserId
                            + "&partUserId=" + partUserId + "&appUserId=");
                }
                context.startActivity(intent);
            }
        }
    }


    /**
     * Opens the page with url exactly as given and no added parameters; only CODE.CODE_NAVIGATION
     * decides the activity.
     */
    public static void jumpWebView(Context context,String url) {
        if (url.contains(CODE.CODE_NAVIGATION)) {
            if (url.contains(CODE.CODE_X5WEBVIEW)) {
                Intent intent = new Intent(context, WebviewWithStateBarActivity.class);
                intent.putExtra("webUrl", url);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WebviewWithStateBarActivity.class);
                intent.putExtra("webUrl", url);
                context.startActivity(intent);
            }

        } else {
            if (url.contains(CODE.CODE_X5WEBVIEW)) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("webUrl", url);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("webUrl", url);
                context.startActivity(intent);
            }
        }

    }

    public static void callPhone(Context context, String phone) {
        // ACTION_CALL places the call directly, which needs the CALL_PHONE permission granted;
        // callPhoneNoPermission uses ACTION_DIAL instead.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    public static void callPhoneNoPermission(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission and the user must press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    public static void gaoDe(Context context, String dlats, String dlons, String dname) {
        // The destination is passed as raw text in the route URI with no encoding, and the start
        // fields are empty.
        if (isAvilible(context, "com.autonavi.minimap")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=&dlat=" + dlats + "&dlon=" + dlons + "&dname=" + dname + "&dev=0&t=0"));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Tips.show("您尚未安装高德地图");
            // When the package is missing, a Tips message is shown and the market URI for that
            // package is opened.
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    public static void gotoTengxun(Context context, String dname, String dlats, String dlons) {
        if (isAvilible(context, "com.tencent.map")) {
            double dLat = 0;
            double dLon = 0;
            // An empty coordinate stays 0; dlats "" with dlons "116.3" gives tocoord "0.0,116.3".
            // Null input throws on isEmpty, and non-numeric text throws NumberFormatException.
            if (!dlats.isEmpty()) {
                dLat = Double.parseDouble(dlats);
            }
            if (!dlons.isEmpty()) {
                dLon = Double.parseDouble(dlons);
            }
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + dname + "&tocoord="
                            + dLat + "," + dLon + "&policy=0&referer=appName"));
            context.startActivity(intent);
        } else {
            Tips.show("您尚未安装腾讯地图");
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    public static void goToBaiduActivity(Context context, String dname, String dlats, String dlons) {
        if (isAvilible(context, "com.baidu.BaiduMap")) {
            double dLat = 0;
            double dLon = 0;
            if (!dlats.isEmpty()) {
                dLat = Double.parseDouble(dlats);
            }
            if (!dlons.isEmpty()) {
                dLon = Double.parseDouble(dlons);
            }
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("baidumap://map/direction?origin=我的位置"
                            + "&destination=" + dname + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
            context.startActivity(intent);
        } else {
            Tips.show("您尚未安装百度地图");
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Lists every installed package and checks for an exact package name match; the result
        // depends on which packages PackageManager reports to this app.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        // List.contains uses equals, so the name must match exactly, including case.
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    public void LaunchWXMiniProgram(String URL,String ID,String compoentName,int spaceTime){
    }
}
