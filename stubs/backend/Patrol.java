// Stand-in for the server of the patrol module 网格通 (com.caldedex.android.daliandong): sign-in and session check, patrol
// items and the points added for them, task progress counted from those points, case signing and the case progress
// page, app versions, and the data-collection calls (sysparam item list, small place detail).
package backend;

import static backend.Backend.*;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Patrol {
    public static void routes(Backend b) {
        b.on("patrol/LOGIN", flag(r -> {
            JsonObject u = b.find("patrolUsers", "userId", r.get("account"));
            if (u == null) throw no("账号不存在");
            if (!s(u, "password").equals(r.get("password"))) throw no("密码错误");
            String cookie = UUID.randomUUID().toString();
            b.put("patrolSessions", b.obj("userId", s(u, "userId"), "cookie", cookie));
            return env("id", s(u, "id"), "userId", s(u, "userId"), "name", s(u, "name"), "cookie", cookie);
        }));
        b.on("patrol/CHECK_COOKIE", flag(r -> s(user(b, r), "userId")));
        b.on("patrol/PATROL_IDS", flag(r -> { user(b, r); return b.all("patrolItems"); }));
        b.on("patrol/PATROL_ADD", flag(r -> {
            JsonObject u = user(b, r), item = b.find("patrolItems", "code", r.get("code"));
            if (item == null) throw no("请选择巡查项");
            double lng, lat;
            try { lng = Double.parseDouble(r.get("lng")); lat = Double.parseDouble(r.get("lat")); } catch (NumberFormatException e) { throw no("请指定坐标"); }
            if (Math.abs(lng) > 180 || Math.abs(lat) > 90 || lng == 0 || lat == 0) throw no("坐标不正确");
            return b.put("patrolPoints", b.obj("userId", s(u, "userId"), "code", s(item, "code"), "title", s(item, "title"),
                    "itemLng", r.get("lng"), "itemLat", r.get("lat"), "zoom", r.get("zoom"), "type", r.get("type")));
        }));
        b.on("patrol/PROCESS_DETAIL", flag(r -> {
            String since = since(r.get("dataType")).toString();
            List<Object> rows = new ArrayList<>();
            for (JsonObject t : b.all("patrolTasks")) {
                if (!s(t, "userId").equals(r.get("userId")) || !s(t, "dataType").equals(r.get("dataType"))) continue;
                int done = 0;
                for (JsonObject p : b.all("patrolPoints"))
                    if (s(p, "userId").equals(s(t, "userId")) && s(p, "code").equals(s(t, "code")) && s(p, "create_time").compareTo(since) >= 0) done++;
                rows.add(env("NAME", s(t, "NAME"), "DONE", done));
            }
            return env("data", rows);
        }));
        b.on("patrol/APP_VERSION", flag(r -> {
            JsonObject newest = null;
            for (JsonObject v : b.all("patrolVersions")) if (newest == null || v.get("CODE").getAsInt() > newest.get("CODE").getAsInt()) newest = v;
            if (newest == null) throw no("暂无版本信息");
            JsonObject v = newest.deepCopy();
            v.addProperty("PATH", r.host + s(newest, "PATH"));
            return v;
        }));
        b.on("patrol/CASE_NEED_SIGN", flag(r -> {
            JsonObject c = kase(b, r.get("id"));
            return s(c, "signUserId").isEmpty() && s(c, "orgId").equals(r.get("orgId"));
        }));
        b.on("patrol/CASE_SIGN", flag(r -> {
            JsonObject u = b.find("patrolUsers", "userId", s(user(b, r), "userId")), c = kase(b, r.get("id"));
            if (!s(c, "signUserId").isEmpty()) throw no("案件已被签收");
            if (!s(c, "orgId").equals(s(u, "orgId"))) throw no("无权签收该案件");
            c.addProperty("signUserId", s(u, "userId"));
            c.addProperty("signName", s(u, "name"));
            return null;
        }));
        b.on("nmp/work/case/details/toClientPage.do", r -> {
            JsonObject c = kase(b, r.get("id"));
            String state = s(c, "signUserId").isEmpty() ? "待签收" : "已签收（" + s(c, "signName") + "）";
            String t = Start.esc(s(c, "title")), page = "<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t
                    + "</h3><p>" + Start.esc(s(c, "address")) + "</p><p>处理过程：" + state + "</p></body></html>";
            return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });

        // data collection
        b.on("xly/app/sysparam/getItemList.html", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.all("items")) if (s(o, "P_BM").equals(r.get("pcode")) && (r.get("is_show_all").equals("Y") || s(o, "SHOW").equals("Y"))) l.add(o);
            return l;
        }));
        b.routes.put("dztzSmallPlaceController.do", flag(r -> {
            if (b.find("patrolUsers", "id", r.get("userId")) == null) throw no("请先登录网格通");
            JsonObject p = b.find("patrolSmallPlaces", "id", r.get("id"));
            if (p == null) throw no("场所不存在");
            return p;
        }));
    }

    /** The user of the request's session cookie. */
    static JsonObject user(Backend b, Req r) {
        JsonObject ses = b.find("patrolSessions", "cookie", r.get("cookie"));
        if (ses == null) throw no("登录已失效，请重新登录");
        return ses;
    }

    static JsonObject kase(Backend b, String id) {
        JsonObject c = b.find("patrolCases", "id", id);
        if (c == null) throw no("案件不存在");
        return c;
    }

    /** First day of the period (isDay … isYear) that holds today, as yyyy-MM-dd. */
    static LocalDate since(String dataType) {
        LocalDate d = LocalDate.now();
        switch (dataType) {
            case "isDay": return d;
            case "isWeek": return d.with(DayOfWeek.MONDAY);
            case "isMonth": return d.withDayOfMonth(1);
            case "isSeason": return d.withMonth((d.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
            case "isHalfYear": return d.withMonth(d.getMonthValue() <= 6 ? 1 : 7).withDayOfMonth(1);
            case "isYear": return d.withDayOfYear(1);
            default: throw no("统计周期不正确");
        }
    }
}
