package com.caldedex.android.daliandong.network;

import com.caldedex.android.daliandong.network.vo.LoginBean;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.caldedex.android.daliandong.utils.UserCenter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The patrol server's calls, at the app's server setting (ServerAddress.HOST + "patrol/NAME").
 */
public final class PatrolApi {
    private static final String BASE = ServerAddress.HOST + "patrol/";
    public static final String LOGIN = BASE + "LOGIN";
    public static final String CHECK_COOKIE = BASE + "CHECK_COOKIE";
    public static final String PATROL_IDS = BASE + "PATROL_IDS";
    public static final String PATROL_ADD = BASE + "PATROL_ADD";
    public static final String PROCESS_DETAIL = BASE + "PROCESS_DETAIL";
    public static final String APP_VERSION = BASE + "APP_VERSION";
    public static final String CASE_NEED_SIGN = BASE + "CASE_NEED_SIGN";
    public static final String CASE_SIGN = BASE + "CASE_SIGN";

    public interface Reply<T> {
        void on(PatrolResponse<T> reply);
    }

    private PatrolApi() {
    }

    /** Posts the key/value pairs and the signed-in user's cookie; the reply's data is parsed as type. */
    public static <T> void post(Object tag, String url, Type type, Reply<T> reply, String... kv) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        LoginBean user = UserCenter.get().getUserInfo();
        if (user != null && user.getCookie() != null) {
            params.put("cookie", user.getCookie());
        }
        HttpUtil.post(tag, url, params, new ResultCallback<PatrolResponse<T>>() {
            @Override
            public Type getType() {
                return type;
            }

            @Override
            public void onDataReceived(PatrolResponse<T> data) {
                reply.on(data);
            }

            @Override
            public void onError(int errorCode) {
                PatrolResponse<T> failed = new PatrolResponse<>();
                failed.setMsg("网络连接失败");
                reply.on(failed);
            }
        });
    }
}
