// Stand-in for the app server's start routes: login / logout / PIN codes / password reset, the user's unit and rights,
// dictionaries, menus and channels, notices, news and banners (NetworkService), and the wisdomcity portal login.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Start {
    static final SecureRandom RND = new SecureRandom();

    static void routes(Backend b) {
        // account
        b.on("LOGIN", flag(r -> Account.open(b, user(b, s(session(b, r.any("mobileNo", "mobile"), r.get("password")), "userId")))));
        b.on("LOGIN_OUT", flag(r -> { b.all("sessions").removeIf(o -> s(o, "userId").equals(r.get("userId"))); return null; }));
        b.on("PIN_CODE", flag(r -> { sendPin(b, r.get("mobileNo")); return null; }));
        b.on("RESET_PASSWORD", flag(r -> {
            JsonObject u = b.find("users", "mobileNo", r.get("mobileNo"));
            if (u == null) throw no("该手机号未注册");
            pin(b, r.get("mobileNo"), r.get("pinCode"));
            if (r.get("password").isEmpty()) throw no("请输入密码");
            u.addProperty("password", r.get("password"));
            b.all("sessions").removeIf(o -> s(o, "userId").equals(s(u, "id")));
            return null;
        }));
        b.on("ENTERSTREET", flag(r -> {
            JsonObject u = user(b, r.get("userId")), d = b.find("depts", "orgCode", s(u, "orgCode"));
            if (s(u, "orgCode").isEmpty()) return env("zt", "-1");   // bound to no unit: outside the codes 0-6 of a unit's members
            return env("zt", d == null ? "5" : s(u, "zt"), "roleId", s(u, "roleId"), "roleName", s(b.find("roles", "id", s(u, "roleId")), "roleName"),
                    "orgCode", s(u, "orgCode"), "orgName", s(d, "departname"));
        }));
        H dept = flag(r -> {
            JsonObject u = member(b, r.get("userId"));
            if (u == null) throw no("您还未加入单位或申请未通过审核");
            JsonObject d = b.find("depts", "orgCode", s(u, "orgCode"));
            return env("roleId", s(u, "roleId"), "orgCode", s(d, "orgCode"), "orgType", s(d, "orgType"), "deptId", s(d, "id"),
                    "departName", s(d, "departname"), "areaCode", s(d, "areaCode"));
        });
        b.on("USER_DEPT", dept).on("USER_DEPT1", dept);
        b.on("CHECK_AUTH", flag(r -> {
            JsonObject u = member(b, r.get("userId")), a = b.find("moduleAuth", "moduleId", r.get("moduleId"));
            if (u == null || a == null || !Arrays.asList(s(a, "roleIds").split(",")).contains(s(u, "roleId"))) throw no("您没有权限使用该功能");
            return s(u, "roleId");
        }));

        // dictionaries, menus, channels
        b.on("DICT_LIST", flag(r -> {
            String since = r.get("modified"), max = since;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : b.all("dicts")) {
                String m = s(o, "modified");
                if (m.compareTo(since) > 0) rows.add(o);
                if (m.compareTo(max) > 0) max = m;
            }
            return env("dataList", rows, "modified", max);
        }));
        b.on("ITEM_LIST", status("itemList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.all("items"))
                if (s(o, "P_BM").equals(r.get("pcode")) && (r.get("is_show_all").equals("Y") || s(o, "SHOW").equals("Y"))) l.add(o);
            l.sort(Comparator.comparingInt(o -> o.get("ORDY_BY").getAsInt()));
            return l;
        }));
        b.on("HOME_CITIZEN", flag(r -> modules(b, r.get("userId"), false)));
        b.on("HOME_GOV", flag(r -> modules(b, r.get("userId"), true)));
        H channels = status("channelList", r -> page(channels(b, r.get("SERVICE_TYPE"), r.get("userId")), r));
        b.on("HOME_PAGE_CHANNELLIST", channels).on("HOME_PAGE_CHANNELLIST_BYUSERID", channels).on("SERVICE_PAGE_CHANNELLIST", channels);

        // notices
        b.on("CONTENTLIST", flag(r -> notices(b, r.get("userId"))));
        b.on("SAVEBROWSE", flag(r -> {
            if (b.find("notices", "id", r.get("notiId")) == null) throw no("通知不存在");
            return b.put("browses", b.obj("userId", r.get("userId"), "notiId", r.get("notiId")));
        }));
        b.on("TONG_ZHI", r -> {
            JsonObject open = null;
            for (JsonObject n : notices(b, ""))
                if (s(n, "notice_type").equals("tz") && (s(n, "end_date").isEmpty() || Long.parseLong(s(n, "end_date")) > System.currentTimeMillis())) { open = n; break; }
            return open == null ? env("open", "0", "url", "") : env("open", "1", "url", r.host + "page/notice?id=" + s(open, "id"));
        });
        b.on("page/notice", r -> html(b.find("notices", "id", r.get("id"))));
        // the app's fixed pages (the shared link, the OA login, 全景党建), each a stored record under its path
        for (JsonObject p : b.all("pages")) b.on(s(p, "id"), r -> html(b.find("pages", "id", r.path)));

        // news and banners (NetworkService)
        b.on("app/banner/getBannerListPage.html", status("bannerList", r -> page(linked(r, b.all("banners"), "newsId"), r)));
        b.on("app/adinfo/getAdInfoListPage.html", status("adinfoList", r -> page(linked(r, b.all("ads"), "newsId"), r)));
        b.on("app/news/getNewsTypeList.html", status("newsTypeList", r -> b.all("newsTypes")));
        b.on("app/news/getNewsList.html", status("newsList", r -> page(news(b, r, r.get("bianma")), r)));
        for (String type : new String[]{"Xlyw", "Xlzx", "Gnxw", "Gjxw"})
            b.on("app/news/getNews" + type + "List.html", status("newsList", r -> page(news(b, r, type.toUpperCase()), r)));
        b.on("app/news/getNewsTTxw.html", status(null, r -> {
            for (JsonObject n : news(b, r, "")) if (n.has("tt") && n.get("tt").getAsBoolean()) return n;
            throw no("暂无头条新闻");
        }));
        b.on("page/news", r -> html(b.find("news", "id", r.get("id"))));

        // wisdomcity portal
        b.on("xldn/mapp/loginTwoTokenMobApp.do", portal(r -> {
            JsonObject ses = session(b, r.get("phone"), r.get("password"));
            return env("access_token", s(ses, "token"), "refresh_token", s(ses, "id"));
        }));
        b.on("xldn/mapp/loadUserMaUser.do", portal(r -> {
            JsonObject ses = b.find("sessions", "token", String.valueOf(r.auth).replaceFirst("^Bearer ", ""));
            if (ses == null) throw no("登录已失效，请重新登录");
            JsonObject u = user(b, s(ses, "userId"));
            return env("userId", s(u, "id"), "phone", s(u, "mobileNo"), "cardId", s(u, "idNo"), "openId", s(u, "openId"), "govEnabled", member(b, s(u, "id")) == null ? "N" : "Y");
        }));
    }

    static JsonObject user(Backend b, String id) {
        JsonObject u = b.find("users", "id", id);
        if (u == null) throw no("用户不存在");
        return u;
    }

    /** Checks an account's password and opens a session {userId, token}. */
    static JsonObject session(Backend b, String mobile, String password) {
        JsonObject u = b.find("users", "mobileNo", mobile);
        if (u == null) throw no("该手机号未注册");
        if (!s(u, "password").equals(password)) throw no("密码错误");
        return b.put("sessions", b.obj("userId", s(u, "id"), "token", UUID.randomUUID().toString()));
    }

    /** Issues a PIN code to a mobile number, valid 5 minutes, and "texts" it. */
    static void sendPin(Backend b, String m) {
        String code = String.format("%06d", RND.nextInt(1000000));
        if (!m.matches("1\\d{10}")) throw no("请输入正确的手机号");
        b.all("pins").removeIf(o -> s(o, "mobileNo").equals(m));
        b.put("pins", b.obj("mobileNo", m, "pinCode", code, "expires", System.currentTimeMillis() + 300000));
        b.sms(m, "您的验证码是" + code + "，5分钟内有效");
    }

    /** Checks and uses up the PIN code last issued to a mobile number. */
    static void pin(Backend b, String mobile, String code) {
        JsonObject p = b.find("pins", "mobileNo", mobile);
        if (p == null || !s(p, "pinCode").equals(code) || Long.parseLong(s(p, "expires")) < System.currentTimeMillis()) throw no("验证码错误或已过期");
        b.all("pins").remove(p);
    }

    /** The user when approved (zt 1) in a unit that exists, else null. */
    static JsonObject member(Backend b, String userId) {
        JsonObject u = b.find("users", "id", userId);
        return u != null && s(u, "zt").equals("1") && b.find("depts", "orgCode", s(u, "orgCode")) != null ? u : null;
    }

    static Object modules(Backend b, String userId, boolean gov) {
        if (gov && member(b, userId) == null) throw no("您还未加入单位！不能使用政府版");
        List<String> mine = Arrays.asList(s(b.find("userModules", "userId", userId), "idData").split(","));
        List<JsonObject> own = new ArrayList<>();
        for (String id : mine) if (b.find("modules", "id", id) != null) own.add(b.find("modules", "id", id));
        int unread = 0;
        for (JsonObject n : notices(b, userId)) if (n.get("rcount").getAsInt() == 0) unread++;
        return env("citizenAllModule", pick(b, "isCitizen", "isCitizen"), "appOfenModule", pick(b, "isCitizen", "firstShow"), "userOfenModule", own,
                "govAllModule", gov ? pick(b, "isGov", "isGov") : null, "govOfenModule", gov ? pick(b, "isGov", "firstShow") : null, "messageCount", String.valueOf(unread));
    }

    static List<JsonObject> pick(Backend b, String f1, String f2) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all("modules")) if (s(o, f1).equals("Y") && s(o, f2).equals("Y")) l.add(o);
        return l;
    }

    /** Channels of a service type: the user's own choice when saved, else all of the type. */
    static List<JsonObject> channels(Backend b, String type, String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : b.all("channelUsers"))
            if (!userId.isEmpty() && s(c, "userId").equals(userId) && s(c, "SERVICE_TYPE").equals(type)) {
                for (String id : s(c, "channelIds").split(",")) if (b.find("channels", "id", id) != null) l.add(b.find("channels", "id", id));
                return l;
            }
        for (JsonObject c : b.all("channels")) if (!type.isEmpty() && s(c, "SERVICE_TYPE").equals(type)) l.add(c);
        return l;
    }

    /** Notices for everyone or for this user, newest first, each with rcount = times this user opened it. */
    static List<JsonObject> notices(Backend b, String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : b.all("notices"))
            if (s(n, "userId").isEmpty() || s(n, "userId").equals(userId)) {
                JsonObject c = n.deepCopy();
                int read = 0;
                for (JsonObject v : b.all("browses")) if (s(v, "notiId").equals(s(n, "id")) && s(v, "userId").equals(userId) && !userId.isEmpty()) read++;
                c.addProperty("rcount", read);
                l.add(c);
            }
        l.sort(Comparator.comparingLong((JsonObject n) -> Long.parseLong(s(n, "create_date"))).reversed());
        return l;
    }

    /** News of a category (all when empty) whose title holds the request's keywords, newest first, with page links. */
    static List<JsonObject> news(Backend b, Req r, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : b.all("news"))
            if ((type.isEmpty() || s(n, "type").equals(type)) && s(n, "title").contains(r.get("keywords"))) l.add(n);
        l.sort(Comparator.comparing((JsonObject n) -> s(n, "create_time")).reversed());
        return linked(r, l, "id");
    }

    /** Copies without content, each linking to the news page named by its field f. */
    static List<JsonObject> linked(Req r, List<JsonObject> l, String f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            JsonObject c = o.deepCopy();
            c.remove("content");
            c.addProperty("link_url", r.host + "page/news?id=" + s(o, f));
            c.addProperty("android_share_url", r.host + "page/news?id=" + s(o, f));
            out.add(c);
        }
        return out;
    }

    static Raw html(JsonObject o) {
        if (o == null) throw no("页面不存在");
        String t = esc(s(o, "title")), page = "<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t + "</h3><p>" + esc(s(o, "content")) + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
