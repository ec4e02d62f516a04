/*
 * Holds the patrol server's endpoint URLs and the helper the view models call. post builds a
 * parameter map from alternating key/value strings, adds the signed-in user's cookie, and hands
 * the map to HttpUtil. The callback it passes parses the reply as the given type. A network error
 * is turned into a reply carrying only a fixed message, so callers always get Reply.on and decide
 * by the reply's contents.
 */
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
    public static final String FUNCTION_LIST = BASE + "FUNCTION_LIST";
    public static final String PROCESS_LIST = BASE + "PROCESS_LIST";
    public static final String PATROL_LIST = BASE + "PATROL_LIST";
    public static final String PATROL_DELETE = BASE + "PATROL_DELETE";
    public static final String PATROL_SEARCH = BASE + "PATROL_SEARCH";
    public static final String PLACE_LIST = BASE + "PLACE_LIST";
    public static final String CASE_LIST = BASE + "CASE_LIST";
    public static final String CASE_DETAIL = BASE + "CASE_DETAIL";
    public static final String CASE_UPLOAD = BASE + "CASE_UPLOAD";
    public static final String CASE_COMMIT = BASE + "CASE_COMMIT";
    public static final String NOTE_LIST = BASE + "NOTE_LIST";
    public static final String NOTE_MODIFY = BASE + "NOTE_MODIFY";
    public static final String NOTE_DELETE = BASE + "NOTE_DELETE";

    /**
     * Receives both parsed server replies and the reply built locally on a network error.
     */
    public interface Reply<T> {
        void on(PatrolResponse<T> reply);
    }

    private PatrolApi() {
    }

    /** Posts the key/value pairs and the signed-in user's cookie; the reply's data is parsed as type. */
    public static <T> void post(Object tag, String url, Type type, Reply<T> reply, String... kv) {
        postFiles(tag, url, null, type, reply, kv);
    }

    /** As post, with the files (local paths; none when null) sent along. */
    public static <T> void postFiles(Object tag, String url, String[] files, Type type, Reply<T> reply, String... kv) {
        Map<String, String> params = new HashMap<>();
        // Reads the arguments in pairs. An odd trailing key has no value and is dropped, a null
        // value is sent as an empty string, and a repeated key keeps its last value. For example,
        // ("code", "A1", "zoom", null) gives {code=A1, zoom=}.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        // The user is read from settings on every call. The cookie is put after the pairs, so it
        // replaces any "cookie" passed in kv.
        LoginBean user = UserCenter.get().getUserInfo();
        if (user != null && user.getCookie() != null) {
            params.put("cookie", user.getCookie());
        }
        ResultCallback<PatrolResponse<T>> callback = new ResultCallback<PatrolResponse<T>>() {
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
                // Its data stays null and only the message is set, so callers that check data fall
                // through to their failure branch.
                PatrolResponse<T> failed = new PatrolResponse<>();
                failed.setMsg("网络连接失败");
                reply.on(failed);
            }
        };
        // A null files array sends a plain form post. Any array, even an empty one, goes through
        // the upload call.
        if (files == null) {
            HttpUtil.post(tag, url, params, callback);
        } else {
            HttpUtil.postFiles(tag, url, params, files, callback);
        }
    }
}
