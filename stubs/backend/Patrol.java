// Stand-in for the server of the patrol module 网格通 (com.caldedex.android.daliandong): sign-in and session check, the
// home's lists (functions, task progress, the unit's cases, small places, the user's patrol points and patrol days,
// notes), patrol items and the points added for them, task progress counted from those points, a case's detail,
// signing, files and handling, the case progress page, app versions, and the data-collection calls (sysparam item
// list, small place detail).
package backend;

import static backend.Backend.*;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class Patrol {
    public static void routes(Backend b) {
        b.on("patrol/LOGIN", flag(r -> {
            JsonObject u = b.find("patrolUsers", "userId", r.get("account"));
            if (u == null) throw no("账号不存在");
            if (!s(u, "password").equals(r.get("password"))) throw no("密码错误");
            String cookie = UUID.randomUUID().toString();
            b.put("patrolSessions", b.obj("userId", s(u, "userId"), "cookie", cookie));
            return env("id", s(u, "id"), "userId", s(u, "userId"), "name", s(u, "name"), "cookie", cookie, "role", s(u, "role"),
                    "orgId", s(u, "orgId"));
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
            List<Object> rows = new ArrayList<>();
            for (JsonObject t : tasks(b, r.get("userId"), r.get("dataType"))) rows.add(env("NAME", s(t, "NAME"), "DONE", done(b, t)));
            return env("data", rows);
        }));
        // the home: its function shortcuts, then per period (isDay … isYear, in that order) how many tasks are done
        b.on("patrol/FUNCTION_LIST", flag(r -> { user(b, r); return b.all("patrolFunctions"); }));
        b.on("patrol/PROCESS_LIST", flag(r -> {
            String[][] periods = {{"isDay", "日任务"}, {"isWeek", "周任务"}, {"isMonth", "月任务"}, {"isSeason", "季任务"}, {"isHalfYear", "半年任务"}, {"isYear", "年任务"}};
            List<Object> rows = new ArrayList<>();
            for (String[] p : periods) {
                List<JsonObject> ts = tasks(b, s(user(b, r), "userId"), p[0]);
                int done = 0;
                for (JsonObject t : ts) if (done(b, t) > 0) done++;
                rows.add(env("title", p[1], "done", done, "total", ts.size(), "color", 0xFF2E7D32));
            }
            return rows;
        }));
        b.on("patrol/PATROL_LIST", flag(r -> mine(b, r, "patrolPoints")));
        b.on("patrol/PATROL_DELETE", flag(r -> {
            for (JsonObject p : mine(b, r, "patrolPoints")) if (s(p, "id").equals(r.get("id"))) { b.all("patrolPoints").remove(p); return null; }
            throw no("巡查项不存在");
        }));
        // the user's patrol days: first and last point, the way between the points in metres, how many points
        b.on("patrol/PATROL_SEARCH", flag(r -> {
            Map<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject p : mine(b, r, "patrolPoints")) days.computeIfAbsent(s(p, "create_time").substring(0, 10), k -> new ArrayList<>()).add(p);
            List<Object> rows = new ArrayList<>();
            days.forEach((day, ps) -> {
                double way = 0;
                for (int i = 1; i < ps.size(); i++) way += metres(ps.get(i - 1), ps.get(i));
                rows.add(env("STARTTIME", s(ps.get(0), "create_time"), "ENDTIME", s(ps.get(ps.size() - 1), "create_time"),
                        "DISTANCE", String.valueOf(Math.round(way)), "FREQUENCY", String.valueOf(ps.size())));
            });
            return env("patrolResult", rows);
        }));
        // small places, checked when the user added a point within 100 m of one today
        b.on("patrol/PLACE_LIST", flag(r -> {
            List<JsonObject> today = new ArrayList<>();
            for (JsonObject p : mine(b, r, "patrolPoints")) if (s(p, "create_time").startsWith(LocalDate.now().toString())) today.add(p);
            List<Object> rows = new ArrayList<>();
            for (JsonObject pl : b.all("patrolSmallPlaces")) {
                boolean near = false;
                for (JsonObject p : today) near |= metres(p, pl) <= 100;
                rows.add(env("id", s(pl, "id"), "title", s(pl, "name"), "itemLng", s(pl, "itemLng"), "itemLat", s(pl, "itemLat"), "selected", near));
            }
            return rows;
        }));
        // the cases of the user's unit, checked once signed for
        b.on("patrol/CASE_LIST", flag(r -> {
            String org = s(b.find("patrolUsers", "userId", s(user(b, r), "userId")), "orgId");
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : b.all("patrolCases"))
                if (s(c, "orgId").equals(org)) rows.add(env("id", s(c, "id"), "title", s(c, "title"), "itemLng", s(c, "lng"), "itemLat", s(c, "lat"), "selected", !s(c, "signUserId").isEmpty()));
            return rows;
        }));
        b.on("patrol/CASE_DETAIL", flag(r -> { user(b, r); return kase(b, r.get("id")); }));
        b.on("patrol/CASE_UPLOAD", flag(r -> {
            user(b, r);
            kase(b, r.get("id"));
            if (r.files.isEmpty()) throw no("请选择文件");
            return b.keep(r);
        }));
        b.on("patrol/CASE_COMMIT", flag(r -> {
            JsonObject u = user(b, r), c = kase(b, r.get("id"));
            if (!r.get("filing").equals("1") && !r.get("filing").equals("2")) throw no("请选择是否立案");
            if (r.get("result").isEmpty()) throw no("请填写处置结果");
            for (String f : new String[]{"filing", "result", "rating", "photos", "video"}) c.addProperty(f, r.get(f));
            c.addProperty("handleUserId", s(u, "userId"));
            return null;
        }));
        b.on("patrol/NOTE_LIST", flag(r -> env("pager", env("result", mine(b, r, "patrolNotes")))));
        b.on("patrol/NOTE_MODIFY", flag(r -> {
            JsonObject n = note(b, r);
            n.addProperty("content", r.get("content"));
            n.addProperty("modifyTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return null;
        }));
        b.on("patrol/NOTE_DELETE", flag(r -> { b.all("patrolNotes").remove(note(b, r)); return null; }));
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

    /** The records of coll that belong to the request's user. */
    static List<JsonObject> mine(Backend b, Req r, String coll) {
        String me = s(user(b, r), "userId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all(coll)) if (s(o, "userId").equals(me)) l.add(o);
        return l;
    }

    static JsonObject note(Backend b, Req r) {
        for (JsonObject n : mine(b, r, "patrolNotes")) if (s(n, "id").equals(r.get("id"))) return n;
        throw no("记事不存在");
    }

    static List<JsonObject> tasks(Backend b, String userId, String dataType) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : b.all("patrolTasks")) if (s(t, "userId").equals(userId) && s(t, "dataType").equals(dataType)) l.add(t);
        return l;
    }

    /** The points the task's user added for its item since its period began. */
    static int done(Backend b, JsonObject t) {
        String since = since(s(t, "dataType")).toString();
        int done = 0;
        for (JsonObject p : b.all("patrolPoints"))
            if (s(p, "userId").equals(s(t, "userId")) && s(p, "code").equals(s(t, "code")) && s(p, "create_time").compareTo(since) >= 0) done++;
        return done;
    }

    /** Metres between two records' itemLng/itemLat (haversine). */
    static double metres(JsonObject a, JsonObject c) {
        double la1 = Math.toRadians(Double.parseDouble(s(a, "itemLat"))), la2 = Math.toRadians(Double.parseDouble(s(c, "itemLat")));
        double dLng = Math.toRadians(Double.parseDouble(s(c, "itemLng")) - Double.parseDouble(s(a, "itemLng")));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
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
